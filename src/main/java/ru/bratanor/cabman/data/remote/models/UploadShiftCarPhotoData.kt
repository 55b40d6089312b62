package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Returned inside a successful upload response, echoing the photo type with its stored URL.
 */
@JsonClass(generateAdapter = true)
data class UploadShiftCarPhotoData(
    val photo_type: String, // Тип фото
    val file_url: String // URL загруженного медиа-файла
)
