package app.repo.kv

class PutKvCoroutine(val key: String, val value: String) {
    suspend operator fun invoke() = CacheFileLocator.KvLite.put(key, value)
}
