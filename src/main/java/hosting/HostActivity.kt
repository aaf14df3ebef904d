package hosting

import app.base.core.common.arch.page.BasePage
import shell.container.ui.FragmentContainer

/** The activity that hosts the book pages (the main page): the search page hands its results on to it. */
interface HostActivity : BasePage, FragmentContainer
