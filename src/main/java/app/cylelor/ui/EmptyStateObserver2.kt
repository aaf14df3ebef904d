package app.cylelor.ui

import cleaner.util.view.reflect.ViewReflect
import o0OoOOo0.o0o0O00.o00o0OO

/**
 * 列表为空时禁用按钮并置灰，否则恢复
 */
class EmptyStateObserver2<T>(val holder: ImgCleanFragment) : o00o0OO<List<T>> {
    override fun onChanged(value: List<T>) {
        if (value.isEmpty()) {
            ViewReflect.invokeBoolean(byteArrayOf(), 79, ImgCleanFragment.modelOf(holder).primaryButton, false)
            ViewReflect.invokeFloat(byteArrayOf(), 175, ImgCleanFragment.modelOf(holder).primaryButton, 0.5f)
            ImgCleanFragment.modelOf(holder).secondaryButton.isClickable = false
            ViewReflect.invokeFloat(byteArrayOf(), 4, ImgCleanFragment.modelOf(holder).secondaryButton, 0.5f)
        } else {
            ViewReflect.invokeBoolean(byteArrayOf(), 154, ImgCleanFragment.modelOf(holder).primaryButton, true)
            ViewReflect.invokeFloat(byteArrayOf(), 236, ImgCleanFragment.modelOf(holder).primaryButton, 1f)
            ImgCleanFragment.modelOf(holder).secondaryButton.isClickable = true
            ImgCleanFragment.modelOf(holder).secondaryButton.alpha = 1f
        }
    }
}
