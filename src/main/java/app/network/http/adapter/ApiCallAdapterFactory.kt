package app.network.http.adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * The network factory's last call adapter factory: the app's services return Retrofit calls or Rx types,
 * which the earlier factories serve, so it takes no return type itself.
 */
class ApiCallAdapterFactory(val handler: Any?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
