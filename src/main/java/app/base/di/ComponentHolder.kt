package app.base.di

/** The app component holder, imported by the overlay guide under this name. */
typealias ComponentHolder = app.base.core.di.component.holder.AppComponentHolder
