/*
 * Reads the title, webUrl and extJs string arguments from an EmbedWebFragment's arguments bundle
 * into the fragment's fields when ARouter injects that fragment, after first looking up and
 * storing the SerializationService.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter
import cipher.strings.StringCipher
import core.text.TextCipher

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if the target is not an EmbedWebFragment. The !! on
        // arguments below throws if the fragment was created without a bundle.
        val substitute = (target as EmbedWebFragment)

        substitute.title = substitute.arguments!!.getString(StringCipher.decode(byteArrayOf(), 21))

        substitute.webUrl = substitute.arguments!!.getString(StringCipher.decode(byteArrayOf(), 152))

        substitute.extJs = substitute.arguments!!.getString(TextCipher.decode(byteArrayOf(), 6))
    }
}
