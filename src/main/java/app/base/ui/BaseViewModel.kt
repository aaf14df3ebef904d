/*
 * Base view model that wraps coroutines in loading and error UI events and holds Rx disposables
 * until it is cleared. launch posts ShowLoading and runs the block in viewModelScope. It then
 * posts HideLoading, or an ErrorEvent if the block throws, for the fragment's EventObserver.
 */
package app.base.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : ViewModel() {

    /**
     * postValue hands values to the main thread, so events posted close together can merge, and an
     * observer may see only the last one.
     */
    val uiEvents: MutableLiveData<UiEvent> = MutableLiveData()
    private val lifecycleObserver = io.reactivex.rxjava3.disposables.CompositeDisposable()

    protected fun launch(context: CoroutineContext = EmptyCoroutineContext, onError: ((Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context) {
            try {
                uiEvents.postValue(ShowLoading)

                block.invoke(this)

                uiEvents.postValue(HideLoading)
            } catch (e: Exception) {
                //判断是不是协程被取消了导致的异常
                if (e is CancellationException) {
                    //额外的cancel处理
                    onError?.invoke(e)
                    //不向上传递cancel异常
                    return@launch
                }
                uiEvents.postValue(ErrorEvent(e.message))
            }

        }
    }


    override fun onCleared() {
        Log.i(javaClass.simpleName,
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 36))
        lifecycleObserver.clear()
    }

    /**
     * Disposables added here are cleared together in onCleared.
     */
    fun observe(observer: io.reactivex.rxjava3.disposables.Disposable) {
        lifecycleObserver.add(observer)
    }
}
