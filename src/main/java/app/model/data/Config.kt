package app.model.data

/** The state a scan queue posts: [retries] the scan stage (100 start … 103 done), [callback] what it found so far. */
class Config(
    var retries: Int = 0,
    var callback: Snapshot? = null,
)
