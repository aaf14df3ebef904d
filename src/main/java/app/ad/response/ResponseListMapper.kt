package app.ad.response

import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.oOOooo0o

object ResponseListMapper : oOOooo0o<ListResponse, List<MessageData>> {
    override fun apply(response: ListResponse): List<MessageData> {
        val items = (response.getBody() as ConfigFetchTask?)?.getItems()
        return items?.onEach { it.deriveFields() } ?: emptyList()
    }
}
