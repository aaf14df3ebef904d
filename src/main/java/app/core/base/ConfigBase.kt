package app.core.base

/** Base of the app's config objects (AppConfigBase). */
open class ConfigBase
