package ad.config

/**
 * The short key a config field has in the server's JSON; SerializedNameFieldNamingStrategy maps it to the
 * field's JSON name. (Also written @ConfigKey in RemoteConfig.)
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ConfigAlias(val value: String)
