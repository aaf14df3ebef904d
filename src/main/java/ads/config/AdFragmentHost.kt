package ads.config

import ads.page.AdPageProvider
import app.batch.queue.SyncWorker
import base.core.log.Logs
import app.util.text.codec.lookup.ResourceLookup

class AdFragmentHost(adSlot: Any) : AdPageProvider(adSlot) {

    override fun createSyncConfig(): SyncWorker.SyncConfig {
        return AdConfig.PageConfig()
    }

    override fun createPageStore(): SyncWorker.PageStore {
        return AdConfig.BackupUrls()
    }

    override fun createLogger(): Logs.Logger {
        return Logs.create(ResourceLookup.lookup(byteArrayOf(), 97))
    }
}
