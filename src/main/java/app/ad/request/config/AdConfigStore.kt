package app.ad.request.config

import app.ad.request.AdItemList

/** The ad spaces of the online ad config; that config never arrives in this build, so there is no list. */
class AdConfigStore private constructor() {

    fun getAdList(): AdItemList? = null

    companion object {
        private val holder by lazy { AdConfigStore() }

        @JvmStatic
        fun getInstance(): AdConfigStore = holder
    }
}
