package app.core.main.viewmodel

import app.core.base.ui.tabs.BaseTabViewModel

/** Page model of the main tab page. */
class MainViewModel : BaseTabViewModel()
