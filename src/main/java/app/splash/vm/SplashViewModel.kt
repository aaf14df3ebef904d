/*
 * Holds the splash screen's progress as LiveData, plus an optional coroutine job that is cancelled
 * when the view model is cleared.
 */
package app.splash.vm

import app.ui.base2.BaseViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData

/**
 * Splash ViewModel
 */
class SplashViewModel :BaseViewModel(){

    var job: Job? = null

    val progress: MutableLiveData<Float> = MutableLiveData()

    override fun onCleared() {
        job?.cancel()
    }
}
