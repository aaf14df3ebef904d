/*
 * Concrete subclass that adds nothing; the import alias names the same SplashAdFragment.
 */
package app.startup.task

import app.startup.task.SplashAdFragment as SplashAdFragmentBase

class SplashAdFragmentImpl : SplashAdFragmentBase()
