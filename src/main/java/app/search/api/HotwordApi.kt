package app.search.api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The book-search server's API. Its address is hidden in the app; the setting `search.server` (a system property)
 * gives it for a run (the local server of stubs/app/search/api/SearchServer.kt).
 */
interface HotwordApi {
    @GET("hotwords")
    fun getHotwords(): Observable<HotwordsResponse>

    @GET("search")
    fun search(@Query("keyword") keyword: String): Observable<SearchResponse>

    companion object {
        val service: HotwordApi by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("search.server", "http://127.0.0.1:8089/"))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HotwordApi::class.java)
        }
    }
}
