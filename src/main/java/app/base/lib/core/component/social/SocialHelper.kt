package app.base.lib.core.component.social

import androidx.lifecycle.LifecycleOwner

/** The social (WeChat) helper of a page, bound to its lifecycle. */
class SocialHelper(val owner: LifecycleOwner)
