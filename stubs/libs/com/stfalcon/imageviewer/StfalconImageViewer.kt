// Stand-in for StfalconImageViewer: the images full screen in a dialog, one swipeable page each.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {
    private val dialog = Dialog(
        builder.context!!,
        if (builder.hiddenStatusBar) android.R.style.Theme_Black_NoTitleBar_Fullscreen
        else android.R.style.Theme_Black_NoTitleBar
    )

    init {
        val images = builder.images.orEmpty()
        val pager = ViewPager2(dialog.context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size

            // Each page is a plain ImageView, so unlike the library's viewer there is no
            // pinch-to-zoom and no swipe-down to dismiss.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                builder.loader(holder.itemView as ImageView, images[position])
            }
        }
        pager.setCurrentItem(builder.startPosition, false)
        val root = FrameLayout(dialog.context)
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        builder.overlayView?.let { root.addView(it, FrameLayout.LayoutParams(MATCH, MATCH)) }
        dialog.setContentView(root)
    }

    fun show(): StfalconImageViewer<T> = apply { dialog.show() }

    fun dismiss() = dialog.dismiss()

    /** loader fills a page's ImageView with its image. */
    class Builder<T>(
        internal val context: Context?,
        internal val images: List<T>?,
        internal val loader: (ImageView, T) -> Unit
    ) {
        internal var startPosition = 0
        internal var hiddenStatusBar = true
        internal var overlayView: View? = null

        // The library's builder has more options, such as withBackgroundColor and
        // withDismissListener, which this stub lacks.
        fun withStartPosition(position: Int): Builder<T> = apply { startPosition = position }

        fun withHiddenStatusBar(value: Boolean): Builder<T> = apply { hiddenStatusBar = value }

        /** The viewer opens without an animation, so the view it would grow from is not needed. */
        fun withTransitionFrom(imageView: ImageView?): Builder<T> = this

        fun withOverlayView(view: View?): Builder<T> = apply { overlayView = view }

        fun show(): StfalconImageViewer<T> = StfalconImageViewer(this).show()
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
