/*
 * Adds each non-empty MessageData list to ApiClient.pendingResults. It then subscribes on the io
 * scheduler to an Observable built from ItemCountSingle and sends each emission to LogIndexAction.
 * Empty lists do nothing.
 */
package app.ad.response

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

public object TabListLambda : Lambda<Unit>(1), (List<MessageData>) -> Unit {
    override fun invoke(quizzes: List<MessageData>) {
        if (quizzes.isNotEmpty()) {
            val pendingResults = ApiClient.pendingResults
            // The lock serializes this add and subscription with any other code that also
            // synchronizes on pendingResults.
            synchronized(pendingResults) {
                pendingResults.add(quizzes)
                if (quizzes.isNotEmpty()) {
                    val observable = Observable.create(
                        ItemCountSingle(quizzes)
                    )
                        .subscribeOn(
                            Schedulers.io()
                        )
                    observable.subscribeBy(
                        onNext = LogIndexAction
                    )
                }
            }
        }
    }
}
