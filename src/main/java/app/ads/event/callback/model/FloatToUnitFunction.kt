package app.ads.event.callback.model

object FloatToUnitFunction : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Intentionally does nothing with the value.
    }
}
