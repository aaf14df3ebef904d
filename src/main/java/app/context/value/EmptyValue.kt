/*
 * Marker value whose instances all compare equal and share hash code 0, so any instance matches
 * any other as a map or set key.
 */
package app.context.value

/**
 * 空值标记类
 *
 * 所有实例彼此相等，哈希值固定为 0
 */
class EmptyValue {

    override fun equals(other: Any?): Boolean = this === other || other is EmptyValue

    /**
     * Constant hash keeps hashCode consistent with equals across all instances.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 181))
        builder.append(false)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.ooOOOoOO(byteArrayOf(), 131, builder, null)
        return o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(byteArrayOf(8), 33, builder)
    }
}
