package app.award.dialog

import app.repo.kv.KvEntity
import io.reactivex.rxjava3.functions.Consumer

object IgnoreConsumer : Consumer<Any> {

    // Only checks the type of the value; nothing else is done with it.
    override fun accept(t: Any) {
        val savedConfig: KvEntity? = t as KvEntity?
    }
}
