package app.network.api.model

/** A stored record that an item config carries as its extra data. */
open class DbRecord
