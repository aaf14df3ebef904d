/*
 * Empty abstract class with no supertype or members.
 */
package app.ad.response

abstract class ViewHolderBase
