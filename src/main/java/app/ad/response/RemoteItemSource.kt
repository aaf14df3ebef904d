package app.ad.response

import app.debug.support.DeviceInfo
import ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.o0o0o00O.ooo0oooO.o0o00Ooo_2
import ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.oO00o0O0_2

/**
 * Loads items from the API using the device's details; the list comes from
 * [ApiClient.timedCache] when it holds one.
 */
class RemoteItemSource(@JvmField val query: String) : ApiClient.PageSource {

    override fun loadPage(page: Int, limit: Int): oO00o0O0_2<List<PageItem>> {
        val apiClient = ApiClient
        val deviceInfo = DeviceInfo
        val brand = deviceInfo.getBrand()
        val model = deviceInfo.getModel()
        val product = deviceInfo.getProductId()
        return apiClient.getService().fetchPage(brand, model, query, apiClient.getAuthHeader(), apiClient.getToken(), product)
            .o0OoOOo0(PageItemsMapper)
    }

    override fun loadPageList(): oO00o0O0_2<List<ListItem>> {
        val apiClient = ApiClient
        val deviceInfo = DeviceInfo
        val brand = deviceInfo.getBrand()
        val model = deviceInfo.getModel()
        val product = deviceInfo.getProductId()
        val cached = ApiClient.timedCache.get()
        return if (cached != null) {
            o0o00Ooo_2(cached)
        } else {
            apiClient.getService().fetchList(brand, model, apiClient.getAuthHeader(), apiClient.getToken(), product)
                .o0OoOOo0(ListItemsMapper)
        }
    }
}
