// Stand-in for fetch2's Error: why a download failed.
package com.tonyodev.fetch2

enum class Error { INVALID_URL, REQUEST_NOT_SUCCESSFUL, IO_ERROR }
