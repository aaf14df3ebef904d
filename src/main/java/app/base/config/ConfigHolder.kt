package app.base.config

/** A unit of start-up work that [execute] runs once. */
abstract class ConfigHolder {
    abstract fun execute()
}
