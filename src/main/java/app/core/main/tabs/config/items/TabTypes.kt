/*
 * The numbers run from 1 to 23, each used once. The tab classes return them from getType, and
 * TabRegistry keys its map by them, so two equal numbers would make one tab replace the other.
 */
package app.core.main.tabs.config.items

/** Type numbers of the main page's tabs (the keys of the tab configuration). */
object TabTypes {
    const val WIFI = 1
    const val HOME_MODEL = 2
    const val CLEAN = 3
    const val TOOLS = 4
    const val COMMENT = 5
    const val SPEED = 6
    const val BATTERY = 7
    const val NEWS = 8
    const val TREASURE_BOX = 9
    const val VIDEO = 10
    const val LOTTERY = 11
    const val PHRASE = 12
    const val SCRATCH = 13
    const val COIN = 14
    const val VIP = 15
    const val WEATHER = 16
    const val MINE = 17
    const val GAME = 18
    const val NOVEL = 19
    const val SECURITY = 20
    const val TRAFFIC = 21
    const val SIGNAL = 22
    const val SETTINGS = 23
}
