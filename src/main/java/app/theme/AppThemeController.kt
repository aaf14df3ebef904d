package app.theme

/** The theme of the app's dialogs. */
object AppThemeController {
    fun themeRes(): Int = app.R.style.AppDialogTheme
}
