package ads.loader.gate

import android.os.Handler
import android.os.Message
import com.app.module.ad.support.ConfigFetcher
import kotlinx.coroutines.launch
import oOoOOO0o.o00OOOO0.o0oOoO0o
import oOoOOO0o.o00OOOO0.oooOoOo

object CacheFileLocator : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        ConfigFetcher.getClient().put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 116))
        oooOoOo.o0oo0ooo.launch(o0oOoO0o.o00OOOO0_4) {
            AdConfig.fetchConfig()
        }
        AdConfig.save(AdConfig.load())

        return true
    }
}
