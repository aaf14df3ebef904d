package app.search.api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import server.local.LocalServerSetting

/**
 * The book-search server's API. Its address is hidden in the app: the app's one server setting (LocalServerSetting)
 * gives it, the local replacement server of stubs/server/local for a run.
 */
interface HotwordApi {
    @GET("hotwords")
    fun getHotwords(): Observable<HotwordsResponse>

    @GET("search")
    fun search(@Query("keyword") keyword: String): Observable<SearchResponse>

    companion object {
        val service: HotwordApi by lazy {
            Retrofit.Builder()
                .baseUrl(LocalServerSetting.baseUrl(""))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HotwordApi::class.java)
        }
    }
}
