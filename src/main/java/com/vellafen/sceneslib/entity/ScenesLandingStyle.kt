package com.vellafen.sceneslib.entity

/** How a scene's landing (result) page is laid out; the landing page picks one of the enabled styles. */
enum class ScenesLandingStyle {
    SPEED,
    CLEAN,
    NEWS
}
