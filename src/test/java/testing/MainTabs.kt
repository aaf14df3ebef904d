/*
 * Starts MainActivity and selects the one tab whose text equals the title. single fails when no
 * tab or several tabs match. Each looper idle lets pending work settle before the next step.
 */
package testing

import app.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Starts the main page and selects the tab titled [title]. */
fun openMainTab(title: String): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper()
    val tabLayout = activity.getTabLayout()
    val index = (0 until tabLayout.tabCount).single { tabLayout.getTabAt(it)!!.text.toString() == title }
    tabLayout.getTabAt(index)!!.select()
    ShadowLooper.idleMainLooper()
    return activity
}
