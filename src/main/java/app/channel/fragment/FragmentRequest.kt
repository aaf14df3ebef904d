package app.channel.fragment

import ad.config.TabConfig
import com.frame.base.ui.page.activity.BaseActivity

class FragmentRequest constructor(@JvmField val key: BaseActivity, @JvmField val source: TabConfig.TabInfo?)
