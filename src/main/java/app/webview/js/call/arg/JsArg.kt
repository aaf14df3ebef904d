package app.webview.js.call.arg

/** One argument of a script call, as script text. */
interface JsArg {
    fun toJs(): String
}

/** An argument given as script text as it is (a number, an expression). */
class RawJsArg(private val value: String) : JsArg {
    override fun toJs(): String = value
}
