// Stand-in for fetch2's Request: a URL to download into a file path.
package com.tonyodev.fetch2

class Request(val url: String, val file: String) {
    var priority = Priority.NORMAL
    var networkType = NetworkType.ALL
}
