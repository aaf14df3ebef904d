package app.context.value

/**
 * 带名称的值容器
 *
 * @param T 值类型
 * @property key 整型标识
 * @property name 名称，可为空
 * @property value 实际值
 */
data class NamedValue<T>(
    val key: Int,
    val name: String? = null,
    val value: T? = null
) {
    companion object
}
