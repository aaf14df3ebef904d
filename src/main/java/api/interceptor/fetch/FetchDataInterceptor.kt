package api.interceptor.fetch

import app.manager.ApiManager
import app.network.api2.CleanDbService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 请求数据拦截器
 * 作用：用请求的标签调用接口拉取数据，成功或失败后都继续处理请求
 */
class FetchDataInterceptor : Interceptor2 {
    
    /**
     * 延迟初始化API服务
     */
    private val apiService: CleanDbService by lazy { ApiManager.instance.retrofit.value.create(CleanDbService::class.java) }
    
    override fun intercept(chain: Chain) {
        val request = chain.request
        val fetchUrl = request.label
        
        GlobalScope.launch {
            try {
                apiService.cleanDb(fetchUrl)
                request.selected = false
                chain.proceed(request)
            } catch (e: Exception) {
                // 出错时同样继续处理请求
                request.selected = false
                chain.proceed(request)
            }
        }
    }
}
