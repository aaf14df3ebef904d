/*
 * Rescales collected TextViews by a shared progress value from ProgressModel. bindView records
 * each TextView's original pixel size, seeds the current scale, then attaches a listener. While
 * the view is attached, that listener observes the progress LiveData, bound to a FragmentActivity
 * lifecycle when one is found. Each new value rescales from the originals and notifies the
 * optional Listener.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.progress.ProgressModel
import java.lang.ref.WeakReference

/**
 * 文本缩放器实现
 */
class TextScaler {
    /**
     * Counts top-level collectTextViews calls; once above zero, later bindView calls skip
     * re-collecting.
     */
    @JvmField var skippedDepth = 0
    /**
     * Holds strong references to the views, keyed to their original sizes in pixels.
     */
    @JvmField val textSizes = LinkedHashMap<View, Float>()
    @JvmField var scale = 1f
    @JvmField var listener: Listener? = null
    @JvmField var attachListener: AttachListener? = null
    @JvmField val scaleObserver = Observer<Float> { value ->
        val newScale = value!!
        // Equal values are ignored, so seeding 1f into a fresh scaler changes nothing.
        if (scale == newScale) return@Observer
        scale = newScale

        // 缩放所有文本
        for ((view, originalSize) in textSizes) {
            if (view is TextView) {
                // Scaling starts from the recorded size, so 40px at scale 1.5 becomes 60px and
                // repeated changes never compound.
                val textSize = originalSize * scale
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                listener?.onTextSizeChanged(view, textSize)
            }
        }

        listener?.onScaleChanged()
    }

    /**
     * Bind the [TextScaler] to the given [View].
     */
    fun bindView(view: View) {
        // Collect the text views only on the first bind
        if (skippedDepth <= 0) {
            collectTextViews(view, false)
        }

        // Seed the initial scale value
        scaleObserver.onChanged(ProgressModel.getInstance().progress.value ?: 1f)

        // Attach to the view unless it is already tracked
        if (attachListener?.viewRef?.get() != view) {
            val listener = AttachListener(view)
            attachListener = listener
            view.addOnAttachStateChangeListener(listener)
            // An already attached view gets no attach callback, so it is invoked directly to start
            // observing.
            if (view.isAttachedToWindow) {
                listener.onViewAttachedToWindow(view)
            }
        }
    }

    fun collectTextViews(view: View, nested: Boolean) {
        if (!nested) {
            skippedDepth++
        }

        when (view) {
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    collectTextViews(view.getChildAt(i), true)
                }
            }
            is TextView -> {
                val textSize = view.textSize
                view.id
                textSizes[view] = textSize
            }
        }
    }

    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        @JvmField val viewRef: WeakReference<View> = WeakReference(view)

        override fun onViewAttachedToWindow(v: View) {
            // A ContextWrapper whose base is a FragmentActivity still gets lifecycle-bound
            // observation; any other context falls back to observeForever.
            when (val c = v.context) {
                is FragmentActivity -> ProgressModel.getInstance().progress.observe(c, scaleObserver)
                is ContextWrapper -> when (val bc = c.baseContext) {
                    is FragmentActivity -> ProgressModel.getInstance().progress.observe(bc, scaleObserver)
                    else -> ProgressModel.getInstance().progress.observeForever(scaleObserver)
                }
                else -> ProgressModel.getInstance().progress.observeForever(scaleObserver)
            }
        }

        /**
         * This removes both lifecycle-bound and forever registrations.
         */
        override fun onViewDetachedFromWindow(v: View) {
            ProgressModel.getInstance().progress.removeObserver(scaleObserver)
        }
    }

    interface Listener {
        fun onScaleChanged()
        fun onTextSizeChanged(view: TextView, scaledSize: Float)
    }
}
