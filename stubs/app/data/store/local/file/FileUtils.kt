// Stand-in for the Kinetic SDK's customer config (vendor-only SDK; renamed in this tree to
// app.data.store.local.file.FileUtils): string values by key. No SDK runs here, so none arrives.
package app.data.store.local.file

class FileUtils {
    private val values = HashMap<String, String>()

    fun getString(key: String, defaultValue: String): String = values[key] ?: defaultValue
}
