package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import scenes.landing.AbstractScenesPage

/**
 * The cleaner scenes by type: the home page registers them ([addScene]); a tile, a result page's guide or another
 * scene starts one by its type ([launch]), which opens the scene runner after the scene's permission step.
 * The switches tell the scene pages which variant to show; they keep their defaults until something sets them.
 */
class ScenesManager private constructor() {

    /** Which scenes may be offered as the next one: the second mode also offers scene 27. */
    enum class Mode { NORMAL, EXTENDED }

    /** The landing styles the landing page may pick from. */
    class LandingConfig {
        var speedUpEnabled = false
        var cleanEnabled = false

        fun isEnableSpeedUp(): Boolean = speedUpEnabled

        fun isEnableClean(): Boolean = cleanEnabled
    }

    private val scenes = LinkedHashMap<Int, AbstractScenesPage>()

    var currentMode: Mode = Mode.NORMAL

    var entering = false
    var auditMode = false
    var guideEnabled = false
    var expandHeader = false
    var vip = false
    var showSize = false
    var running = false

    fun addScene(page: AbstractScenesPage) {
        scenes[page.getSceneInfo().type] = page
    }

    fun getScene(type: Int): AbstractScenesPage? = scenes[type]

    fun getPage(type: Int): AbstractScenesPage? = getScene(type)

    fun findScene(type: Int): AbstractScenesPage? = getScene(type)

    fun getSceneInfo(): Map<Int, AbstractScenesPage> = scenes

    fun getSceneMap(): Map<Int, AbstractScenesPage> = scenes

    /** Starts the scene of [type]; false when no such scene is registered. */
    fun launch(context: Context, type: Int): Boolean = getScene(type)?.launchWithPermission(context) ?: false

    fun openScene(context: Context, type: Int): Boolean = launch(context, type)

    fun isEntering(): Boolean = entering

    fun isAuditMode(): Boolean = auditMode

    fun isGuideEnabled(): Boolean = guideEnabled

    fun shouldExpandHeader(): Boolean = expandHeader

    fun isVip(): Boolean = vip

    fun shouldShowSize(): Boolean = showSize

    fun isRunning(): Boolean = running

    companion object {
        @JvmStatic
        val instance: ScenesManager by lazy { ScenesManager() }

        @JvmStatic
        val superConfigMGR = LandingConfig()

        @JvmStatic
        @JvmName("obtain")
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun getSceneHouse(): ScenesManager = instance
    }
}
