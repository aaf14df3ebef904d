/*
 * Exposes two book-module layout ids as static fields so that Java code can reach them.
 */
package app.main.board.feature

import net.speedtool.client.res.R

/** Layouts of the book module. */
object Layouts {
    @JvmField val dazibao__item_search_keys = R.layout.dazibao__item_search_keys
    @JvmField val dazibao_item_guide_first = R.layout.dazibao_item_guide_first
}
