package app.search.api

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URLDecoder
import kotlin.concurrent.thread

/**
 * Stands in for the book-search server (its address is hidden): serves GET /hotwords and GET /search?keyword=
 * on this machine from a folder the run gives: `hotwords.json`, and `search-<keyword>.json` per keyword
 * (an empty list when there is none). Set `search.server` to [url] before the app's first request.
 */
class SearchServer(private val dir: File) : AutoCloseable {
    private val socket = ServerSocket(0, 16, InetAddress.getLoopbackAddress())

    val url: String get() = "http://127.0.0.1:${socket.localPort}/"

    init {
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                client.use {
                    val request = it.getInputStream().bufferedReader().readLine().orEmpty().split(" ").getOrElse(1) { "" }
                    val path = request.substringBefore('?')
                    val keyword = URLDecoder.decode(request.substringAfter("keyword=", ""), "UTF-8")
                    val file = if (path == "/hotwords") File(dir, "hotwords.json") else File(dir, "search-$keyword.json")
                    val body = (if (file.isFile) file.readText() else """{"data":[]}""").toByteArray()
                    it.getOutputStream().apply {
                        write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
                        write(body)
                        flush()
                    }
                }
            }
        }
    }

    override fun close() = socket.close()
}
