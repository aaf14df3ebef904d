package app.downloader

/** The download starter's task store is the ads module's download task manager. */
typealias AdConfig = lib.pipe.module.ads.download.manager.DownloadTaskManager
