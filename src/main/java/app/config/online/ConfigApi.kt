package app.config.online

import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    @GET("appCfg/v31")
    fun getAppConfig(
        @Query("value") encryptedData: String
    ): ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.oO00o0O0_2<FileUtils<RemoteConfig>>

    @GET("/atActive/V1")
    fun getActiveConfig(
        @Query("value") encryptedData: String
    ): ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.oO00o0O0_2<FileUtils<ConfigHolder>>
}
