package app.config.online

import app.repo.kv.KvEntity
import support.text.TextDecoder

/**
 * 事件回调 Lambda
 */
internal val ConfigEventLambda: (KvEntity) -> Unit = { kvEntity ->
    SessionManager.instance.log().info(TextDecoder.decode(byteArrayOf(), 212))
}
