/*
 * Singleton event that BaseViewModel.launch posts after its block finishes without an exception.
 */
package app.base.ui

object HideLoading : UiEvent()
