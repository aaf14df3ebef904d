/*
 * Pairs a BaseActivity key with a tab configuration that may be null.
 */
package app.channel.fragment

import ad.config.TabConfig
import app.ui.base.BaseActivity

class FragmentRequest constructor(@JvmField val key: BaseActivity, @JvmField val source: TabConfig.TabInfo?)
