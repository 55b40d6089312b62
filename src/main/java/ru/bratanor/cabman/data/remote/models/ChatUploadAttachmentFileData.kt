/*
 * Name and URL of an uploaded attachment, nested in the upload response's data.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatUploadAttachmentFileData(
    val file_name: String,
    val file_url: String
)
