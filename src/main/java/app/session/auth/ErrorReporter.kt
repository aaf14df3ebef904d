package app.session.auth

import app.repo.kv.KvEntity

/** Ignores the entry returned once a session record has been stored. */
object ErrorReporter : Function1<KvEntity, Unit> {
    override fun invoke(entry: KvEntity) {}
}
