package app.ui.widget.model

/** The figures of a shape the wallet view draws its background from: shape, fill colour and corner radius. */
class Metrics {
    var width: Int = 0
    var height: Int = 0
    var scale: Float = 0f
}
