package app.core.log

/** The tagged logger as the award view model imports it. */
typealias Logs = app.base.common.core.util.log.Logger
