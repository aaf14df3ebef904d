/*
 * Shows a web page under a toolbar, and the router opens this screen at the path declared below.
 * Once the activity exists, it injects its routed arguments, sets the toolbar title and wires the
 * back button. It then asks the router for a second fragment, passes it the URL and the extra
 * script, and adds it as a child into the layout's web container. Injection has to come before any
 * field is read, otherwise the fields still hold their empty defaults.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import support.fragment.transaction.ChildTransaction
import core.text.TextCipher

import app.common.ui.base.fragment.binding.AppRuntime
import com.base.common.android.core.ui.BaseActivity
import androidx.fragment.app.Fragment
import app.pipe.sense.res.Layouts
import app.pipe.sense.res.databinding.AdHost
import com.alibaba.android.arouter.launcher.ARouter
import cipher.strings.StringCipher

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : AppRuntime() {

    @Autowired(name = "title", required = false)
    @JvmField
    var title: String? = ""

    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extJs: String? = ""

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the fragment system adds the returned root view to the
        // group itself.
        return DataBindingUtil.inflate<AdHost>(inflater, Layouts.pi__layout_web_embed, group, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // This must run before title, webUrl and extJs are used below, because they stay empty
        // strings until injection fills them.
        ARouter.getInstance().inject(this)

        (binding() as AdHost).toolbar.title = title
        (binding() as AdHost).toolbar.setNavigationOnClickListener {
            (activity as? BaseActivity)?.navigateBack()
        }

        // The web page itself is a fragment provided through the router
        val mix = ARouter.getInstance()
                .build(StringCipher.decode(byteArrayOf(), 14))
                .withString(TextCipher.decode(byteArrayOf(), 114), webUrl)
                .withString(TextCipher.decode(byteArrayOf(), 63), extJs)
                .navigation() as Fragment

        // Adding through childFragmentManager nests the web fragment inside this one, so it is
        // destroyed along with this fragment.
        val transaction = ChildTransaction(childFragmentManager)
        transaction.addOperation((binding() as AdHost).webContainer.id, mix, StringCipher.decode(byteArrayOf(), 210), 1)
        transaction.commit()
    }

}
