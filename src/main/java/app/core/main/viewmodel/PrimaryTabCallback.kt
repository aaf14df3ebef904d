package app.core.main.viewmodel

import app.main.MainActivity

/** Sent with an ActionEvent when the main page has the first of its two marked tabs; carries the page. */
class PrimaryTabCallback(val activity: MainActivity)
