package app.config.online

import ad.config.RemoteConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    @GET("appCfg/v31")
    fun getAppConfig(
        @Query("value") encryptedData: String
    ): Observable<Response<RemoteConfig>>

    @GET("/atActive/V1")
    fun getActiveConfig(
        @Query("value") encryptedData: String
    ): Single<Response<TrackingRecord>>

    // AppRuntime reads its session with this call; the code names no path, so it reads the config address itself.
    @GET(".")
    suspend fun fetchSession(): AdSession
}
