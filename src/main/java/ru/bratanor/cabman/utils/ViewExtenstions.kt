/*
 * Loads images into an ImageView. Glide handles resource ids and URLs, and Coil draws SVG markup.
 * For SVG, the string is first written to a randomly named file in the external cache, and that
 * file becomes the data of a Coil request aimed at the view.
 */
package ru.bratanor.cabman.utils

import android.content.Context
import android.widget.ImageView

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

import kotlin.random.Random

import ru.bratanor.cabman.R

fun ImageView.loadFromLocal(resourceId: Int) {
    Glide.with(this@loadFromLocal)
        .load(resourceId)
        .into(this)
}

fun ImageView.loadImageNetwork(imageUrl: String?) {
    Glide.with(this@loadImageNetwork)
        .load(imageUrl)
        .into(this)
}


/**
 * Both caches are skipped, so each call fetches the URL again. no_user shows while the image loads
 * and when it fails.
 */
fun ImageView.loadImageNetworkWithoutCaching(imageUrl: String) {
    Glide.with(this@loadImageNetworkWithoutCaching)
        .load(imageUrl)
        .placeholder(R.mipmap.no_user)
        .error(R.mipmap.no_user)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadSvg(svg: String) {

    val tempBankCardFile = createTempImageFile(context, svg)

    // A new loader with an SVG decoder is built on every call.
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry {
            add(SvgDecoder(this@loadSvg.context))
        }
        .build()

    val request = ImageRequest.Builder(context)
        .data(tempBankCardFile)
        .target(this)
        .build()

    imageLoader.enqueue(request)
}


// Writes the SVG data to a temporary file in the external cache directory; write errors are ignored
private fun createTempImageFile(context: Context, svgData: String): File {
    val storageDir = context.externalCacheDir
    // If the random number repeats, the existing file is reused and FileOutputStream overwrites
    // it.
    val svg = File(storageDir, "TEMP_BANK_CARD_${Random.nextInt()}.svg")

    try {
        svg.createNewFile()
        val myFile = FileOutputStream(svg)
        val myOutWriter = OutputStreamWriter(myFile)
        myOutWriter.append(svgData)
        myOutWriter.close()
        myFile.flush()
        myFile.close()
    } catch (_: IOException) {
    }

    // The file is returned even when writing it failed.
    return svg
}

/**
 * Lets callers pass the view as an argument. The JvmName keeps this from clashing with the
 * extension, which has the same JVM signature.
 */
@JvmName("loadImageNetworkPlain") fun loadImageNetwork(imageView: ImageView, imageUrl: String?): Unit = imageView.loadImageNetwork(imageUrl)
