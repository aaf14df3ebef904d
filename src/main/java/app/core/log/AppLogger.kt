package app.core.log

/** The app's tagged logger, as ReportUploader names it. */
typealias AppLogger = app.base.common.core.util.log.Logger
