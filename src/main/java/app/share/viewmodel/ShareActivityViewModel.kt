package app.share.viewmodel

import androidx.lifecycle.ViewModel

/** The model of the page that hosts the share card. */
class ShareActivityViewModel : ViewModel()
