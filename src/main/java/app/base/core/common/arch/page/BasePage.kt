package app.base.core.common.arch.page

/** A page (activity) of the app that view models act on. */
interface BasePage
