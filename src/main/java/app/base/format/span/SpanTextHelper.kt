// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.base.format.span

object SpanTextHelper {
    @JvmStatic
    fun build(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()
}
