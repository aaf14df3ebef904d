package com.ktx.drawable.shape.context

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder

/** The application context the shape helpers read their resources from. */
fun cxt(): Context = AppComponentHolder.baseAppComponent.context()
