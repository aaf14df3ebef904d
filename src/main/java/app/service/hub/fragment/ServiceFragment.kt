package app.service.hub.fragment

import androidx.fragment.app.Fragment
import app.manager.ValueHolder
import app.model.data.Consumer
import app.strings.EncodedStrings
import core.text.TextCipher

class ServiceFragment
// Use getInstance() to obtain the single instance
private constructor() : ValueHolder<FragmentHost>(), FragmentHost {
    // Bridge implementation for FragmentHost interface
    override fun checkReady(consumer: Consumer<Boolean>) {
        FragmentTag.info(TextCipher.decode(byteArrayOf(), 224), TextCipher.decode(byteArrayOf(), 177))
        val hostImplementation = value
        if (hostImplementation == null) {
            FragmentTag.error(EncodedStrings.decode(byteArrayOf(), 146), TextCipher.decode(byteArrayOf(), 15))
            consumer.accept(false) // Not ready when no implementation is set
            return
        }
        hostImplementation.checkReady(consumer)
    }

    override fun createFragment(index: Int, tag: String): Fragment? {
        FragmentTag.info(EncodedStrings.decode(byteArrayOf(), 2), EncodedStrings.decode(byteArrayOf(), 44) + index)
        val hostImplementation = value
        return if (hostImplementation == null) {
            FragmentTag.error(EncodedStrings.decode(byteArrayOf(), 152), TextCipher.decode(byteArrayOf(), 147))
            null // Return null if no implementation is set
        } else {
            hostImplementation.createFragment(index, tag)
        }
    }

    companion object {
        init {
            // Decodes a string whose value is not kept.
            TextCipher.decode(byteArrayOf(), 23)
        }

        private val lazyInstance: ServiceFragment by lazy {
            ServiceFragment()
        }

        fun getInstance(): ServiceFragment {
            return lazyInstance
        }
    }
}
