package app.core.support.page

/** Marks the app's main (tab) page. */
interface MainPage
