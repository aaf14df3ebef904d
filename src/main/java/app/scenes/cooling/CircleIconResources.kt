package app.scenes.cooling

import app.R

/** Drawable ids of the uninstall-residue scene's round icon. */
object CircleIconResources {
    @JvmField
    val ic_residue_function = R.drawable.ic_residue_function
}
