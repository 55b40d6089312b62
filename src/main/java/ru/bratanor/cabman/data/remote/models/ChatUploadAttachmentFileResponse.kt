/*
 * Upload reply model; data holds the stored file's name and URL and defaults to null, and code
 * defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatUploadAttachmentFileResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,

    val data: ChatUploadAttachmentFileData? = null,
    val code: Int = 200
)
