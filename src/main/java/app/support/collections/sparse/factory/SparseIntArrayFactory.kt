/*
 * Singleton function object that creates a new empty SparseIntArray on each call.
 */
package app.support.collections.sparse.factory

import android.util.SparseIntArray

object SparseIntArrayFactory : () -> Any {

    override fun invoke(): Any {
        return SparseIntArray()
    }
}
