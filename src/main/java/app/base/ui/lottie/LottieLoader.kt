package app.base.ui.lottie

import android.util.Log
import app.base.core.di.component.holder.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Loads the request's Lottie asset: the composition once it is parsed; an asset that fails to load is logged and gives none. */
class LottieLoader(private val request: LottieRequest) {
    fun load(transformer: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        Observable.create<LottieComposition> { emitter ->
            val app = AppComponentHolder.baseAppComponent.getApplication()
            LottieCompositionFactory.fromAsset(app, request.source, request.cacheKey.ifEmpty { null })
                .addListener { emitter.onNext(it); emitter.onComplete() }
                .addFailureListener { Log.w("LottieLoader", request.source, it); emitter.onComplete() }
        }.compose(transformer)
}
