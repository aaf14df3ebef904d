/*
 * Drives one popup scene from its arguments. onCreate looks up the scene's feature and stores it,
 * with the arguments, in the activity's AdFlowViewModel. onViewCreated puts the feature's page in
 * scenes_container, and callbacks then swap in the steps page, then the result page, and finally
 * finish the activity.
 */
package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.ads.flow.AdFlowViewModel
import app.ads.flow.PopupClickListener
import app.feature.registry.FeatureRegistry
import app.model.data.BiConsumer
import app.popup.scenes.flow.PopupArgs
import app.scenes.result.ScenesResultFragment
import app.scenes.task.ui.TaskSceneFragment

/**
 * The out-of-app popup page ([app.popup.scenes.flow.PopupFragmentFactory] makes it with the scene's [PopupArgs]):
 * it shows the page of the scene's feature; when the user takes up its offer, the feature's steps
 * ([TaskSceneFragment]) and then the result ([ScenesResultFragment]); the close button ends the popup.
 */
class PopupScenesFragment : Fragment() {

    /**
     * The model is scoped to the activity, so adConfig and adRequest outlive this fragment's view.
     */
    val viewModel: AdFlowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AdFlowViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a PopupArgs under KEY_ARGS, or the !! throws.
        val args = requireArguments().getParcelable<PopupArgs>(KEY_ARGS)!!
        val feature = FeatureRegistry.getInstance().getFeatureById(args.sceneId)
        // An unknown scene id finishes the activity at once and leaves adConfig and adRequest
        // unset.
        if (feature == null) {
            viewModel.finishActivity(requireActivity())
            return
        }
        viewModel.adConfig = args
        viewModel.adRequest = feature
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.nf_fragment_scenes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close_iv).setOnClickListener(PopupClickListener(this))
        // After a recreation the child fragment manager restores the page already shown. A new
        // page is therefore made only on a fresh start, and only while the flow is not finished.
        if (savedInstanceState == null && !viewModel.finished.get()) {
            show(viewModel.adRequest.createFragment(BiConsumer { _, accepted ->
                if (accepted) showSteps() else viewModel.finishActivity(requireActivity())
            }))
        }
    }

    private fun showSteps() {
        show(TaskSceneFragment().apply {
            pendingCallback = BiConsumer { _, _ ->
                show(ScenesResultFragment().apply {
                    dismissCallback = BiConsumer { _, _ -> viewModel.finishActivity(requireActivity()) }
                })
            }
        })
    }

    private fun show(page: Fragment) {
        // commitAllowingStateLoss lets a late callback swap pages after the state was saved, where
        // commit would throw. replace keeps a single page in the container.
        childFragmentManager.beginTransaction().replace(R.id.scenes_container, page).commitAllowingStateLoss()
    }

    companion object {
        const val KEY_ARGS = "popup_args"
    }
}
