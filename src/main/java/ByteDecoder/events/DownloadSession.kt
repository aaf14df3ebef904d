package ByteDecoder.events

/** The time control ("timectrl") an ad request may carry; an AdRequest only tells whether it has one. */
class DownloadSession
