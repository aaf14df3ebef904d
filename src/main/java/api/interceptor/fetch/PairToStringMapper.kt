package api.interceptor.fetch

object PairToStringMapper: (Pair<String, String?>) -> String {
    override fun invoke(pair: Pair<String, String?>): String {
        val key = pair.first
        val value = pair.second
        return "$key=$value"
    }
}
