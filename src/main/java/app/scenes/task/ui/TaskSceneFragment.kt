/*
 * Hosts the task scene. It inflates a data-bound layout, and on first visibility it logs an
 * analytics event, writes the initial status text, asks the activity-scoped AdFlowViewModel to
 * load task steps, and subscribes three observers to its LiveData. ListObserver fills the lazily
 * built adapter, SceneCountObserver refreshes single rows of it, StatusTextObserver rewrites the
 * status text, and ResultCallback hands the load result to pendingCallback.
 */
package app.scenes.task.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R.layout as LayoutIds
import app.ad.response.databinding.TaskSceneBinding
import app.ads.flow.AdFlowViewModel
import app.base.AppRuntime
import com.drakeet.multitype.MultiTypeAdapter
import app.data.dao.Step
import app.debug.support.AppLifecycleDispatcher
import app.model.data.BiConsumer
import app.popup.scenes.adapter.SceneTaskAdapter
import support.strings.StringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

class TaskSceneFragment : AppRuntime() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }

    /**
     * Scoping to requireActivity() shares one AdFlowViewModel with every fragment in the same
     * activity.
     */
    val sceneViewModel: AdFlowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdFlowViewModel::class.java)
    }

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            // Only Step items have a registered binder, SceneTaskAdapter.
            register(Step::class, SceneTaskAdapter())
        }
    }

    /**
     * ResultCallback invokes this callback and then nulls it, so each assigned callback fires at
     * most once.
     */
    var pendingCallback: BiConsumer<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Passing false for attach leaves it to the fragment machinery to add the view to the
        // container.
        return DataBindingUtil.inflate<TaskSceneBinding>(inflater, LayoutIds.nf_fragment_scenes_task, group, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // The event name is stored XOR-chained; undo the chain from the end
        val eventBytes = ByteArray(0)
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 29).toByte()
        AppLifecycleDispatcher.instance.logEventWithParams(String(eventBytes, Charsets.UTF_8), sceneViewModel.adParams)
        val statusView = (binding as TaskSceneBinding).statusText
        val builder = TextHelper.appendDecodedText(ByteArray(0), 37, statusView)
        val labelBytes = ByteArray(0)
        for (i in labelBytes.size - 1 downTo 1) {
            labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
        }
        if (labelBytes.isNotEmpty()) labelBytes[0] = (labelBytes[0].toInt() xor 152).toByte()
        statusView.text = builder.append(String(labelBytes, Charsets.UTF_8)).append(StringDecoder.decode(ByteArray(0), 156)).toString()

        // The load starts before the layout manager and observers are set. ListObserver attaches
        // the adapter only once data arrives.
        sceneViewModel.loadTaskSteps(ResultCallback<Boolean>(this))
        (binding as TaskSceneBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a stale binding.
        sceneViewModel.resultEvent.observe(viewLifecycleOwner, StatusTextObserver<Any>(this))
        sceneViewModel.pendingEvents.observe(viewLifecycleOwner, ListObserver<Any>(this))
        sceneViewModel.retryCount.observe(viewLifecycleOwner, SceneCountObserver<Any>(this))
    }
}
