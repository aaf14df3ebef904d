package app.ad.response

import android.view.View

/** Handles a tap on a message of the news feed. */
interface AdRequest {
    fun onItemClick(message: MessageData, v: View?)
}
