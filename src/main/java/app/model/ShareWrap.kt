package app.model

/** What the weather page hands to its share card. */
class ShareWrap
