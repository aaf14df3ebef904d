package app.startup.task

import app.framework.core.base.ui.page.ad.SplashAdFragmentBase

class SplashAdFragmentImpl : SplashAdFragmentBase()
