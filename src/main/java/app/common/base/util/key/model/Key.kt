package app.common.base.util.key.model

/** The key a NamedKey carries; no file in the build calls a member of it. */
interface Key
