package app.ad.response

import kotlin.jvm.internal.Lambda

public object TabListLambda : Lambda<Unit>(1), (List<PendingItem>) -> Unit {
    override fun invoke(quizzes: List<PendingItem>) {
        if (quizzes.isNotEmpty()) {
            val pendingResults = ApiClient.pendingResults
            synchronized(pendingResults) {
                pendingResults.add(quizzes)
                if (quizzes.isNotEmpty()) {
                    val observable = ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.o0o0o00O.ooo0oooO.ooo0oooO(
                        ItemCountSingle(quizzes)
                    )
                        .ooOOoo00(
                            ooOOoo00.o00OOOO0.o00OOOO0.o0O0oOO.o00OOOO0.oooO00o0_3
                        )
                    ooOOoo00.o00OOOO0.o00OOOO0.o0oo0ooo.o00OOOO0.oOOooo0o(
                        observable,
                        null,
                        null,
                        LogIndexAction,
                        3
                    )
                }
            }
        }
    }
}
