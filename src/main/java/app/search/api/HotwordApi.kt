package app.search.api

import app.network.http.RetrofitFactory
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The book-search server's API. Its address is hidden in the app: the app's network factory asks the app's one server
 * setting (LocalServerSetting) for it: the local replacement server of stubs/server/local for a run.
 */
interface HotwordApi {
    @GET("hotwords")
    fun getHotwords(): Observable<HotwordsResponse>

    @GET("search")
    fun search(@Query("keyword") keyword: String): Observable<SearchResponse>

    companion object {
        val service: HotwordApi by lazy {
            RetrofitFactory.createService("", HotwordApi::class.java, null)
        }
    }
}
