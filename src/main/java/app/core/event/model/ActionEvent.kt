package app.core.event.model

/** An event posted on the app's event bus: an action code and what goes with it. */
class ActionEvent(val action: Int, val data: Any?)
