/*
 * Drives a BaseActivity subclass through its whole start-up, then works the loading dialog it
 * owns: set a message, show, hide the text with an empty message, dismiss. PageActivity fills in
 * the hooks BaseActivity calls during creation. Its two flags record that those hooks ran.
 */
package com.vellafen.baselib.view.loading

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    /** A page of the app as the program writes one on app.ui.base.BaseActivity. */
    class PageActivity : BaseActivity() {
        var viewsInitialised = false
        var stateSetUp = false

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme has to be set before super.onCreate to apply to the views created there.
            setTheme(app.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        /**
         * Any layout id is enough here, because the test checks the dialog and the hook flags, not
         * the page's own views.
         */
        override fun getLayoutId(): Int = android.R.layout.simple_list_item_1
        override fun initViews() { viewsInitialised = true }
        override fun setupState(bundle: Bundle?) { stateSetUp = true }
    }

    @Test
    fun pageShowsItsLoadingDialogWithTheMessage() {
        // setup() moves the activity through create, start, resume and visible, so both hooks have
        // run by the time get() returns.
        val page = Robolectric.buildActivity(PageActivity::class.java).setup().get()
        assertTrue(page.viewsInitialised)
        assertTrue(page.stateSetUp)

        // The message is set before the dialog has a view; onCreate applies it.
        page.loadingDialog.message = "Scanning junk"
        page.loadingDialog.show()

        // Checks that show() put this very dialog on screen, not some other dialog.
        assertSame(page.loadingDialog, ShadowDialog.getLatestDialog())
        val text = page.loadingDialog.findViewById<TextView>(app.core.res.R.id.loading_text_tv)
        // messageView must be the same view found under loading_text_tv, so setting message
        // changes the text the user sees.
        assertSame(text, page.loadingDialog.messageView)
        assertEquals("Scanning junk", text.text.toString())
        assertEquals(View.VISIBLE, text.visibility)

        // An empty message hides the text view.
        page.loadingDialog.message = ""
        assertEquals(View.GONE, text.visibility)

        page.loadingDialog.dismiss()
        assertFalse(page.loadingDialog.isShowing)
    }
}
