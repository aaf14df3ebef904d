package com.app.base.ad.model

/** The parts of the app that write their own log lines; each writes under its name as tag. */
enum class LogCategory {
    AD,
}
