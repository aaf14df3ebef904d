/*
 * Session that dispatches a Renderer onto a Host, returning a Boolean, and can then be closed.
 */
package ui.host.api

import app.ui.snack.render.Renderer

interface HostSession {

    fun dispatch(host: Host, renderer: Renderer): Boolean

    fun close()
}
