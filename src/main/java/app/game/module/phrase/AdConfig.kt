package app.game.module.phrase

import app.game.core.phrase.R

/** Layout ids of the idiom game module. */
object AdConfig {
    @JvmField val game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase
}
