package app.account

/** The signed-in account, whose token the session request sends; no sign-in of this build keeps one, so it is "". */
object AccountManager {
    class Account(val token: String)

    @JvmStatic
    fun getAccount(): Account = Account("")
}
