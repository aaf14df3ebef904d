/*
 * Declares lifecycle callbacks, an active flag and item events; bound and selected items arrive as
 * ItemDescriptor, while unbound, added and removed ones arrive as AdRequest, each with a Context.
 */
package app.ui.transition

import android.content.Context
import app.ad.request.AdRequest

interface ItemListener {

    fun onCreate()

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun setActive(active: Boolean)

    fun onItemBound(context: Context, descriptor: ItemDescriptor)

    fun onItemUnbound(context: Context, request: AdRequest)

    fun onItemSelected(context: Context, descriptor: ItemDescriptor)

    fun onItemAdded(context: Context, request: AdRequest)

    fun onItemRemoved(context: Context, request: AdRequest)

}
