/*
 * Abstract base that implements NewsHandler and adds no members of its own.
 */
package app.ad.response

abstract class BaseNewsHandler : NewsHandler
