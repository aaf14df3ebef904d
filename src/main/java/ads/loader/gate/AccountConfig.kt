package ads.loader.gate

import app.batch.queue.SyncWorker
import com.app.module.config.online.AppRuntime

/**
 * 同步配置实现
 */
class AccountConfig : SyncWorker.DefaultSyncConfig() {
    override fun getKey(): String {
        return AppRuntime.session?.config?.linkUrl ?: String()
    }

    override fun getMaxPages(): Int {
        return AppRuntime.session?.config?.maxRetry ?: 50
    }
}
