package app.news.multi.ui

import app.news.api.NewsBootstrap
import o0OoOOo0.o0o0O00.o0OO000O
import o0OoOOo0.o0o0O00.oO0oOoOO

class NewsMultiViewModelFactory : o0OO000O.oo0O00O0 {

    @Suppress("UNCHECKED_CAST")
    override fun <T : oO0oOoOO> o00OOOO0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java))
            return NewsMultiViewModel(NewsBootstrap()) as T
        throw IllegalArgumentException(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 163))
    }
}
