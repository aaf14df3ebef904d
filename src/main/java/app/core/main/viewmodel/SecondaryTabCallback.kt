package app.core.main.viewmodel

import app.main.MainActivity

/** Sent with an ActionEvent when the main page has the second of its two marked tabs; carries the page. */
class SecondaryTabCallback(val activity: MainActivity)
