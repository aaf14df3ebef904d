/*
 * Routed fragment that shows a toolbar for a web page. onCreateView inflates the toolbar layout
 * through data binding. onActivityCreated then reads a WebArgs.ToolbarInfo from the shared
 * ParamStore, creating that store on first use, applies its title and makes the navigation button
 * finish the host activity. If no toolbar argument is found, it returns early, so the toolbar
 * keeps its layout defaults and gets no click listener.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import lib.arch.lifecycle.ext.observer.utils.getParam
import lib.base.common.app.ui.fragment.BaseFragment
import app.base.lib.core.data.store.DownloadService as ParamStore
import lib.pipe.module.web.R
import lib.pipe.module.web.databinding.PiLayoutWebToolbarBinding
import lib.pipe.module.web.model.WebArgs
import cipher.strings.StringCipher

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseFragment() {

    /**
     * Holds the title that was applied; stays empty when no argument was found.
     */
    private var toolbarTitle = ""

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the view is not added to group here.
        return DataBindingUtil.inflate<PiLayoutWebToolbarBinding>(inflater, R.layout.pi__layout_web_toolbar,
            group, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //先配置title
        if (ParamStore.instance == null) {
            ParamStore.instance = ParamStore()
        }
        val store = ParamStore.instance!!
        val argument =
            getParam(store, StringCipher.decode(byteArrayOf(), 169)) as WebArgs.ToolbarInfo? ?: return
        toolbarTitle = argument.title
        (getViewBinding() as PiLayoutWebToolbarBinding).toolbar.setTitle(toolbarTitle)
        //配置返回事件
        (getViewBinding() as PiLayoutWebToolbarBinding).toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
