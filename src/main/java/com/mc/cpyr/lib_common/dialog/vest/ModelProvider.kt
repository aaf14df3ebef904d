/*
 * Supplies a new LottieOverlay on each call; AwardDialog uses it lazily.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.award.anim.LottieOverlay

internal object ModelProvider : () -> LottieOverlay {
    override fun invoke(): LottieOverlay = LottieOverlay()
}
