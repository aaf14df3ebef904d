package app.clean.junk.ui

import kotlinx.coroutines.delay

// 等待 700 毫秒后返回 true
suspend fun cleanDelay(): Boolean{
        delay(700)
        return true
}
