// Stand-in for fetch2's Download: one enqueued request and its byte counts.
package com.tonyodev.fetch2

class Download(val id: Int, val url: String, val file: String) {
    /** -1 while the size is unknown. */
    @Volatile var total = -1L
    @Volatile var downloaded = 0L
}
