package ru.bratanor.cabman.utils

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.util.Locale
import ru.bratanor.cabman.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun distanceInKmBetweenEarthCoordinates(
    lat1: Double,
    lon1: Double,
    lat2: Double,
    lon2: Double
): Double {
    // Mean Earth radius, so results are approximate for a sphere.
    val earthRadiusY = 6371 // km

    val dY = degreesToRadians(lat2 - lat1)
    val dX = degreesToRadians(lon2 - lon1)

    val lat1ToRadians = degreesToRadians(lat1)
    val lat2ToRadians = degreesToRadians(lat2)

    // Haversine formula
    val a = sin(dY / 2) * sin(dY / 2) +
            sin(dX / 2) * sin(dX / 2) * cos(lat1ToRadians) * cos(lat2ToRadians)

    // Gives the central angle in radians, so distance is radius times angle; for example, one
    // degree of latitude is about 111 km.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    return earthRadiusY * c
}

fun degreesToRadians(degrees: Double): Double {
    return degrees * Math.PI / 180
}

/** Applies the app language: the default Locale, and [base] in a context whose resources use that locale. */
fun setAppLanguage(lang: String, base: Context? = null): Context? {
    language = lang
    val locale = Locale(lang)
    Locale.setDefault(locale)
    return base?.createConfigurationContext(Configuration(base.resources.configuration).apply { setLocale(locale) })
}

private var language = "ru"

/** The app language ("ru" or "en"): request bodies send it, and messages are chosen by it. */
val appLanguage: String
    @JvmName("appLanguageValue") get() = language

fun getAppLanguage(): String = language

// Set when the user leaves the app from a root screen; setFirstOpenPark after a park's terms are
// accepted; setProfilePhoto with the photo of the opened park user.
private var appResume = true
private var firstOpenPark = false
private var profilePhoto: String? = null

fun setAppResume(resume: Boolean) {
    appResume = resume
}

fun setFirstOpenPark(firstOpen: Boolean) {
    firstOpenPark = firstOpen
}

fun setProfilePhoto(url: String?) {
    profilePhoto = url
}

/**
 * Clears the stored sign-in: the auth token, the phone number, the access code, the fingerprint
 * choice and the accepted park passwords. The restarted app then asks for the phone number again.
 */
fun killAuth(sharedPreferences: SharedPreferences) {
    val editor = sharedPreferences.edit()
        .remove("token")
        .remove("phone_number")
        .remove("access_code")
        .remove("fingerprint")
    sharedPreferences.all.keys.filter { it.startsWith("password:") }.forEach { editor.remove(it) }
    editor.apply()
}

@JvmName("killAuthExt") fun SharedPreferences.killAuth(): Unit = killAuth(this)

@Suppress("DEPRECATION")
fun isInternetConnection(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Opens a chat attachment, kept as <name>_<attachmentId>.<extension> in the app's downloads
 * folder. An attachment not yet there is downloaded into it; a later tap opens it.
 */
fun downloadFile(fragment: Fragment, context: Context, url: String, name: String, attachmentId: String) {
    val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    val extension = name.substringAfterLast(".")
    val file = File(folder, name.substringBeforeLast(".") + "_" + attachmentId + "." + extension)
    // A name that leads out of the downloads folder is refused.
    if (folder == null || !file.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
        Toast.makeText(context, context.getString(R.string.f_chat_attachment_item_download_error), Toast.LENGTH_SHORT).show()
        return
    }
    if (file.exists()) {
        val intent = Intent(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(
                FileProvider.getUriForFile(context, "ru.bratanor.cabman.fileprovider", file),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            )
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.f_chat_attachment_item_cannot_open_file), Toast.LENGTH_SHORT).show()
        }
        return
    }
    if (!isInternetConnection(context)) {
        Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
        return
    }
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(name)
        .setDestinationUri(Uri.fromFile(file))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    Toast.makeText(context, context.getString(R.string.f_chat_attachment_item_downloading), Toast.LENGTH_SHORT).show()
}
