/*
 * A WebView whose three constructors all pass their context through getFixedContext before calling
 * the superclass. On API levels 21 and 22 this swaps in a context built from an empty
 * Configuration. On other levels the caller's context is used unchanged.
 */
package ru.bratanor.cabman.domain.custom_views

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

@Suppress("unused")
class LollipopFixedWebView : WebView {

    constructor(context: Context) : super(getFixedContext(context)) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(getFixedContext(context), attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(getFixedContext(context),
            attrs,
            defStyleAttr) {

    }

    companion object {
        // On API 21 and 22 the WebView gets a context with a fresh configuration
        private fun getFixedContext(context: Context): Context {
            // createConfigurationContext returns a new Context whose resources follow the given
            // Configuration, and the original context is left as it was.
            return if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) context.createConfigurationContext(
                    Configuration()) else context
        }
    }
}
