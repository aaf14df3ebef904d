/*
 * A loading dialog whose layout holds an image meant to spin through a rotation animation. The
 * animation and the image are created once in init and kept as public properties. Both cancel and
 * dismiss stop the animation and detach it from the image after the base dialog closes.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.module.feature.cleanup.R

class AppManagerLoadingDialog(context: Context) :
    Dialog(context, R.style.LoadingDialogTheme) {

    val ivLoading: ImageView
    val rotateAnimation: RotateAnimation

    /**
     * Pivot values of 0.5 relative to the view make the image turn about its own centre, one full
     * turn from 0 to 360 degrees.
     */
    init {
        // 自定义布局
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        // 获取动态改变的元素
        ivLoading = findViewById(R.id.iv_loading)
        // 创建旋转动画
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // Duration is in milliseconds, so each full turn takes one second.
            duration = 1000
            repeatCount = Animation.INFINITE // 设置为无限重复
            // 匀速旋转
            interpolator = LinearInterpolator() // 设置动画为连续旋转
            repeatMode = Animation.RESTART // 每次重复从头开始

        }
    }

    /**
     * Dialog.cancel itself ends in dismiss, which this class overrides, so the stop and clear
     * steps run a second time there.
     */
    override fun cancel() {
        super.cancel()
        // 取消旋转动画
        rotateAnimation.cancel()
        // 重置图标的位置
        ivLoading.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        // 取消旋转动画
        rotateAnimation.cancel()
        // 重置图标的位置
        ivLoading.clearAnimation()
    }
}
