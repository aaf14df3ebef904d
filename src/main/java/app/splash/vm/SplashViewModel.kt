package app.splash.vm

import app.ui.base2.BaseViewModel
import kotlinx.coroutines.Job
import o0OoOOo0.o0o0O00.o0Oo0O0O_2

/**
 * Splash ViewModel
 */
class SplashViewModel :BaseViewModel(){

    var job: Job? = null

    val progress: o0Oo0O0O_2<Float> = o0Oo0O0O_2()

    override fun onCleared() {
        job?.cancel()
    }
}
