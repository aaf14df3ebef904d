/*
 * Builds a new KvStore on each invoke; single use comes only from KvStore's lazy holder.
 */
package app.storage.kv

internal object KvStoreFactory : () -> KvStore {
    override fun invoke(): KvStore {
        return KvStore()
    }
}
