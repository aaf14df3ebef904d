/*
 * Sealed root of the UI events that BaseViewModel sends to EventObserver.
 */
package app.base.ui

sealed class UiEvent
