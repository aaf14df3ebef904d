package scenes.junkdetail.viewmodel

import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

/** The junk detail page that the list's click listeners act for: its view model holds the groups they toggle. */
class JunkDetailHolder(@JvmField val fragment: JunkDetailFragment)
