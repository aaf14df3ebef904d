package app.context.global

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.core.di.component.holder.AppComponentHolder

/**
 * 全局 Application 上下文持有器
 *
 * 注意：baseAppComponent 必须先完成初始化，否则访问时会抛出 UninitializedPropertyAccessException
 */
object AppContextHolder {

    /** 获取 Application 实例 */
    fun getApplication(): Application = AppComponentHolder.baseAppComponent.application()

    /** 获取 AppContext 实例 */
    fun getAppContext(): Context = getApplication().applicationContext

    /** 获取资源对象 */
    fun getResources2(): Resources = getApplication().resources
}
