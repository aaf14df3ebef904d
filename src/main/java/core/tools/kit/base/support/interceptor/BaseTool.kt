package core.tools.kit.base.support.interceptor

/** Base of the tools (tools page entries). */
abstract class BaseTool {
    /** Intercepts the opening of a tool; ARouter providers implement it. */
    interface Interceptor
}
