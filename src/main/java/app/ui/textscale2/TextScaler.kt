/*
 * Keeps a TextView's text size equal to a base size times a shared scale value. The constructor
 * reads the styled text size, falling back to the view's current size, and builds an observer that
 * applies base times scale on each update. observe() must be called afterwards: it subscribes that
 * observer to ProgressModel's progress LiveData, tied to the hosting FragmentActivity's lifecycle
 * when one is found and forever otherwise.
 */
package app.ui.textscale2

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.progress.ProgressModel
import app.ui.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class TextScaler {
    val textView: TextView
    var baseTextSize: Float = 1.0f
    var textUnit: Int = 0
    val observer: Observer<Float>

    /**
     * Holds the last scale received from the LiveData.
     */
    var scale = 1.0f

    constructor(
        textView: TextView,
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        this.textView = textView

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        // getDimension returns pixels, and 0 when the attribute is absent.
        baseTextSize = typedArray.getDimension(R.styleable.TextScale_android_textSize, 0f)
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so setTextSize reads baseTextSize as pixels, the
        // same unit getDimension and textSize give.
        textUnit = 0
        // The TypedArray must be recycled once read, so it can be reused.
        typedArray.recycle()

        if (baseTextSize < 1) {
            baseTextSize = textView.textSize
        }
        observer = object : Observer<Float> {
            override fun onChanged(t: Float) {
                scale = t
                // For example, a 42px base and a scale of 1.5 give 63px.
                textView.setTextSize(textUnit, baseTextSize * scale)
            }
        }
    }

    fun observe() {
        val context: Context = textView.context
        val lifecycleOwner: LifecycleOwner? = when {
            context is FragmentActivity -> context
            // Only one ContextWrapper layer is unwrapped, so a context wrapped more deeply gets a
            // null owner.
            context is ContextWrapper && context.getBaseContext() is FragmentActivity -> {
                context.getBaseContext() as FragmentActivity
            }
            else -> null
        }
        if (lifecycleOwner != null) {
            ProgressModel.getInstance().progress.observe(lifecycleOwner, observer)
        } else {
            // Without a lifecycle owner the observer stays registered until removeObserver is
            // called, and it keeps a reference to the TextView.
            ProgressModel.getInstance().progress.observeForever(observer)
        }
    }

    companion object {
        private val TAG = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 194)
    }
}
