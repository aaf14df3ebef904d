/*
 * Reacts to each new list: an empty list makes the secondary button unclickable and passes false
 * and 0.5f to both buttons through ViewReflect, while a non-empty list passes true and 1f to the
 * primary button, restores clickability and sets the secondary button's alpha directly.
 */
package app.cylelor.ui

import cleaner.util.view.reflect.ViewReflect
import androidx.lifecycle.Observer

/**
 * 列表为空时禁用按钮并置灰，否则恢复
 */
class EmptyStateObserver2<T>(val holder: ImgCleanFragment) : Observer<List<T>> {
    override fun onChanged(value: List<T>) {
        if (value.isEmpty()) {
            ViewReflect.invokeBoolean(byteArrayOf(), 79, holder.bindingOf.primaryButton, false)
            ViewReflect.invokeFloat(byteArrayOf(), 175, holder.bindingOf.primaryButton, 0.5f)
            holder.bindingOf.secondaryButton.isClickable = false
            ViewReflect.invokeFloat(byteArrayOf(), 4, holder.bindingOf.secondaryButton, 0.5f)
        } else {
            ViewReflect.invokeBoolean(byteArrayOf(), 154, holder.bindingOf.primaryButton, true)
            ViewReflect.invokeFloat(byteArrayOf(), 236, holder.bindingOf.primaryButton, 1f)
            holder.bindingOf.secondaryButton.isClickable = true
            holder.bindingOf.secondaryButton.alpha = 1f
        }
    }
}
