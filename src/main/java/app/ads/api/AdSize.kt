package app.ads.api

interface AdSize {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getOffsetX(): Int
    fun getOffsetY(): Int
}
