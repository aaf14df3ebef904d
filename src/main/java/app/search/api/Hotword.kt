package app.search.api

/** One hot word of the hot-word API. */
class Hotword(val text: String = "")

/** The hot-word API's answer: `{"data": {"hotwords": [{"text": ...}]}}`. */
class HotwordsResponse(val data: HotwordsData? = null)

class HotwordsData(val hotwords: List<Hotword>? = null)

/** The search API's answer: `{"data": [book, ...]}`. */
class SearchResponse(val data: List<app.search.model.SearchEntry>? = null)
