// Stand-in for fetch2's NetworkType (kept on the request; any network is used).
package com.tonyodev.fetch2

enum class NetworkType { ALL, WIFI_ONLY }
