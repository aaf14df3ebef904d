package app.base.core.model

/** The value type a ConfigEntry carries; no file in the build calls a member of it. */
interface ValueType
