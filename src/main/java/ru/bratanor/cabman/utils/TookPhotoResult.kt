/*
 * Holds the outcome of taking a photo; each field may be null.
 */
package ru.bratanor.cabman.utils

import android.net.Uri

data class TookPhotoResult(
    val fileBase64: String?,
    val uri: Uri?,
    val comment: String?
)
