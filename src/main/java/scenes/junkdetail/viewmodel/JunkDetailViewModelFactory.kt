package scenes.junkdetail.viewmodel

import support.strings.StringDecoder
import o0OoOOo0.o0o0O00.o0OO000O
import o0OoOOo0.o0o0O00.oO0oOoOO

class JunkDetailViewModelFactory : o0OO000O.oo0O00O0 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : oO0oOoOO?> o00OOOO0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 176))
        }
    }

}
