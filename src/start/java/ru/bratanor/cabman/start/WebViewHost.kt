package ru.bratanor.cabman.start

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import org.robolectric.Shadows.shadowOf
import ru.bratanor.cabman.stubs.api.ApiStandIn

/**
 * The host's part of a WebView, which loads nothing under Robolectric: a page that the app loads from the API stand-in is
 * fetched, and its redirect is handed to the view's WebViewClient as a device's WebView does (shouldOverrideUrlLoading),
 * then loaded when the client lets it through. Pages elsewhere are not fetched. Nothing is rendered.
 */
object WebViewHost {
    /**
     * Holds the last URL handled per view; weak keys let a dropped view's entry go with it.
     */
    private val done = WeakHashMap<WebView, String>()

    /** Loads [view]'s latest URL once; returns what it led to (the page's text or the redirect), or null. */
    fun load(view: WebView): String? {
        val url = shadowOf(view).lastLoadedUrl ?: return null
        if (done[view] == url || !url.startsWith(ApiStandIn.start())) return null
        done[view] = url
        val page = URL(url).openConnection() as HttpURLConnection
        // Redirects are turned off so the 3xx and its Location header reach the code below instead
        // of being followed.
        page.instanceFollowRedirects = false
        val location = page.getHeaderField("Location")
        if (page.responseCode in 300..399 && location != null) {
            val request = object : WebResourceRequest {
                override fun getUrl(): Uri = Uri.parse(location)
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // A client that returns true keeps the redirect; false, or no client at all, lets the
            // view load it.
            if (shadowOf(view).webViewClient?.shouldOverrideUrlLoading(view, request) != true) view.loadUrl(location)
            return "redirect to $location"
        }
        val stream = if (page.responseCode >= 400) page.errorStream else page.inputStream
        return stream?.bufferedReader()?.readText()?.replace(Regex("<[^>]*>"), " ")?.replace(Regex("\\s+"), " ")?.trim()
    }
}
