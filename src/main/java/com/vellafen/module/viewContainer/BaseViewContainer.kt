/*
 * Builds its view once at construction by passing the subclass's createView result to setView, and
 * bindData overrides then fill that view with data.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {
    lateinit var view: View
        private set

    init {
        setView(createView(context))
    }

    open fun setView(view: View) {
        this.view = view
    }

    abstract fun createView(context: Context): View

    /** Shows [data] in the view. */
    open fun bindData(context: Context, data: T) {}

}
