// Stand-in for fetch2's Request: a URL to download into a file path.
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    /** The same url and file give the same id, which the download of this request carries. */
    val id = (url + file).hashCode()
    var priority = Priority.NORMAL
    var networkType = NetworkType.ALL
}
