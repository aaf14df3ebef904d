/*
 * Places a Lottie finger-hint animation over a target view. A FingerHelper instance holds the
 * asset folder, the animation name and the loop flag, and it registers itself on the owner's
 * lifecycle when it is built. The static show reads those settings, creates and starts the
 * animation view, and adds it to the container over the target. It also stores the view back into
 * the instance so that clearAnim can cancel it. Each call to show overwrites that reference.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * 手指动画提示显示工具
 */
class FingerHelper(imageAssetsFolder: String, animationName: String, loop: Boolean, lifecycleOwner: LifecycleOwner): DefaultLifecycleObserver {
    var imageAssetsFolder = imageAssetsFolder
    var animationName = animationName
    var loop = loop
    val lifecycleOwner: LifecycleOwner = lifecycleOwner
    var animationView: LottieAnimationView? = null
    fun removeFromParent(view: View?) {
        val parent = view?.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }
    init {
        lifecycleOwner.lifecycle.addObserver(this) //定义FingerHelper对象时就添加监听
    }

    /**
     * 生命周期回调，Destroy时清理当前动画
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    companion object {
        @JvmStatic
        fun show(appCompatActivity: FingerHelper, container: ViewGroup, target: View, offsetX: Int = 0, offsetY: Int = 0, fingDpSize: Float = 60f): View {
            // Both positions are window coordinates, so their difference gives the target's offset
            // inside the container.
            val lp = IntArray(2)
            val cp = IntArray(2)
            container.getLocationInWindow(lp)
            target.getLocationInWindow(cp)
            val context = container.context
            val lottieView = LottieAnimationView(context).apply {

                this@Companion.run {
                    setImageAssetsFolder(appCompatActivity.imageAssetsFolder)
                    setAnimation(appCompatActivity.animationName)
                    if(appCompatActivity.loop)
                        repeatCount = LottieDrawable.INFINITE //LottieDrawable.INFINITE为无限循环，0 一次，1两次
                    playAnimation()
                    appCompatActivity.animationView = this@apply //全局变量赋值
                }
            }
            //转换dp到px，因为LayoutParams需要传递一个int型的px
            val w = ((Resources.getSystem().displayMetrics.density * fingDpSize) + 0.5f).toInt()
            val h = ((Resources.getSystem().displayMetrics.density * fingDpSize) + 0.5f).toInt()

            // The left edge is set at the target's horizontal centre, and the view is centred
            // vertically on the target. For example, a 100px-tall target with h 180 gives
            // (100-180)/2 = -40, so the view sits 40px above the target's top.
            lottieView.x = cp[0].toFloat() - lp[0] + target.width / 2 + offsetX
            lottieView.y = cp[1].toFloat() - lp[1] + (target.height - h) / 2 + offsetY
            val params = ViewGroup.LayoutParams(w, h)
            container.addView(lottieView, params)
           return lottieView
        }
    }
}
