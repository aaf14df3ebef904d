package app.ad.response

import io.reactivex.rxjava3.functions.Function

/** The channels of a channel-list answer. */
object ListItemsMapper : Function<ApiResponse2<List<ApiResponse>>, List<ApiResponse>> {
    override fun apply(response: ApiResponse2<List<ApiResponse>>): List<ApiResponse> = response.getData() ?: emptyList()
}
