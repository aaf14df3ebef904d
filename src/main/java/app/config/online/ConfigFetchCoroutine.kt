package app.config.online

import kotlin.jvm.internal.Ref

suspend fun fetchConfig(resultRef: Ref.ObjectRef<String>) {
    val value = resultRef.element
    val holder = Ref.ObjectRef<RemoteConfig>()
    holder.element = null
    val request = SessionManager.apiServiceLazy.value.getAppConfig(value)
        .oOOooo0o(ConfigResponseTransform.INSTANCE)
        .o0OoOOo0(ConfigRefUpdater(holder))
        // doOnEach with only an onNext consumer; the other callbacks are the library's empty ones
        .o0o0o00O(
            ConfigNextConsumer.INSTANCE,
            ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.oo0O00O0.o00OOOO0.ooo0oooO,
            ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.oo0O00O0.o00OOOO0.oooO00o0,
            ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.oo0O00O0.o00OOOO0.oooO00o0
        )
        .o00oOoO(ooOOoo00.o00OOOO0.o00OOOO0.o00OOOO0.oooO00o0.oo0O00O0.o00OOOO0())
        .ooo0oooO(ConfigDeliveryOption.INSTANCE)
    // subscribe with an error handler and a next handler; mask 2 leaves the completion handler at its default
    SessionManager.refreshJob = ooOOoo00.o00OOOO0.o00OOOO0.o0oo0ooo.o00OOOO0.oOOooo0o(
        request, ConfigErrorHandler.INSTANCE, null, PopupDialog(holder), 2
    )
}
