/*
 * Singleton event that BaseViewModel.launch posts before running its block.
 */
package app.base.ui

object ShowLoading : UiEvent()
