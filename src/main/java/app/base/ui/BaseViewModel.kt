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

    val uiEvents: MutableLiveData<UiEvent> = MutableLiveData()
    private val lifecycleObserver = ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.o00OOOO0()

    protected fun launch(context: CoroutineContext = EmptyCoroutineContext, onError: ((Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context) {
            try {
                uiEvents.oO0Oooo(HideLoading)

                block.invoke(this)

                uiEvents.oO0Oooo(ShowLoading)
            } catch (e: Exception) {
                //判断是不是协程被取消了导致的异常
                if (e is CancellationException) {
                    //额外的cancel处理
                    onError?.invoke(e)
                    //不向上传递cancel异常
                    return@launch
                }
                uiEvents.oO0Oooo(ErrorEvent(e.message))
            }

        }
    }


    override fun onCleared() {
        Log.i(javaClass.simpleName,
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 36))
        lifecycleObserver.oooO00o0()
    }

    fun observe(observer: ooOOoo00.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0) {
        lifecycleObserver.oo0O00O0(observer)
    }
}
