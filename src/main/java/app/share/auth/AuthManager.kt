/*
 * Holds one lazily created, synchronized shared instance with a concurrent listener set.
 */
package app.share.auth

import java.util.concurrent.CopyOnWriteArraySet

class AuthManager {
  val listeners = CopyOnWriteArraySet<Any>()

  companion object {
    val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AuthManager() }
  }
}
