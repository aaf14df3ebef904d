/*
 * Handles taps on scene items in the news list. Each tap logs two analytics events built from the
 * shared ScenesViewModel's scene config and selection, then launches the tapped page.
 */
package app.cleanup.landing.content

import android.view.View
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import scenes.adloading.ScenesViewModel
import scenes.landing.AbstractScenesPage
import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import strings.cipher.ByteDecoder

class NewsItemClickListener(val fragment: LandingNewsFragment) :

    OnItemClickListener<AbstractScenesPage> {


    override fun onItemClick(view: View?, position: Int, t: AbstractScenesPage) {

        // The first event uses the config's scene name both in the single-parameter map and as a
        // second entry.
        val configName = (fragment.mModel as ScenesViewModel).getSceneConfig().sceneName
        val params = TextHelper.singleParamMap(byteArrayOf(), 239, configName)
        params.put(ByteDecoder.decode(byteArrayOf(), 142), configName)
        val dispatcher = AppLifecycleDispatcher.instance
        TextHelper.logEvent(byteArrayOf(), 141, dispatcher, params)


        val landing = (fragment.mModel as ScenesViewModel).getScene()
        val info = landing.getSceneInfo()
        val maps = HashMap<String, String>()

        var str = ""

        // Joins the names of all selected scenes, each followed by '+'
        val iterator = landing.selectedIds.iterator()
        while (iterator.hasNext()) {
            // Example: selected ids mapping to "A" and "B" give "A+B+"; the trailing '+' is kept,
            // and an empty selection gives "".
            str = TextHelper.newBuilder(str)
                .append(landing.getSceneName(iterator.next() as Int)).append('+').toString()
        }

        // Type 201 records the joined names, type 202 records a fixed value, and any other type
        // adds neither entry.
        when (landing.landingType) {
            201 -> {
                maps[ByteDecoder.decode(byteArrayOf(), 1)] = str
            }
            202 -> {
                maps[ByteDecoder.decode(byteArrayOf(), 97)] = StringDecoder.decode(byteArrayOf(), 88)
            }
        }

        maps[ByteDecoder.decode(byteArrayOf(), 123)] = info.sceneName
        // position must be a valid index into selectedIds, so list positions are assumed to follow
        // the selection order.
        maps[StringDecoder.decode(byteArrayOf(), 182)] =
            landing.getSceneName(landing.selectedIds[position] as Int)
        AppLifecycleDispatcher.instance.logEventWithParams(ByteDecoder.decode(byteArrayOf(), 211), maps)

        // The page is launched only after both events have been logged.
        t.launchWithPermission(fragment.requireContext())

    }

}
