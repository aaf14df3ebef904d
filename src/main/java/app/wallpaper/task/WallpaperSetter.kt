/*
 * Checks inside withContext whether the wallpaper is already set, then either has IntentRouter set
 * it with the fragment's context or notifies the fragment.
 */
package app.wallpaper.task

import app.launch.service.IntentRouter
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import oOoOOO0o.o00OOOO0.o0oOoO0o

class WallpaperSetter(private val fragment: WallPaperFragment) {
    suspend fun setWallpaper() {
        val success = withContext(o0oOoO0o.o00OOOO0_4) { IntentRouter.instance.isWallpaperSet() }
        if (!success) {
            IntentRouter.instance.setWallpaper(fragment.requireContext())
        } else {
            fragment.onWallpaperSet()
        }
    }
}
