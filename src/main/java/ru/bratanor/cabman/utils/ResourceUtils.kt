/*
 * Reads a drawable resource's pixel width and height without decoding its pixels, since
 * inJustDecodeBounds makes decodeResource fill only the out fields; the plain function forwards to
 * the Context extension.
 */
package ru.bratanor.cabman.utils

import android.content.Context
import android.graphics.BitmapFactory

fun Context.getImageDimensions(id: Int): ImageDimensions =
        BitmapFactory.Options().apply { inJustDecodeBounds = true }
                .let {
                    BitmapFactory.decodeResource(resources, id, it)
                    ImageDimensions(it.outWidth, it.outHeight)
                }

data class ImageDimensions(val width: Int, val height: Int)

@JvmName("getImageDimensionsPlain") fun getImageDimensions(context: Context, id: Int): ImageDimensions = context.getImageDimensions(id)
