package app.repo.kv.db

/** The app's key/value store, as ReportUploader names it. */
typealias KvDatabase = app.base.core.common.data.kv.KvDatabase
