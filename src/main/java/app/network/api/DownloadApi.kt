/*
 * Retrofit call that streams a file body from a full per-call URL.
 */
package app.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {
    @Streaming @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
