package app.util2

import core.components.BaseLiveData

val ActionCallback: (BaseLiveData) -> Unit = {}
