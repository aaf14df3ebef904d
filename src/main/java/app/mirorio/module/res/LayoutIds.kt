/*
 * Exposes three layout resource ids as static fields, so Java code reads them as LayoutIds.name
 * without calling a getter.
 */
package app.mirorio.module.res

import mirorio.R

/** Layout ids of the scratch-card module. */
object LayoutIds {
    @JvmField val game_scratch_fragment_mirorio = R.layout.game_scratch_fragment_mirorio
    @JvmField val scratch_layout_mirorio = R.layout.scratch_layout_mirorio
    @JvmField val scratch_layout_animation_mirorio = R.layout.scratch_layout_animation_mirorio
}
