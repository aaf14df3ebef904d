/*
 * Image view that decides its own visibility once, during construction, from a stored session
 * value. If that value is empty or equals a looked-up string, the view is shown with this app's
 * launcher icon taken from the package manager. Any other value hides it with GONE.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.online.AppRuntime as SessionManager
import app.util.text.codec.lookup.ResourceLookup
import com.google.android.material.imageview.ShapeableImageView

class IconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        val sessionValue = SessionManager.getSessionValue(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 251))
        // Both the session key and the compared string come from encoded lookups. The empty check
        // comes first, so a missing value shows the icon without comparing.
        if(sessionValue.isEmpty() || sessionValue == ResourceLookup.getString(byteArrayOf(), 32)){
            visibility = VISIBLE
            // 从 AndroidManifest 中读取应用图标并显示
            val icon = getAppIcon()
            icon?.let {
                setImageDrawable(it)
            }
        }else{
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            // 获取应用的图标（从 AndroidManifest.xml 中读取）
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager) // 加载应用图标
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
