// Stand-in for the app's own content servers (news and book-search APIs): a small HTTP server on this machine that answers the
// API paths of the app's Retrofit interfaces from a data folder the run gives it. A request for /a/b?k=v&...
// is answered from <folder>/a/b/<params>.json, where <params> ("k=v&k2=v2") are all in the request; with files
// <params>.1.json, <params>.2.json... successive requests get the next page, and 404 once none is left.
// Start: LocalServer(folder).start() (LaunchApp: -Dlaunch.server=<folder>); the app reaches it through
// LocalServerSetting.
package server.local

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder

class LocalServer(private val folder: File) {
    private var socket: ServerSocket? = null
    private val served = HashMap<String, Int>()

    /** Listens on [port] of 127.0.0.1 (0: any free port) and sets the app's server address; gives the port. */
    fun start(port: Int = java.net.URI(LocalServerSetting.baseUrl("")).port): Int {
        val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        socket = server
        System.setProperty("app.server", "http://127.0.0.1:${server.localPort}/")
        Thread {
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: Exception) { break }
                Thread { answer(client) }.start()
            }
        }.apply { isDaemon = true }.start()
        return server.localPort
    }

    fun stop() {
        socket?.close()
    }

    private fun answer(client: Socket): Unit = client.use {
        val reader = it.getInputStream().bufferedReader()
        val target = reader.readLine()?.split(' ')?.getOrNull(1) ?: return
        while (reader.readLine()?.isNotEmpty() == true) { /* headers */ }
        val body = find(target.substringBefore('?'), query(target.substringAfter('?', "")))
        val bytes = (body ?: "").toByteArray()
        val status = if (body == null) "404 Not Found" else "200 OK"
        it.getOutputStream().apply {
            write(("HTTP/1.1 $status\r\nContent-Type: application/json; charset=utf-8\r\n" +
                "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray())
            write(bytes)
            flush()
        }
        Unit
    }

    private fun query(text: String): Map<String, String> = text.split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    @Synchronized
    private fun find(path: String, params: Map<String, String>): String? {
        val dir = File(folder, path.trim('/'))
        val stems = dir.listFiles()?.map { it.name.removeSuffix(".json").substringBefore('.') }?.distinct() ?: return null
        val stem = stems.filter { stem -> query(stem).all { (k, v) -> params[k] == v } }
            .maxByOrNull { query(it).size } ?: return null
        File(dir, "$stem.json").takeIf { it.isFile }?.let { return it.readText() }
        val page = (served[dir.path + stem] ?: 0) + 1
        served[dir.path + stem] = page
        return File(dir, "$stem.$page.json").takeIf { it.isFile }?.readText()
    }
}
