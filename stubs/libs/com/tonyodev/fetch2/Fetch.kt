// Stand-in for fetch2's Fetch: downloads each request's URL to its file with OkHttp on background threads.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.DownloadBlock
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/** Every callback runs on the main thread, to the listeners added by the time it runs. */
class Fetch private constructor(configuration: FetchConfiguration) {
    private val client = OkHttpClient()
    /**
     * Downloads live only in memory and are lost with the process, while fetch2 keeps them in its
     * database.
     */
    private val executor = Executors.newFixedThreadPool(configuration.downloadConcurrentLimit) { task ->
        Thread(task, "fetch").apply { isDaemon = true }
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<FetchListener>()

    fun addListener(listener: FetchListener): Fetch = apply { listeners.add(listener) }

    fun removeListener(listener: FetchListener): Fetch = apply { listeners.remove(listener) }

    /** func gets the request once queued, func2 the error when the request can't be queued. */
    fun enqueue(request: Request, func: ((Request) -> Unit)?, func2: ((Error) -> Unit)?): Fetch {
        if (request.url.toHttpUrlOrNull() == null) {
            mainHandler.post { func2?.invoke(Error.INVALID_URL) }
            return this
        }
        val download = Download(request.id, request.url, request.file)
        mainHandler.post { func?.invoke(request) }
        dispatch { it.onAdded(download) }
        dispatch { it.onQueued(download, false) }
        executor.execute { download(download) }
        return this
    }

    private fun download(download: Download) {
        // A retry writes this file again from its first byte, while fetch2 resumes a partial
        // download.
        val part = File(download.file + ".part")
        try {
            val call = client.newCall(okhttp3.Request.Builder().url(download.url).build())
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    dispatch { it.onError(download, Error.REQUEST_NOT_SUCCESSFUL, null) }
                    return
                }
                val body = response.body!!
                download.total = body.contentLength()
                val block = DownloadBlock(download.id, download.total)
                dispatch { it.onStarted(download, listOf(block), 1) }
                part.parentFile?.mkdirs()
                val started = System.currentTimeMillis()
                var reported = started
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            download.downloaded += read
                            val now = System.currentTimeMillis()
                            if (now - reported >= PROGRESS_INTERVAL_MS) {
                                reported = now
                                progress(download, now - started)
                            }
                        }
                    }
                }
                progress(download, System.currentTimeMillis() - started)
                if (!part.renameTo(File(download.file))) throw IOException("cannot write ${download.file}")
                dispatch { it.onCompleted(download) }
            }
        } catch (e: IOException) {
            part.delete()
            dispatch { it.onError(download, Error.IO_ERROR, e) }
        }
    }

    private fun progress(download: Download, elapsedMs: Long) {
        val bytesPerSecond = download.downloaded * 1000 / maxOf(elapsedMs, 1)
        val eta = if (download.total < 0 || bytesPerSecond == 0L) -1L
        else (download.total - download.downloaded) * 1000 / bytesPerSecond
        dispatch { it.onProgress(download, eta, bytesPerSecond) }
    }

    private fun dispatch(event: (FetchListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 500L
        private var instance: Fetch? = null

        /** The first call makes the shared instance from its configuration; later calls return it. */
        @Synchronized
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch =
            instance ?: Fetch(fetchConfiguration).also { instance = it }
    }
}
