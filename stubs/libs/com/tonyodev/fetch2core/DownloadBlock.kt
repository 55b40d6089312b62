// Stand-in for fetch2core's DownloadBlock: the byte range of a download (one block per download here).
package com.tonyodev.fetch2core

class DownloadBlock(val downloadId: Int, val endByte: Long)
