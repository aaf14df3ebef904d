/*
 * Abstract base that implements ListEntry and declares no members of its own.
 */
package app.ad.response

abstract class CleanViewModel : ListEntry
