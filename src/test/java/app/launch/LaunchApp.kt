/*
 * Drives the app under Robolectric as a device run would. launch() builds the start intent from
 * system properties, starts the local server first when launch.server is set, then alternates
 * waits and clicks. Each wait advances the main looper, draws a frame and follows any newly
 * started activity, so later clicks, the printed texts and the screenshot all refer to the latest
 * activity. A showing dialog is searched before the activity for clicks and is drawn centred over
 * it in the screenshot.
 */
package app.launch

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import server.local.LocalServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app as a user would: the manifest's launcher (or the intent given with -Dlaunch.activity,
 * -Dlaunch.data, -Dlaunch.extras=k=v,k2=v2), through the Application class; follows the activities it starts,
 * clicks the on-screen views named in -Dlaunch.click (view id names or texts, comma separated), prints the texts
 * on screen and saves the window as a PNG (-Dlaunch.out, default target/launch.png).
 * Run: mvn -q test -Dtest=LaunchApp [-Dlaunch.seconds=12]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // An empty launch.server leaves the server unstarted; otherwise LocalServer gets that path
        // as a File.
        System.getProperty("launch.server", "").takeIf { it.isNotEmpty() }?.let { LocalServer(File(it)).start() }
        var intent = startIntent()
        println("Application: ${app.javaClass.name}; starting ${intent.component?.className} ${intent.data ?: ""}")
        var activity = start(intent)
        val clicks = System.getProperty("launch.click", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        // The range includes clicks.size, so there is one more wait than there are clicks: with
        // two clicks the loop waits, clicks, waits, clicks, waits, and the last wait lets the
        // final click's result settle.
        for (step in 0..clicks.size) {
            // Read on every step; the default of 8 seconds gives 32 rounds of 250 ms looper time,
            // and each round also sleeps 50 ms of real time.
            val seconds = System.getProperty("launch.seconds", "8").toLong()
            repeat((seconds * 4).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(50) // real time too, for work off the main thread (network, disk)
                frame(activity)
                // Starts through the application are checked before starts by the current
                // activity; the activity found becomes the current one for the rest of the run.
                val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
                if (next != null && next.component != null) {
                    println("started ${next.component!!.className} ${next.data ?: ""}")
                    activity = start(next)
                }
            }
            if (step < clicks.size) click(activity, clicks[step])
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("Screen of ${activity.javaClass.name}" + (dialog?.let { " with a dialog" } ?: "") + ":")
        (texts(activity.window.decorView) + (dialog?.window?.decorView?.let { texts(it) } ?: emptyList()))
            .forEach { println("  text: $it") }
        val out = File(System.getProperty("launch.out", "target/launch.png"))
        save(activity, dialog, out)
        println("screenshot: ${out.path}")
    }

    private fun startIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("launch.activity", "")
        // A named activity gets an ACTION_VIEW intent for that class. Otherwise the first launcher
        // activity the package manager lists is used, and first() throws when there is none.
        val intent = if (name.isNotEmpty()) Intent(Intent.ACTION_VIEW).setComponent(ComponentName(app, name)) else {
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
            main.setComponent(ComponentName(app, info.name))
        }
        System.getProperty("launch.data", "").takeIf { it.isNotEmpty() }?.let { intent.data = Uri.parse(it) }
        // The string is split on commas and each entry on its first '='. Entries without '=' are
        // dropped, so "a=1,b" adds only a, and "a=b=c" adds a with value "b=c". All values are
        // String extras.
        System.getProperty("launch.extras", "").split(',').filter { '=' in it }
            .forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        return intent
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun click(activity: Activity, what: String) {
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
            activity.window.decorView)
        // The dialog root comes first, so a match in a showing dialog wins over one in the
        // activity behind it.
        var view = roots.firstNotNullOfOrNull { find(it, what) }
        // a text inside a clickable item (a tab, a list row): click the item
        while (view != null && !view.isClickable && view.parent is View) view = view.parent as View
        println("click $what: " + if (view?.performClick() == true) "done" else "not found")
    }

    private fun find(v: View, what: String): View? {
        val idName = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        // A view matches by its id entry name or by exact TextView text, but only when it is shown
        // with some part on screen; the search is depth first, parent before children.
        if (v.isShown && v.getGlobalVisibleRect(Rect()) && (idName == what || (v is TextView && v.text.toString() == what))) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), what)?.let { return it }
        return null
    }

    /** Draws the window as the display would each frame, so that scrolls and page changes (ViewPager) run on. */
    private fun frame(activity: Activity): Bitmap {
        val decor = activity.window.decorView
        // Both sizes are kept at least 1 because createBitmap rejects zero sizes, as a decor view
        // has before its first layout.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        return bitmap
    }

    private fun texts(v: View): List<String> {
        // A hidden or off-screen view drops its whole subtree, so only texts visible on screen are
        // listed, in depth-first order.
        if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return emptyList()
        val own = if (v is TextView && v.isShown && v.text.isNotBlank()) listOf(v.text.toString()) else emptyList()
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
    }

    private fun save(activity: Activity, dialog: Dialog?, file: File) {
        val decor = activity.window.decorView
        val bitmap = frame(activity)
        val canvas = Canvas(bitmap)
        dialog?.window?.decorView?.let { d ->
            canvas.save()
            // Centres the dialog's decor over the activity's; a dialog 300 px wide on the 720 px
            // window of w360dp at xhdpi is shifted (720 - 300) / 2 = 210 px right.
            canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
