package app.ads.event.callback.model

interface PageLayoutProvider {
    fun getColumnCount(height: Float): Int
    fun getRowCount(height: Float): Int
    fun getItems(): MutableList<ooO000O0.oO00o0O0.o0oo0ooo>
}
