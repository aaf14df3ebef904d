/*
 * Builds API requests from the device's brand, model and product id plus ApiClient's authHeader
 * and token. loadPage calls fetchMessages and maps the reply with ResponseListMapper. loadPageList
 * serves ApiClient.timedCache when it holds a value and otherwise calls fetchTabs, mapping the
 * reply with ListItemsMapper.
 */
package app.ad.response

import app.debug.support.DeviceInfo
import io.reactivex.rxjava3.core.Observable

/**
 * Loads items from the API using the device's details; the list comes from
 * [ApiClient.timedCache] when it holds one.
 */
class RemoteItemSource(@JvmField val query: String) : ApiClient.PageSource {

    override fun loadPage(page: Int, limit: Int): Observable<List<MessageData>> {
        val apiClient = ApiClient
        val deviceInfo = DeviceInfo
        val brand = deviceInfo.getBrand()
        val model = deviceInfo.getModel()
        val product = deviceInfo.getProductId()
        return apiClient.service.fetchMessages(brand, model, query, apiClient.authHeader, apiClient.token, product)
            .map(ResponseListMapper)
    }

    override fun loadPageList(): Observable<List<ApiResponse>> {
        val apiClient = ApiClient
        val deviceInfo = DeviceInfo
        val brand = deviceInfo.getBrand()
        val model = deviceInfo.getModel()
        val product = deviceInfo.getProductId()
        // The cache is read once, when this method is called. A non-null value is wrapped as it
        // is, so a later change to the cache does not reach this Observable.
        val cached = ApiClient.timedCache.get()
        return if (cached != null) {
            Observable.just(cached)
        } else {
            // Nothing is returned from the cache here, so every call made while the cache is empty
            // sends a new network request.
            apiClient.service.fetchTabs(brand, model, apiClient.authHeader, apiClient.token, product)
                .map(ListItemsMapper)
        }
    }
}
