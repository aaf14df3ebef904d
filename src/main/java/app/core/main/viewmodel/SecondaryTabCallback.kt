package app.core.main.viewmodel

import androidx.fragment.app.FragmentActivity

/** Sent with an ActionEvent when the main page has the second of its two marked tabs; carries the page. */
class SecondaryTabCallback(val activity: FragmentActivity)
