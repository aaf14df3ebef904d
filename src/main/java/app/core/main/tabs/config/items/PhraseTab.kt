/*
 * Describes the Idioms tab: type PHRASE, a drawable resource from getPosition, the default title
 * "Idioms", and its page's full class name.
 */
package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Idioms" tab; its page is PhraseFragment. */
class PhraseTab : TabItem() {

    override val pageClass: String? = "com.mc.cpyr.module_phrase.ui.PhraseFragment"

    override fun getType(): Int = TabTypes.PHRASE

    override fun getPosition(): Int = R.drawable.tab_ic_phrase

    override fun defaultTitle(): String = "Idioms"
}
