/*
 * Lists, in a vertical RecyclerView, the rank items of the scene held by the activity's shared
 * scenes model, one row per SceneRank drawn by SceneItemBinder. initView reads the scene once, so
 * later changes to the model do not reach the list.
 */
package app.scenes.landing.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cooling.function.RedPacketScene
import app.data.model.SceneRank
import app.ui.base.BaseFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.ui.binder.SceneItemBinder
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel

/** Landing content of the red-packet scene: the apps it tested, each with its server's delay. */
class RedPacketFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment shares one model instance with the activity. It is
     * created lazily on first use, which happens in initView.
     */
    private val model: ScenesViewModel by lazy {
        ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.scenes_fragment_landing_red_packet

    override fun initData() {
    }

    override fun initView() {
        val list = requireView().findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = MultiTypeAdapter().apply {
            register(SceneRank::class.java, SceneItemBinder())
            // A null scene, a scene that is not a RedPacketScene, or a null list all give an empty
            // list, so the page shows no rows instead of failing.
            items = (model.getScene() as? RedPacketScene)?.itemList ?: emptyList<SceneRank>()
        }
    }
}
