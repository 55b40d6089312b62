/*
 * Gets photos ready for upload. An image picked in the gallery, or written by the camera to
 * takePhotoUri, is decoded with power-of-two sampling and turned upright by its EXIF orientation.
 * It is then scaled so that its longest side is at most MAX_PHOTO_SIDE, compressed to JPEG and
 * encoded in Base64. The permission checks call one of two callbacks at once and never prompt the
 * user. takePhotoUri and tookPhotoBase64 are top-level state shared between the screen that starts
 * the camera and the one that reads the result.
 */
package ru.bratanor.cabman.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.io.ByteArrayOutputStream
import java.io.IOException

// The longest side a photo is decoded and sent with, and the JPEG quality it is sent with.
private const val MAX_PHOTO_SIDE = 1280
private const val JPEG_QUALITY = 85

// Request code of the gallery result, as the screens read it in onActivityResult.
private const val CHOOSE_IMAGE_REQUEST_CODE = 4

/** The file the camera writes its photo to; the screen reads it back with request code 3. */
var takePhotoUri: Uri? = null

/** Photos taken on the camera screen; the screen that asked for one uploads it and sets null. */
val tookPhotoBase64 = MutableLiveData<TookPhotoResult?>()

/** Opens the gallery; the picked image comes back to the fragment with request code 4. */
@Suppress("DEPRECATION")
fun chooseImage(fragment: Fragment) {
    fragment.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), CHOOSE_IMAGE_REQUEST_CODE)
}

@JvmName("chooseImageExt") fun Fragment.chooseImage(): Unit = chooseImage(this)

/**
 * Decodes the image at uri, sampled down near MAX_PHOTO_SIDE, and turns it upright as its EXIF
 * orientation says.
 */
fun handleSamplingAndRotationBitmap(context: Context, uri: Uri): Bitmap {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // First pass: with inJustDecodeBounds set, only the size is read and no pixels are allocated.
    // If the stream can't be opened, the sizes stay non-positive, the loop below never runs and
    // sampleSize stays 1.
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sampleSize = 1
    // sampleSize doubles only while both sides, halved once more, stay at least MAX_PHOTO_SIDE.
    // For 4000x3000 it stops at 2 (2000x1500), because at 4 the sides would be 1000x750.
    while (bounds.outWidth / (sampleSize * 2) >= MAX_PHOTO_SIDE && bounds.outHeight / (sampleSize * 2) >= MAX_PHOTO_SIDE) {
        sampleSize *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
    // A fresh stream is opened because the bounds pass consumed the first one.
    val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        ?: throw IOException("Cannot decode the image $uri")
    // Reading EXIF from a stream needs API 24; older systems keep the image as decoded.
    val orientation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // EXIF is read from a third stream. A missing stream gives a null orientation, which
        // leaves the bitmap as decoded.
        context.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
    } else null
    val degrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return bitmap
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    // Builds a new, rotated bitmap with filtering; for 90 and 270 degrees its width and height are
    // swapped.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** Scales the bitmap down so that its longest side is at most MAX_PHOTO_SIDE. */
fun scaleBitmap(bitmap: Bitmap): Bitmap {
    // The ratio is computed from the longer side: 2000x1500 gives 0.64, which makes 1280x960. A
    // ratio of 1 or more returns the same bitmap, so images are never enlarged.
    val ratio = MAX_PHOTO_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
    if (ratio >= 1f) return bitmap
    return Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
}

@JvmName("scaleBitmapExt") fun Bitmap.scaleBitmap(): Bitmap = scaleBitmap(this)

/** The bitmap as JPEG, in Base64, as the upload requests send it. */
fun encodeAndUploadImage(bitmap: Bitmap): String {
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
    // NO_WRAP keeps the Base64 output on one line, without newlines.
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}

private fun Context.isGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

// From Android 10 on, the app writes its own and shared media files without this permission.
private fun Context.canWriteStorage() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Checks only the camera permission, which is enough to take a photo without saving it.
 */
fun Context.checkPermissionToTakePhoto(successCallback: () -> Unit, failureCallback: () -> Unit) {
    if (isGranted(Manifest.permission.CAMERA)) successCallback() else failureCallback()
}

fun Context.checkPermissionToTakePhotoAndSave(positiveAction: () -> Unit, negativeAction: () -> Unit) {
    // Both the camera and the storage condition must hold; otherwise negativeAction runs.
    if (isGranted(Manifest.permission.CAMERA) && canWriteStorage()) positiveAction() else negativeAction()
}

/**
 * The plain form takes its own JVM name because it would otherwise clash with the extension, which
 * compiles to the same signature.
 */
@JvmName("checkPermissionToTakePhotoAndSavePlain") fun checkPermissionToTakePhotoAndSave(context: Context, positiveAction: () -> Unit, negativeAction: () -> Unit): Unit =
    context.checkPermissionToTakePhotoAndSave(positiveAction, negativeAction)

fun Context.checkPermissionToWriteStorage(positiveAction: () -> Unit, negativeAction: () -> Unit) {
    if (canWriteStorage()) positiveAction() else negativeAction()
}

@JvmName("checkPermissionToWriteStoragePlain") fun checkPermissionToWriteStorage(context: Context, positiveAction: () -> Unit, negativeAction: () -> Unit): Unit =
    context.checkPermissionToWriteStorage(positiveAction, negativeAction)
