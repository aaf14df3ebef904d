/*
 * Retrofit declarations of three GET calls, each returning an RxJava Observable of the decoded
 * response. All three send the same lsn, appVer, pid, cha and appid query values.
 */
package app.ad.response

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API 服务接口
 * 定义网络请求方法
 */
interface MessageApi {

    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiResponse2<List<ApiResponse>>>

    /**
     * This is the same path as fetchTabs with another vgtype, plus a ctype parameter.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ResponseHolder<List<MessageData>>>

    /**
     * This uses a separate path with neither vgtype nor ctype, yet has the same
     * ResponseHolder<List<MessageData>> shape as fetchMessages.
     */
    @GET("qihooApi/v4")
    fun fetchQihooMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ResponseHolder<List<MessageData>>>
}
