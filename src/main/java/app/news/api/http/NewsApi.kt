/*
 * Declares Retrofit GET endpoints for news tabs and messages. Each returns a Call that the caller
 * must execute or enqueue. Every request sends lsn, appVer, pid, cha and appid, which are added to
 * any fixed query in the path.
 */
package app.news.api.http

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    @GET("msgApi/v4?vgtype=getTab") fun getTabs(@Query("lsn") lsn: String, @Query("appVer") appVer: String, @Query("pid") pid: String, @Query("cha") cha: String, @Query("appid") appId: String): Call<HttpResponse<List<NewsCate>>>

    /**
     * Unlike getTabs, it adds ctype and wraps the list in HttpResponseWarp.
     */
    @GET("msgApi/v4?vgtype=getMsg") fun getMessages(@Query("lsn") lsn: String, @Query("appVer") appVer: String, @Query("ctype") cType: String, @Query("pid") pid: String, @Query("cha") cha: String, @Query("appid") appId: String): Call<HttpResponseWarp<List<News>>>

    /**
     * Same parameters and response type as getMessages, without ctype.
     */
    @GET("qihooApi/v4") fun getQihooNews(@Query("lsn") lsn: String, @Query("appVer") appVer: String, @Query("pid") pid: String, @Query("cha") cha: String, @Query("appid") appId: String): Call<HttpResponseWarp<List<News>>>
}
