package app.repo.kv

/** The tagged logger `SyncWorker` is given (its hosts make it with `Logs`). */
typealias Logger = app.base.core.common.util.log.Logs.Logger
