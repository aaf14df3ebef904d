/*
 * Declares a router-provided service that downloads a URL, plus a value type that pairs a task id
 * with a URL. The value type's equality, hash code and text form depend only on those two fields.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

import app.text.builder.core.BuilderCipher
import cipher.strings.StringCipher

interface IDownloader : IProvider {

    fun download(url: String)

    class DownloadTask(val taskId: Int, val url: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadTask) return false
            // Tasks with the same URL but different ids are unequal, so a set keeps both of them.
            if (taskId != other.taskId) return false
            if (url != other.url) return false
            return true
        }

        override fun hashCode(): Int {
            var result = taskId
            // This is the usual 31-multiplier mix, so taskId 2 yields 62 plus the URL's hash code.
            // This matches equals, because equal tasks always hash the same.
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 75)).append(taskId)
                    .append(StringCipher.decode(byteArrayOf(), 243)).append(url)
            return BuilderCipher.appendAndBuild(byteArrayOf(), 193, builder)
        }


    }
}
