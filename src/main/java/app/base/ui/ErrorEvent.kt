/*
 * UI event carrying an error message; a null message is neither logged nor shown.
 */
package app.base.ui

class ErrorEvent(val message: String?) : UiEvent()
