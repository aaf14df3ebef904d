/*
 * Asks GuideHelper to show a guide for the view in the owner's coroutine scope, passing
 * GuideBuilderAction as the build step, and always returns true.
 */
package app.guide.overlay

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ktx.coroutineScope
import app.guide.GuideHelper
import kotlin.jvm.functions.Function0

internal class GuideSetupAction(val owner: GuideOwner, val view: View, val activity: FragmentActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(owner.coroutineScope, view, GuideBuilderAction(this@GuideSetupAction))
        return true
    }
}
