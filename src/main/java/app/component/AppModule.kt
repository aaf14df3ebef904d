/*
 * Builds objects lazily. The companion's moduleLazy creates one AppModule on first access, and
 * each AppModule's infoLazy creates one AppInfoImpl on first access. The component field starts
 * null, and nothing here assigns it.
 */
package app.component

import app.ads.api.AdManager
import app.component.info.AppInfoImpl
import support.strings.StringDecoder

class AppModule {

    var component:AdManager? =null

    val infoLazy: Lazy<Any> = lazy(AppInfoFactory)

    companion object {
        val moduleLazy = lazy(AppModuleFactory)

        init {
            // Decoded when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 141)
        }

        // The lazy() call invokes this object once, with the default synchronized mode, to build
        // its value.
        private object AppModuleFactory : Function0<AppModule> {
            override fun invoke(): AppModule {
                return AppModule()
            }
        }

        private object AppInfoFactory : Function0<AppInfoImpl> {
            override fun invoke(): AppInfoImpl {
                return AppInfoImpl()
            }
        }
    }
}
