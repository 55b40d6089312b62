// Stand-in for fetch2's FetchConfiguration: how many downloads run at once.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(val downloadConcurrentLimit: Int) {
    /**
     * The context is ignored, while fetch2 uses it to open its database.
     */
    class Builder(context: Context) {
        private var downloadConcurrentLimit = 1

        fun setDownloadConcurrentLimit(limit: Int): Builder = apply { downloadConcurrentLimit = limit }

        fun build() = FetchConfiguration(downloadConcurrentLimit)
    }
}
