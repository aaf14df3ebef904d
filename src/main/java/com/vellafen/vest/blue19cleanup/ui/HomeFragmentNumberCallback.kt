package com.vellafen.vest.blue19cleanup.ui

// Accepts the value and does nothing with it.
object HomeFragmentNumberCallback : (Int) -> Unit {

    override fun invoke(value: Int) {
    }
}
