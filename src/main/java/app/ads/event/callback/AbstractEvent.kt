/*
 * Declares an abstract base class that has no members or behavior.
 */
package app.ads.event.callback

abstract class AbstractEvent {
}
