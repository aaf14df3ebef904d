/*
 * Passes a possibly null config to SessionManager.storeSession, together with
 * SessionManager.instance.
 */
package app.config.online

suspend fun saveConfig(config: RemoteConfig?) {
    SessionManager.storeSession(SessionManager.instance, config)
}
