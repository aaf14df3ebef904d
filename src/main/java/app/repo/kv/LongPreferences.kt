package app.repo.kv

/** Long values kept in the app's settings ([SharedPrefsHelper], also reached as LongPreferences.SharedPrefsHelper). */
object LongPreferences {
    @JvmField
    val SharedPrefsHelper = app.repo.kv.SharedPrefsHelper

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = SharedPrefsHelper.getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        SharedPrefsHelper.putLong(key, value)
    }
}
