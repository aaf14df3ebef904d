package ads.loader.gate

import app.batch.queue.SyncWorker

/**
 * 广告配置提供者实现
 */
class AdConfigValues : SyncWorker.BasePageStore() {
    override fun getTokenKey(): String = AdConfig.retryCountKey
    override fun getUserKey(): String = AdConfig.visible
    override fun getDeviceKey(): String = AdConfig.cooldownKey
    override fun getSessionKey(): String = AdConfig.windowStartKey
}
