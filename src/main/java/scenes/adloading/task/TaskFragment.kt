package scenes.adloading.task

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model.NamedAction
import app.main.scenes.R
import app.model.data.Consumer
import app.model.data.TriConsumer
import app.scenes.hostdelay.TaskAdapter
import app.ui.base.BaseFragment
import com.drakeet.multitype.MultiTypeAdapter
import scenes.adloading.SceneViewModelFactory
import scenes.adloading.ScenesViewModel

/**
 * The steps of the running scene with their state (waiting, running, done), from the scene runner's view model.
 * Given a [resultCallback] (the page a scene shows by default), it also runs the steps and reports true once the
 * last one is done.
 */
class TaskFragment : BaseFragment() {

    var resultCallback: Consumer<Boolean>? = null

    private val listAdapter = MultiTypeAdapter().apply { register(NamedAction::class.java, TaskAdapter()) }

    private val model: ScenesViewModel by lazy {
        ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.scenes_fragment_task

    override fun initData() {
    }

    override fun initView() {
        val list = requireView().findViewById<RecyclerView>(R.id.task_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = listAdapter
        model.scenesQueue.observe(viewLifecycleOwner) { group ->
            listAdapter.items = group.items ?: emptyList<NamedAction>()
            listAdapter.notifyDataSetChanged()
        }
        val callback = resultCallback ?: return
        model.runTask(model.scenesQueue.value, object : TriConsumer<Int?, Int?, Boolean?> {
            override fun consume(total: Int?, index: Int?, ok: Boolean?) {
                if ((index ?: 0) >= (total ?: 0) - 1) {
                    callback.accept(ok ?: true)
                }
            }
        })
    }
}
