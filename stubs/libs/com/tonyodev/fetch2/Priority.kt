// Stand-in for fetch2's Priority (kept on the request; downloads run in the order queued).
package com.tonyodev.fetch2

enum class Priority { LOW, NORMAL, HIGH }
