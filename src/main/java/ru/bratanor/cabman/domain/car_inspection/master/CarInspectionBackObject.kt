/*
 * Draws a fixed outline figure onto an Android Canvas, scaled to fit a given width and height
 * while keeping its proportions, centred, and optionally shifted. Callers first set the stroke
 * colour string or a tint filter on this singleton, then call draw. draw computes the scale and
 * translates the canvas once. It then builds each part in design units in one shared Path, scales
 * it with the shared Matrix, configures the shared paints through configurePaints codes, and
 * strokes it inside its own save/restore. All fields persist between calls, and scale must be set
 * before any code that reads it.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * A Kotlin object has exactly one instance, so a colour or tint set from any caller applies to
 * every later draw until changed again.
 */
object CarInspectionBackObject {
    /**
     * Kept as text and parsed with Color.parseColor only while drawing, so a malformed value is
     * accepted here and throws IllegalArgumentException from draw instead.
     */
    internal var color = "#000000"

    /**
     * Null means no tint. When non-null, configurePaints re-attaches it to both paints every time
     * they are reset, so the last value set is used by the next draw.
     */
    internal var cf: ColorFilter? = null

    /**
     * Written at the start of every draw and read by configurePaints codes 3 and 4 and by the
     * directly set miter limits. It stays 0 until the first draw, so a miter code applied before
     * then yields a limit of 0.
     */
    private var scale: Float = 0.toFloat()
    /**
     * Every part sets this paint fully transparent before drawing, so the fill pass leaves no
     * visible pixels and only the strokes appear.
     */
    private val fillPaint = Paint()
    /**
     * Stroke width is never set after reset, so it stays 0, which Android draws as a one-pixel
     * hairline whatever the scale.
     */
    private val strokePaint = Paint()
    /**
     * A single Path is reused for every part: reset, filled with commands in design units,
     * transformed to pixels, then drawn.
     */
    private val path = Path()
    /**
     * Holds only a uniform scale. The centring offset is applied to the canvas, not to this
     * matrix.
     */
    private val matrix = Matrix()

    /**
     * SRC_IN keeps each drawn pixel's alpha but replaces its colour with the tint, so while this
     * filter is set the strokes show in the tint instead of the parsed colour. Transparent fill
     * pixels keep alpha 0 and stay invisible.
     */
    fun setColorTint(color: Int) {
        this.cf = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Stores the string without checking it. The parse happens on the next draw.
     */
    fun setColor(color: String) {
        CarInspectionBackObject.color = color
    }

    /**
     * Only clears the filter; the argument is not read. The next draw's configurePaints calls then
     * attach no filter, and strokes show in the parsed colour.
     */
    fun clearColorTint(color: Int) {
        this.cf = null
    }

    /**
     * Fits the 266 by 204 design box into w by h pixels, centres it, and adds dx and dy pixels to
     * the offset. Every canvas save in here is matched by a restore, so the canvas's matrix and
     * clip are back to the caller's state on return.
     */
    fun draw(c: Canvas, w: Int, h: Int, dx: Int = 0, dy: Int = 0) {

        // Size of the design box. Every coordinate used below lies between about x 1 and 264.2 and
        // y 0.7 and 201.1, so with no offset the scaled figure stays inside w by h.
        val ow = 266
        val oh = 204
        val ratioW = w / ow.toFloat()
        val ratioH = h / oh.toFloat()
        // Taking the smaller ratio makes both dimensions fit. With w=532, h=204: ratioW=2.0 and
        // ratioH=1.0, so scale=1.0. With w=266, h=408: ratioW=1.0 and ratioH=2.0, again 1.0. A
        // zero w or h gives scale 0 and collapses the figure to a point.
        scale = if (ratioW < ratioH) ratioW else ratioH
        // Resets both paints and attaches the current filter and anti-aliasing before the first
        // part. That part sets its stroke properties directly instead of calling configurePaints,
        // so it relies on this reset.
        configurePaints()

        c.save()
        // Leftover space is split evenly on both sides. Example: w=532, h=204, scale=1.0 gives a
        // translation of ((532-266)/2, (204-204)/2) = (133, 0), plus dx and dy.
        c.translate((w - ow * scale) / 2 + dx, (h - oh * scale) / 2 + dy)

        matrix.reset()
        // Scaling is applied to the path coordinates, not the canvas, so the canvas carries only
        // the translation. Miter limits are multiplied by scale by hand to match.
        matrix.setScale(scale, scale)

        // Opens a group level that is closed just before the final configurePaints call at the end
        // of draw.
        c.save()
        // Group defaults: both paints transparent, butt caps, miter joins with a limit of 4 design
        // units scaled. The first part overrides the stroke settings but keeps the transparent
        // fill.
        fillPaint.color = Color.argb(0, 0, 0, 0)
        strokePaint.color = Color.argb(0, 0, 0, 0)
        strokePaint.strokeCap = Paint.Cap.BUTT
        strokePaint.strokeJoin = Paint.Join.MITER
        strokePaint.strokeMiter = 4f * scale
        // A scale of 1 by 1 leaves the canvas unchanged.
        c.scale(1f, 1f)

        // First part: an outline on the right side, spanning roughly x 203 to 262 and y 7 to 126.
        c.save()
        // Parsed on each draw, so a colour changed between draws takes effect without any other
        // call.
        strokePaint.color = Color.parseColor(color)
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeMiter = 10f * scale
        // Must come first. The path still holds the previous part's points, already transformed to
        // pixels, and without a reset the transform below would scale them a second time.
        path.reset()
        path.moveTo(261.4f, 106.2f)
        path.cubicTo(259.9f, 95.2f, 256.6f, 95.6f, 253.9f, 88.1f)
        path.cubicTo(253.1f, 86f, 252.6f, 83.8f, 252.2f, 81.8f)
        path.cubicTo(251.3f, 76.6f, 251.4f, 72.2f, 251.4f, 72.2f)
        path.cubicTo(250.6f, 71f, 249.7f, 69.8f, 248.8f, 68.7f)
        path.cubicTo(248.3f, 68.1f, 247.8f, 67.5f, 247.2f, 66.9f)
        path.cubicTo(244.8f, 64.2f, 242.3f, 62f, 239.9f, 60.1f)
        path.cubicTo(239f, 59.4f, 238.1f, 58.8f, 237.2f, 58.2f)
        path.cubicTo(236.8f, 58f, 236.4f, 57.7f, 236.1f, 57.5f)
        path.cubicTo(228.1f, 52.6f, 221.5f, 51.7f, 221.5f, 51.7f)
        path.cubicTo(221.5f, 51.7f, 222f, 56.8f, 221.7f, 60.2f)
        path.cubicTo(239.1f, 64.7f, 245.1f, 75.5f, 245.1f, 75.5f)
        path.cubicTo(245.1f, 75.5f, 245.9f, 84.6f, 243.9f, 91.3f)
        path.cubicTo(243.5f, 92.7f, 242.1f, 93.6f, 240.6f, 93.5f)
        path.lineTo(213.5f, 90.9f)
        path.cubicTo(211.1f, 99.7f, 209f, 108.9f, 209f, 108.9f)
        path.cubicTo(209f, 108.9f, 209f, 109.1f, 208.9f, 109.4f)
        path.lineTo(206.5f, 117.6f)
        path.cubicTo(223.3f, 117.6f, 237.2f, 117.7f, 240.7f, 118.2f)
        path.cubicTo(250f, 119.5f, 259.6f, 124.7f, 260.9f, 125.5f)
        path.cubicTo(261.7f, 117.7f, 262f, 110.4f, 261.4f, 106.2f)
        // moveTo starts a separate subpath, so this piece is not joined to the previous outline by
        // a connecting line.
        path.moveTo(245.2f, 75.3f)
        path.cubicTo(242.5f, 74.3f, 218.7f, 72.5f, 218.7f, 72.5f)
        path.cubicTo(220.4f, 66.1f, 221.7f, 61.1f, 221.8f, 60f)
        path.cubicTo(239.1f, 64.6f, 245.2f, 75.3f, 245.2f, 75.3f)
        // Another independent subpath, the narrow piece above, ending back at its own start point.
        path.moveTo(207.2f, 16.1f)
        path.lineTo(203.5f, 6.9f)
        path.cubicTo(207.4f, 7.8f, 210.3f, 9f, 214.4f, 14.7f)
        path.cubicTo(218.5f, 20.4f, 236f, 57.5f, 236f, 57.5f)
        path.cubicTo(228f, 52.6f, 221.4f, 51.7f, 221.4f, 51.7f)
        path.lineTo(207.2f, 16.1f)
        // Converts every point from design units to pixels in place. It must follow the last path
        // command and precede both draws.
        path.transform(matrix)
        // The fill is drawn first, so the stroke lands on top. Because the fill colour has alpha
        // 0, this pass is invisible even with an SRC_IN tint.
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        // Drops the save made for this part. The paints are not restored by the canvas; the next
        // part reconfigures them.
        c.restore()

        // Codes run in order: transparent fill, transparent stroke, butt cap, miter join, miter 4
        // scaled. The four direct assignments that follow then switch the stroke to the parsed
        // colour with round caps and joins and a miter of 10 scaled, giving the same state as the
        // first part.
        configurePaints(0, 6, 2, 8, 3)
        strokePaint.color = Color.parseColor(color)
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeMiter = 10f * scale
        c.save()
        path.reset()
        // Left counterpart of the first part, roughly mirrored about x 132.6. For example, the
        // right outline's start x of 261.4 corresponds to 3.7 here.
        path.moveTo(56f, 108.7f)
        path.cubicTo(56f, 108.7f, 54f, 99.5f, 51.6f, 90.7f)
        path.lineTo(24.5f, 93.3f)
        path.cubicTo(23f, 93.4f, 21.7f, 92.5f, 21.2f, 91.1f)
        path.cubicTo(19.2f, 84.5f, 20f, 75.3f, 20f, 75.3f)
        path.cubicTo(20f, 75.3f, 26f, 64.6f, 43.4f, 60f)
        path.cubicTo(43.1f, 56.6f, 43.6f, 51.5f, 43.6f, 51.5f)
        path.cubicTo(43.6f, 51.5f, 36.5f, 52.5f, 28.2f, 57.9f)
        path.cubicTo(27.3f, 58.5f, 26.4f, 59.1f, 25.5f, 59.8f)
        path.cubicTo(23f, 61.6f, 20.5f, 63.9f, 18.1f, 66.6f)
        path.cubicTo(17.6f, 67.2f, 17.1f, 67.8f, 16.5f, 68.4f)
        path.cubicTo(15.5f, 69.6f, 14.6f, 70.8f, 13.7f, 72.1f)
        path.cubicTo(13.7f, 72.1f, 13.8f, 76.4f, 12.9f, 81.7f)
        path.cubicTo(12.5f, 83.7f, 12f, 85.9f, 11.2f, 88f)
        path.cubicTo(8.5f, 95.5f, 5.2f, 95.2f, 3.7f, 106.1f)
        path.cubicTo(3.1f, 110.3f, 3.4f, 117.6f, 4f, 125.1f)
        path.cubicTo(5.2f, 124.4f, 14.8f, 119.1f, 24.2f, 117.8f)
        path.cubicTo(27.6f, 117.3f, 41.5f, 117.2f, 58.2f, 117.2f)
        path.lineTo(56f, 108.9f)
        path.lineTo(56f, 108.7f)
        path.moveTo(43.5f, 60.1f)
        path.cubicTo(43.6f, 61.2f, 44.9f, 66.2f, 46.6f, 72.6f)
        path.cubicTo(46.6f, 72.6f, 22.8f, 74.4f, 20.1f, 75.4f)
        path.cubicTo(20f, 75.3f, 26.1f, 64.6f, 43.5f, 60.1f)
        path.moveTo(58f, 16.1f)
        path.lineTo(43.7f, 51.6f)
        path.cubicTo(43.7f, 51.6f, 36.6f, 52.6f, 28.3f, 58f)
        path.cubicTo(28.3f, 58f, 46.7f, 20.4f, 50.8f, 14.7f)
        path.cubicTo(54.9f, 9f, 57.9f, 7.9f, 61.8f, 6.9f)
        path.lineTo(58f, 16.1f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Nine codes: the last four (colour, round cap, round join, miter 10 scaled) override the
        // earlier stroke codes. The result matches the previous parts with no extra assignments.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        // Lower-left block spanning x 9 to 44.4 and y 164.5 to 201: five vertical lines, short
        // slanted ticks on the two outer lines, short horizontal dashes between the inner lines,
        // then the block's rounded outline as one subpath.
        path.moveTo(38.4f, 167.5f)
        path.lineTo(38.4f, 200.7f)
        path.moveTo(14.4f, 167.5f)
        path.lineTo(14.4f, 201f)
        path.moveTo(21.6f, 167.5f)
        path.lineTo(21.6f, 201f)
        path.moveTo(26.6f, 167.5f)
        path.lineTo(26.6f, 201f)
        path.moveTo(31.6f, 167.5f)
        path.lineTo(31.6f, 201f)
        path.moveTo(35.6f, 198.5f)
        path.lineTo(38.4f, 197.7f)
        path.moveTo(35.6f, 191.8f)
        path.lineTo(38.4f, 191f)
        path.moveTo(35.6f, 185f)
        path.lineTo(38.4f, 184.3f)
        path.moveTo(35.6f, 178.3f)
        path.lineTo(38.4f, 177.5f)
        path.moveTo(35.6f, 171.6f)
        path.lineTo(38.4f, 170.8f)
        path.moveTo(17.1f, 198.5f)
        path.lineTo(14.4f, 197.7f)
        path.moveTo(17.1f, 191.8f)
        path.lineTo(14.4f, 191f)
        path.moveTo(17.1f, 185f)
        path.lineTo(14.4f, 184.3f)
        path.moveTo(17.1f, 178.3f)
        path.lineTo(14.4f, 177.5f)
        path.moveTo(17.1f, 171.6f)
        path.lineTo(14.4f, 170.8f)
        path.moveTo(19.8f, 171.6f)
        path.lineTo(23.3f, 171.6f)
        path.moveTo(19.8f, 176.9f)
        path.lineTo(23.3f, 176.9f)
        path.moveTo(19.8f, 182.3f)
        path.lineTo(23.3f, 182.3f)
        path.moveTo(19.8f, 187.7f)
        path.lineTo(23.3f, 187.7f)
        path.moveTo(19.8f, 193.1f)
        path.lineTo(23.3f, 193.1f)
        path.moveTo(19.8f, 198.5f)
        path.lineTo(23.3f, 198.5f)
        path.moveTo(29.9f, 171.6f)
        path.lineTo(33.4f, 171.6f)
        path.moveTo(29.9f, 176.9f)
        path.lineTo(33.4f, 176.9f)
        path.moveTo(29.9f, 182.3f)
        path.lineTo(33.4f, 182.3f)
        path.moveTo(29.9f, 187.7f)
        path.lineTo(33.4f, 187.7f)
        path.moveTo(29.9f, 193.1f)
        path.lineTo(33.4f, 193.1f)
        path.moveTo(29.9f, 198.5f)
        path.lineTo(33.4f, 198.5f)
        // Outline of the block, starting at the notch on its right edge and running across the
        // top, down the left side, around the bottom and back.
        path.moveTo(41.6f, 175f)
        path.lineTo(41.6f, 167.3f)
        path.lineTo(38.4f, 167.3f)
        path.lineTo(31.7f, 167.3f)
        path.lineTo(29.8f, 167.3f)
        path.lineTo(26.6f, 167.3f)
        path.lineTo(25.6f, 167.3f)
        path.cubicTo(25.6f, 167.3f, 23.8f, 167.5f, 21.5f, 167.5f)
        path.cubicTo(19.3f, 167.6f, 16.5f, 167.6f, 14.3f, 167.3f)
        path.cubicTo(13f, 167.1f, 11.9f, 166.9f, 11.2f, 166.4f)
        path.cubicTo(10.4f, 165.9f, 9.7f, 165.3f, 9f, 164.5f)
        path.lineTo(9f, 195.9f)
        path.cubicTo(9f, 195.9f, 9.2f, 199.7f, 13.3f, 200.5f)
        path.cubicTo(13.5f, 200.5f, 13.9f, 200.6f, 14.2f, 200.6f)
        path.cubicTo(15.8f, 200.8f, 18.4f, 200.8f, 21.4f, 200.8f)
        path.cubicTo(23f, 200.8f, 24.7f, 200.8f, 26.4f, 200.8f)
        path.cubicTo(28.1f, 200.8f, 29.8f, 200.7f, 31.4f, 200.7f)
        path.cubicTo(34.4f, 200.6f, 36.9f, 200.6f, 38.1f, 200.5f)
        path.cubicTo(38.6f, 200.5f, 38.9f, 200.5f, 38.9f, 200.5f)
        path.cubicTo(38.9f, 200.5f, 41.8f, 199.9f, 42.6f, 197f)
        path.cubicTo(43.4f, 194f, 44.4f, 175f, 44.4f, 175f)
        path.lineTo(44.4f, 174.8f)
        path.lineTo(41.6f, 174.8f)
        path.lineTo(41.6f, 175f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Same paint setup. This block mirrors the lower-left one on the right side, spanning x
        // 220.6 to 256.1.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        // Vertical lines and ticks mirrored from the left block. For example, 38.4 there
        // corresponds to 226.9 here, both about 94 units from x 132.6.
        path.moveTo(226.9f, 167.5f)
        path.lineTo(226.9f, 200.7f)
        path.moveTo(250.8f, 167.5f)
        path.lineTo(250.8f, 201f)
        path.moveTo(243.6f, 167.5f)
        path.lineTo(243.6f, 201f)
        path.moveTo(238.6f, 167.5f)
        path.lineTo(238.6f, 201f)
        path.moveTo(233.6f, 167.5f)
        path.lineTo(233.6f, 201f)
        path.moveTo(229.6f, 198.5f)
        path.lineTo(226.9f, 197.7f)
        path.moveTo(229.6f, 191.8f)
        path.lineTo(226.9f, 191f)
        path.moveTo(229.6f, 185f)
        path.lineTo(226.9f, 184.3f)
        path.moveTo(229.6f, 178.3f)
        path.lineTo(226.9f, 177.5f)
        path.moveTo(229.6f, 171.6f)
        path.lineTo(226.9f, 170.8f)
        path.moveTo(248.1f, 198.5f)
        path.lineTo(250.8f, 197.7f)
        path.moveTo(248.1f, 191.8f)
        path.lineTo(250.8f, 191f)
        path.moveTo(248.1f, 185f)
        path.lineTo(250.8f, 184.3f)
        path.moveTo(248.1f, 178.3f)
        path.lineTo(250.8f, 177.5f)
        path.moveTo(248.1f, 171.6f)
        path.lineTo(250.8f, 170.8f)
        path.moveTo(245.5f, 171.6f)
        path.lineTo(242f, 171.6f)
        path.moveTo(245.5f, 176.9f)
        path.lineTo(242f, 176.9f)
        path.moveTo(245.5f, 182.3f)
        path.lineTo(242f, 182.3f)
        path.moveTo(245.5f, 187.7f)
        path.lineTo(242f, 187.7f)
        path.moveTo(245.5f, 193.1f)
        path.lineTo(242f, 193.1f)
        path.moveTo(245.5f, 198.5f)
        path.lineTo(242f, 198.5f)
        path.moveTo(235.4f, 171.6f)
        path.lineTo(231.8f, 171.6f)
        path.moveTo(235.4f, 176.9f)
        path.lineTo(231.8f, 176.9f)
        path.moveTo(235.4f, 182.3f)
        path.lineTo(231.8f, 182.3f)
        path.moveTo(235.4f, 187.7f)
        path.lineTo(231.8f, 187.7f)
        path.moveTo(235.4f, 193.1f)
        path.lineTo(231.8f, 193.1f)
        path.moveTo(235.4f, 198.5f)
        path.lineTo(231.8f, 198.5f)
        // Block outline, traced from the upper-right corner leftward along the top and then around
        // the bottom, ending where it began.
        path.moveTo(253.9f, 166.5f)
        path.cubicTo(253.2f, 166.9f, 252.1f, 167.2f, 250.8f, 167.4f)
        path.cubicTo(248.6f, 167.7f, 245.8f, 167.7f, 243.6f, 167.6f)
        path.cubicTo(241.3f, 167.5f, 239.5f, 167.4f, 239.5f, 167.4f)
        path.lineTo(238.6f, 167.4f)
        path.lineTo(235.4f, 167.4f)
        path.lineTo(233.6f, 167.4f)
        path.lineTo(226.8f, 167.4f)
        path.lineTo(223.6f, 167.4f)
        path.lineTo(223.6f, 175.1f)
        path.lineTo(220.6f, 175.1f)
        path.lineTo(220.6f, 175.3f)
        path.cubicTo(220.6f, 175.3f, 221.6f, 194.3f, 222.4f, 197.3f)
        path.cubicTo(223.2f, 200.3f, 226.1f, 200.8f, 226.1f, 200.8f)
        path.cubicTo(226.1f, 200.8f, 226.4f, 200.8f, 226.9f, 200.8f)
        path.cubicTo(228.1f, 200.8f, 230.6f, 200.9f, 233.7f, 201f)
        path.cubicTo(235.3f, 201f, 237f, 201.1f, 238.7f, 201.1f)
        path.cubicTo(240.4f, 201.1f, 242.1f, 201.1f, 243.7f, 201.1f)
        path.cubicTo(246.7f, 201.1f, 249.3f, 201f, 250.9f, 200.9f)
        path.cubicTo(251.3f, 200.9f, 251.6f, 200.8f, 251.8f, 200.8f)
        path.cubicTo(256f, 200f, 256.1f, 196.2f, 256.1f, 196.2f)
        path.lineTo(256.1f, 164.7f)
        path.cubicTo(255.4f, 165.4f, 254.7f, 166f, 253.9f, 166.5f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // A band between y about 11.5 and 51.6, narrowing from x 43.5–221.5 at the bottom to
        // 57.8–207.2 at the top. Its corners coincide with points of the side outlines so the
        // edges meet.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(207.2f, 16.1f)
        path.lineTo(221.5f, 51.6f)
        path.cubicTo(199.8f, 47f, 132.5f, 47.8f, 132.5f, 47.8f)
        path.cubicTo(132.5f, 47.8f, 65.2f, 47.1f, 43.5f, 51.6f)
        path.lineTo(57.8f, 16.1f)
        path.cubicTo(93.7f, 11.8f, 132.4f, 11.5f, 132.4f, 11.5f)
        path.cubicTo(132.4f, 11.5f, 171.3f, 11.8f, 207.2f, 16.1f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // The topmost band, from the y 16.1 edge of the previous band up to about y 1, curved on
        // top.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(203.5f, 6.9f)
        path.lineTo(207.2f, 16.1f)
        path.cubicTo(171.3f, 11.8f, 132.6f, 11.5f, 132.6f, 11.5f)
        path.cubicTo(132.6f, 11.5f, 93.9f, 11.8f, 58f, 16.1f)
        path.lineTo(61.7f, 6.9f)
        path.cubicTo(93.2f, 0.7f, 132.6f, 1f, 132.6f, 1f)
        path.cubicTo(132.6f, 1f, 172.1f, 0.8f, 203.5f, 6.9f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Right-side shape between x 176.9 and 245.2, y 71.5 to 93.4. It shares its outer edge
        // with the first part's inner piece, so those strokes overlap.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(245.2f, 75.3f)
        path.cubicTo(245.2f, 75.3f, 246f, 84.4f, 244f, 91.1f)
        path.cubicTo(243.6f, 92.5f, 242.2f, 93.4f, 240.7f, 93.3f)
        path.lineTo(213.6f, 90.7f)
        path.cubicTo(215.2f, 84.8f, 217f, 78.1f, 218.5f, 72.5f)
        path.cubicTo(218.6f, 72.5f, 242.4f, 74.3f, 245.2f, 75.3f)
        path.moveTo(218.6f, 72.5f)
        path.cubicTo(217.1f, 78.1f, 215.3f, 84.8f, 213.7f, 90.7f)
        path.lineTo(192.8f, 88.7f)
        path.lineTo(176.9f, 78.3f)
        path.cubicTo(176.9f, 78.3f, 174.7f, 71.6f, 178.8f, 71.5f)
        path.cubicTo(187.3f, 71.4f, 218.6f, 72.5f, 218.6f, 72.5f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Left mirror of the previous shape, between x 19.9 and 90.5.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(51.5f, 90.7f)
        path.lineTo(72.4f, 88.7f)
        path.lineTo(88.3f, 78.3f)
        path.cubicTo(88.3f, 78.3f, 90.5f, 71.6f, 86.4f, 71.5f)
        path.cubicTo(73.3f, 71.3f, 46.6f, 72.5f, 46.5f, 72.5f)
        path.cubicTo(48f, 78.1f, 49.9f, 84.8f, 51.5f, 90.7f)
        path.moveTo(51.5f, 90.7f)
        path.lineTo(24.4f, 93.3f)
        path.cubicTo(22.9f, 93.4f, 21.6f, 92.5f, 21.1f, 91.1f)
        path.cubicTo(19.1f, 84.5f, 19.9f, 75.3f, 19.9f, 75.3f)
        path.cubicTo(22.6f, 74.3f, 46.4f, 72.5f, 46.4f, 72.5f)
        path.cubicTo(48f, 78.1f, 49.9f, 84.8f, 51.5f, 90.7f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Central section spanning y 47.8 to 117.9. Its subpaths reuse endpoints from the
        // neighbouring parts, so its edges sit on theirs. The central rectangle spans x 94.1 to
        // 171 and y 85.5 to 101.1.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(219.3f, 59.5f)
        path.cubicTo(220.1f, 59.7f, 221f, 59.9f, 221.8f, 60.1f)
        path.moveTo(219.3f, 59.5f)
        path.cubicTo(200f, 55.4f, 132.8f, 55.7f, 132.8f, 55.7f)
        path.cubicTo(132.8f, 55.7f, 65.4f, 55.4f, 46.1f, 59.5f)
        path.cubicTo(45.2f, 59.7f, 44.4f, 59.9f, 43.6f, 60.1f)
        path.cubicTo(43.7f, 61.2f, 45f, 66.2f, 46.7f, 72.6f)
        path.cubicTo(46.7f, 72.6f, 73.4f, 71.4f, 86.5f, 71.6f)
        path.lineTo(132.7f, 71.6f)
        path.lineTo(178.9f, 71.6f)
        path.cubicTo(187.3f, 71.5f, 218.7f, 72.6f, 218.7f, 72.6f)
        path.cubicTo(220.4f, 66.2f, 221.7f, 61.2f, 221.8f, 60.1f)
        path.moveTo(219.3f, 59.5f)
        path.cubicTo(220.2f, 59.7f, 221f, 59.9f, 221.8f, 60.1f)
        path.moveTo(219.3f, 59.5f)
        path.cubicTo(200f, 55.4f, 132.6f, 55.7f, 132.6f, 55.7f)
        path.cubicTo(132.6f, 55.7f, 65.2f, 55.4f, 45.9f, 59.5f)
        path.cubicTo(45.1f, 59.7f, 44.2f, 59.9f, 43.4f, 60.1f)
        path.cubicTo(43.1f, 56.7f, 43.6f, 51.6f, 43.6f, 51.6f)
        path.cubicTo(65.3f, 47f, 132.6f, 47.8f, 132.6f, 47.8f)
        path.cubicTo(132.6f, 47.8f, 199.9f, 47.1f, 221.6f, 51.6f)
        path.cubicTo(221.6f, 51.6f, 222.1f, 56.7f, 221.8f, 60.1f)
        // Lower outline of the central section, including the raised rectangle traced along its
        // bottom edge at y 101.1.
        path.moveTo(192.8f, 88.7f)
        path.lineTo(213.7f, 90.7f)
        path.cubicTo(211.3f, 99.5f, 209.2f, 108.7f, 209.2f, 108.7f)
        path.cubicTo(209.2f, 108.7f, 208.5f, 113.8f, 197.2f, 113.8f)
        path.lineTo(132.5f, 113.8f)
        path.lineTo(67.8f, 113.8f)
        path.cubicTo(56.5f, 113.8f, 55.8f, 108.7f, 55.8f, 108.7f)
        path.cubicTo(55.8f, 108.7f, 53.8f, 99.5f, 51.4f, 90.7f)
        path.lineTo(72.3f, 88.7f)
        path.lineTo(94.1f, 88.7f)
        path.lineTo(94.1f, 101.1f)
        path.lineTo(170.9f, 101.1f)
        path.lineTo(170.9f, 88.7f)
        path.lineTo(192.8f, 88.7f)
        path.moveTo(192.8f, 88.7f)
        path.lineTo(171f, 88.7f)
        path.moveTo(192.8f, 88.7f)
        path.lineTo(176.9f, 78.3f)
        path.cubicTo(176.9f, 78.3f, 174.7f, 71.5f, 178.8f, 71.5f)
        path.lineTo(132.6f, 71.5f)
        path.lineTo(86.4f, 71.5f)
        path.cubicTo(90.5f, 71.6f, 88.3f, 78.3f, 88.3f, 78.3f)
        path.lineTo(72.4f, 88.7f)
        path.lineTo(94.2f, 88.7f)
        path.moveTo(171f, 88.7f)
        path.lineTo(171f, 85.5f)
        path.lineTo(94.2f, 85.5f)
        path.lineTo(94.2f, 88.7f)
        path.moveTo(171f, 88.7f)
        path.lineTo(171f, 101.1f)
        path.lineTo(94.2f, 101.1f)
        path.lineTo(94.2f, 88.7f)
        // Thin strip between the central section's lower edge (y 113.8) and the line at about y
        // 117.9 that the lower body starts from.
        path.moveTo(197.3f, 113.8f)
        path.cubicTo(186f, 113.8f, 132.6f, 113.8f, 132.6f, 113.8f)
        path.cubicTo(132.6f, 113.8f, 79.2f, 113.8f, 67.9f, 113.8f)
        path.cubicTo(58.4f, 113.8f, 56.4f, 110.2f, 56f, 109f)
        path.lineTo(58.2f, 117.3f)
        path.cubicTo(90.1f, 117.3f, 132.5f, 117.9f, 132.5f, 117.9f)
        path.cubicTo(132.5f, 117.9f, 174.7f, 117.3f, 206.6f, 117.3f)
        path.lineTo(209f, 109.1f)
        path.cubicTo(208.6f, 110.4f, 206.4f, 113.8f, 197.3f, 113.8f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Lower body, about y 117 to 175, with raised shapes at each side, inner outlines, and
        // ring shapes built from cubic quarter-arcs.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(252.6f, 140f)
        path.lineTo(252.6f, 133.8f)
        path.moveTo(252.6f, 140f)
        path.cubicTo(238.9f, 136.8f, 229.4f, 136.4f, 224.8f, 136.3f)
        path.cubicTo(223.2f, 136.3f, 221.9f, 135f, 221.9f, 133.4f)
        path.cubicTo(221.9f, 131.8f, 230.5f, 130.5f, 232.1f, 130.5f)
        path.cubicTo(249.8f, 130.3f, 252.6f, 133.8f, 252.6f, 133.8f)
        path.moveTo(252.6f, 140f)
        path.cubicTo(238.9f, 136.8f, 229.4f, 136.4f, 224.9f, 136.5f)
        path.cubicTo(223.3f, 136.5f, 222f, 135.2f, 222f, 133.6f)
        path.cubicTo(222f, 132f, 230.6f, 130.7f, 232.2f, 130.7f)
        path.cubicTo(249.8f, 130.3f, 252.6f, 133.8f, 252.6f, 133.8f)
        // Left lower piece, from x 41.6 to 101.3 along y 167.3. Its curved lower edge ends at the
        // notch of the lower-left block.
        path.moveTo(72.4f, 167.3f)
        path.lineTo(101.3f, 167.3f)
        path.cubicTo(92.1f, 174.1f, 79.2f, 175f, 79.2f, 175f)
        path.lineTo(44.6f, 175f)
        path.lineTo(41.6f, 175f)
        path.lineTo(41.6f, 167.3f)
        path.moveTo(72.4f, 167.3f)
        path.lineTo(41.6f, 167.3f)
        path.moveTo(72.4f, 167.3f)
        path.lineTo(72.4f, 158.1f)
        path.cubicTo(72.4f, 154.2f, 69.2f, 151.1f, 65.4f, 151.1f)
        path.lineTo(48.6f, 151.1f)
        path.cubicTo(44.7f, 151.1f, 41.6f, 154.2f, 41.6f, 158.1f)
        path.lineTo(41.6f, 167.3f)
        // Arcs of radius 6.2 around (49.5, 159.3). Some arcs are added twice with nearly equal
        // control points, so they are stroked twice.
        path.moveTo(49.5f, 165.5f)
        path.cubicTo(46.1f, 165.5f, 43.3f, 162.7f, 43.3f, 159.3f)
        path.cubicTo(43.3f, 155.9f, 46.1f, 153.1f, 49.5f, 153.1f)
        path.moveTo(49.5f, 165.5f)
        path.cubicTo(52.9f, 165.5f, 55.6f, 162.7f, 55.7f, 159.3f)
        path.moveTo(49.5f, 165.5f)
        path.cubicTo(52.9f, 165.5f, 55.7f, 162.7f, 55.7f, 159.3f)
        path.moveTo(49.5f, 153.1f)
        path.cubicTo(52.9f, 153.1f, 55.7f, 155.9f, 55.7f, 159.3f)
        path.moveTo(49.5f, 153.1f)
        path.cubicTo(52.9f, 153.1f, 55.6f, 155.9f, 55.7f, 159.3f)
        // Main outer outline of the lower body, traced from the lower-left corner up the left
        // side, across y 117.9 and back along y 145.
        path.moveTo(9.1f, 164.6f)
        path.cubicTo(7.1f, 162.3f, 5.6f, 159.2f, 5.6f, 157.4f)
        path.cubicTo(5.6f, 155f, 6.8f, 150.2f, 6.8f, 150.2f)
        path.cubicTo(6.8f, 150.2f, 5f, 137.5f, 4f, 125.2f)
        path.cubicTo(5.2f, 124.5f, 14.8f, 119.2f, 24.2f, 117.9f)
        path.cubicTo(34.2f, 116.5f, 132.5f, 117.9f, 132.5f, 117.9f)
        path.cubicTo(132.5f, 117.9f, 230.8f, 116.5f, 240.8f, 117.9f)
        path.cubicTo(250.1f, 119.2f, 259.7f, 124.4f, 261f, 125.2f)
        path.cubicTo(260f, 137.5f, 258.2f, 150.2f, 258.2f, 150.2f)
        path.cubicTo(258.2f, 150.2f, 259.4f, 155f, 259.4f, 157.4f)
        path.cubicTo(259.4f, 159.2f, 258f, 162.3f, 255.9f, 164.6f)
        path.cubicTo(255.2f, 165.4f, 254.5f, 166f, 253.7f, 166.5f)
        path.cubicTo(253f, 166.9f, 251.9f, 167.2f, 250.6f, 167.4f)
        path.cubicTo(248.4f, 167.7f, 245.6f, 167.7f, 243.4f, 167.6f)
        path.cubicTo(241.1f, 167.5f, 239.3f, 167.4f, 239.3f, 167.4f)
        path.lineTo(239.3f, 155.9f)
        path.cubicTo(239.3f, 155.9f, 237.6f, 145f, 226.5f, 145f)
        path.cubicTo(222.9f, 145f, 212.1f, 145f, 198.9f, 145f)
        path.cubicTo(170.8f, 145f, 132.4f, 145f, 132.4f, 145f)
        path.lineTo(38.3f, 145f)
        path.cubicTo(27.2f, 145f, 25.5f, 155.9f, 25.5f, 155.9f)
        path.lineTo(25.5f, 167.4f)
        path.cubicTo(25.5f, 167.4f, 23.7f, 167.6f, 21.4f, 167.6f)
        path.cubicTo(19.2f, 167.7f, 16.4f, 167.7f, 14.2f, 167.4f)
        path.cubicTo(12.9f, 167.2f, 11.8f, 166.9f, 11.1f, 166.5f)
        path.cubicTo(10.6f, 166f, 9.8f, 165.4f, 9.1f, 164.6f)
        path.moveTo(40.3f, 136.4f)
        path.cubicTo(41.9f, 136.4f, 43.2f, 135.1f, 43.2f, 133.5f)
        path.cubicTo(43.2f, 131.9f, 34.7f, 130.6f, 33f, 130.6f)
        path.cubicTo(15.3f, 130.4f, 12.5f, 133.9f, 12.5f, 133.9f)
        path.lineTo(12.5f, 140.1f)
        path.cubicTo(26.3f, 136.8f, 35.8f, 136.4f, 40.3f, 136.4f)
        path.moveTo(235.4f, 157.1f)
        path.lineTo(235.4f, 167.4f)
        path.lineTo(233.6f, 167.4f)
        path.lineTo(226.8f, 167.4f)
        path.lineTo(223.6f, 167.4f)
        path.lineTo(163.9f, 167.4f)
        path.lineTo(132.6f, 167.4f)
        path.lineTo(101.3f, 167.4f)
        path.lineTo(72.4f, 167.4f)
        path.lineTo(72.4f, 158.2f)
        path.cubicTo(72.4f, 154.3f, 69.3f, 151.2f, 65.4f, 151.2f)
        path.lineTo(48.6f, 151.2f)
        path.cubicTo(44.7f, 151.2f, 41.6f, 154.3f, 41.6f, 158.2f)
        path.lineTo(41.6f, 167.4f)
        path.lineTo(38.4f, 167.4f)
        path.lineTo(31.7f, 167.4f)
        path.lineTo(29.8f, 167.4f)
        path.lineTo(29.8f, 157.1f)
        path.cubicTo(29.8f, 157.1f, 30f, 148.2f, 38f, 147.9f)
        path.lineTo(132.6f, 147.9f)
        path.lineTo(227.2f, 147.9f)
        path.cubicTo(235.2f, 148.2f, 235.4f, 157.1f, 235.4f, 157.1f)
        path.moveTo(223.6f, 167.3f)
        path.lineTo(223.6f, 175f)
        path.lineTo(220.6f, 175f)
        path.lineTo(186f, 175f)
        path.cubicTo(186f, 175f, 173.2f, 174.1f, 163.9f, 167.3f)
        path.lineTo(223.6f, 167.3f)
        // Two rings around (64.4, 159.3), of radius 4 and 6.2, each closed with four cubic
        // quarter-arcs. A further radius-4 circle around (49.5, 159.3) follows.
        path.moveTo(64.4f, 155.3f)
        path.cubicTo(66.6f, 155.3f, 68.4f, 157.1f, 68.4f, 159.3f)
        path.cubicTo(68.4f, 161.5f, 66.6f, 163.3f, 64.4f, 163.3f)
        path.cubicTo(62.2f, 163.3f, 60.4f, 161.5f, 60.4f, 159.3f)
        path.cubicTo(60.4f, 157.1f, 62.2f, 155.3f, 64.4f, 155.3f)
        path.moveTo(58.2f, 159.3f)
        path.cubicTo(58.2f, 155.9f, 61f, 153.1f, 64.4f, 153.1f)
        path.cubicTo(67.8f, 153.1f, 70.6f, 155.9f, 70.6f, 159.3f)
        path.cubicTo(70.6f, 162.7f, 67.8f, 165.5f, 64.4f, 165.5f)
        path.cubicTo(61f, 165.5f, 58.2f, 162.7f, 58.2f, 159.3f)
        path.moveTo(49.5f, 155.3f)
        path.cubicTo(51.7f, 155.3f, 53.5f, 157.1f, 53.5f, 159.3f)
        path.cubicTo(53.5f, 161.5f, 51.7f, 163.3f, 49.5f, 163.3f)
        path.cubicTo(47.3f, 163.3f, 45.5f, 161.5f, 45.5f, 159.3f)
        path.cubicTo(45.5f, 157.1f, 47.3f, 155.3f, 49.5f, 155.3f)
        path.moveTo(43.3f, 133.5f)
        path.cubicTo(43.3f, 135.1f, 42f, 136.4f, 40.4f, 136.4f)
        path.cubicTo(35.9f, 136.3f, 26.4f, 136.8f, 12.7f, 139.9f)
        path.lineTo(12.7f, 133.7f)
        path.cubicTo(12.7f, 133.7f, 15.5f, 130.2f, 33.2f, 130.4f)
        path.cubicTo(34.7f, 130.6f, 43.3f, 131.9f, 43.3f, 133.5f)
        path.moveTo(226.7f, 144.9f)
        path.lineTo(132.6f, 144.9f)
        path.lineTo(38.5f, 144.9f)
        path.cubicTo(27.4f, 144.9f, 25.7f, 155.8f, 25.7f, 155.8f)
        path.lineTo(25.7f, 167.3f)
        path.lineTo(26.7f, 167.3f)
        path.lineTo(29.9f, 167.3f)
        path.lineTo(29.9f, 157f)
        path.cubicTo(29.9f, 157f, 30.1f, 148.1f, 38.1f, 147.8f)
        path.lineTo(132.7f, 147.8f)
        path.lineTo(227.3f, 147.8f)
        path.cubicTo(235.3f, 148.1f, 235.5f, 157f, 235.5f, 157f)
        path.lineTo(235.5f, 167.3f)
        path.lineTo(238.7f, 167.3f)
        path.lineTo(239.6f, 167.3f)
        path.lineTo(239.6f, 155.8f)
        path.cubicTo(239.5f, 155.9f, 237.8f, 144.9f, 226.7f, 144.9f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Small tab on the right edge, about x 252.2 to 256.7 and y 81.8 to 88.1. Its inner edge
        // repeats a curve from the first part.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(253.9f, 88.1f)
        path.cubicTo(253.1f, 86f, 252.6f, 83.8f, 252.2f, 81.8f)
        path.lineTo(254.2f, 81.8f)
        path.cubicTo(255.2f, 81.8f, 256.1f, 82.5f, 256.2f, 83.5f)
        path.lineTo(256.5f, 85.6f)
        path.cubicTo(256.7f, 86.7f, 255.9f, 87.7f, 254.9f, 87.9f)
        path.lineTo(253.9f, 88.1f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Left mirror of the tab, about x 8.4 to 12.9.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(11f, 81.7f)
        path.lineTo(12.9f, 81.7f)
        path.cubicTo(12.5f, 83.7f, 12f, 85.9f, 11.2f, 88f)
        path.lineTo(10.2f, 87.8f)
        path.cubicTo(9.1f, 87.6f, 8.4f, 86.6f, 8.6f, 85.5f)
        path.lineTo(8.9f, 83.4f)
        path.cubicTo(9.1f, 82.5f, 10f, 81.7f, 11f, 81.7f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Shape protruding from the left side, about x 1 to 28.2 and y 49 to 68.6. It starts at a
        // point shared with the second part's curve at (25.5, 59.8).
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(25.5f, 59.8f)
        path.lineTo(25.5f, 55.9f)
        path.cubicTo(25.2f, 51.4f, 22.4f, 50.9f, 22.4f, 50.9f)
        path.moveTo(25.5f, 59.8f)
        path.cubicTo(23f, 61.6f, 20.5f, 63.9f, 18.1f, 66.6f)
        path.moveTo(25.5f, 59.8f)
        path.cubicTo(26.4f, 59.1f, 27.3f, 58.5f, 28.2f, 57.9f)
        path.lineTo(28.1f, 55.2f)
        path.cubicTo(27.8f, 49.7f, 24.3f, 49f, 24.3f, 49f)
        path.cubicTo(14.1f, 49f, 4.5f, 53f, 2.1f, 54.9f)
        path.cubicTo(1.4f, 55.5f, 1f, 56.3f, 1f, 57.2f)
        path.lineTo(1f, 61.2f)
        path.cubicTo(3.3f, 68.6f, 16.5f, 68.4f, 16.5f, 68.4f)
        path.cubicTo(17.1f, 67.8f, 17.6f, 67.2f, 18.1f, 66.6f)
        path.moveTo(18.1f, 66.6f)
        path.cubicTo(18.1f, 66.6f, 5.3f, 66.8f, 3.5f, 60.8f)
        path.moveTo(18.1f, 66.6f)
        path.cubicTo(18.1f, 66.6f, 5.4f, 66.8f, 3.5f, 60.8f)
        path.moveTo(3.5f, 60.8f)
        path.lineTo(3.5f, 57.6f)
        path.moveTo(3.5f, 57.6f)
        path.cubicTo(3.5f, 56.9f, 3.8f, 56.2f, 4.4f, 55.7f)
        path.moveTo(3.5f, 57.6f)
        path.cubicTo(3.5f, 56.8f, 3.8f, 56.2f, 4.4f, 55.7f)
        path.moveTo(4.4f, 55.7f)
        path.cubicTo(6.3f, 54.2f, 14.1f, 50.9f, 22.4f, 50.9f)
        path.moveTo(4.4f, 55.7f)
        path.cubicTo(6.3f, 54.2f, 14.1f, 51f, 22.4f, 50.9f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Right mirror of the protruding shape, about x 237 to 264.2.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        c.save()
        path.reset()
        path.moveTo(239.7f, 59.8f)
        path.lineTo(239.7f, 55.9f)
        path.cubicTo(240f, 51.4f, 242.8f, 50.9f, 242.8f, 50.9f)
        path.moveTo(239.7f, 59.8f)
        path.cubicTo(242.2f, 61.6f, 244.7f, 63.9f, 247.1f, 66.6f)
        path.moveTo(239.7f, 59.8f)
        path.cubicTo(238.8f, 59.1f, 237.9f, 58.5f, 237f, 57.9f)
        path.lineTo(237.1f, 55.2f)
        path.cubicTo(237.4f, 49.7f, 240.9f, 49f, 240.9f, 49f)
        path.cubicTo(251.1f, 49f, 260.7f, 53f, 263.1f, 54.9f)
        path.cubicTo(263.8f, 55.5f, 264.2f, 56.3f, 264.2f, 57.2f)
        path.lineTo(264.2f, 61.2f)
        path.cubicTo(261.9f, 68.6f, 248.7f, 68.4f, 248.7f, 68.4f)
        path.cubicTo(248.1f, 67.8f, 247.6f, 67.2f, 247.1f, 66.6f)
        path.moveTo(247.1f, 66.6f)
        path.cubicTo(247.1f, 66.6f, 259.9f, 66.8f, 261.7f, 60.8f)
        path.moveTo(247.1f, 66.6f)
        path.cubicTo(247.1f, 66.6f, 259.8f, 66.8f, 261.7f, 60.8f)
        path.moveTo(261.7f, 60.8f)
        path.lineTo(261.7f, 57.6f)
        path.moveTo(261.7f, 57.6f)
        path.cubicTo(261.7f, 56.9f, 261.4f, 56.2f, 260.8f, 55.7f)
        path.moveTo(261.7f, 57.6f)
        path.cubicTo(261.7f, 56.8f, 261.4f, 56.2f, 260.8f, 55.7f)
        path.moveTo(260.8f, 55.7f)
        path.cubicTo(258.9f, 54.2f, 251.1f, 50.9f, 242.8f, 50.9f)
        path.moveTo(260.8f, 55.7f)
        path.cubicTo(258.9f, 54.2f, 251.1f, 51f, 242.8f, 50.9f)
        path.transform(matrix)
        c.drawPath(path, fillPaint)
        c.drawPath(path, strokePaint)
        c.restore()

        // Nothing is drawn with these settings; the final call below resets the paints again.
        configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
        // Closes the group level opened after the translation.
        c.restore()

        // Leaves both paints in their reset state with only the filter, anti-aliasing and styles
        // applied.
        configurePaints()
        // Undoes the centring translation, returning the canvas to the caller's state.
        c.restore()
    }

    /**
     * Resets both paints, applies the shared base settings, then applies each code in order, so a
     * later code overrides an earlier one. Codes: 0 transparent fill; 1 stroke in the parsed
     * colour; 2 butt cap; 3 miter 4×scale; 4 miter 10×scale; 5 round cap; 6 transparent stroke; 7
     * round join; 8 miter join.
     */
    private fun configurePaints(vararg operations: Int) {
        // Reset clears colour, filter, cap, join, miter and width, so no setting from a previous
        // part carries into the next.
        fillPaint.reset()
        strokePaint.reset()
        // The filter must be set again after every reset. When cf is null both paints stay
        // unfiltered.
        if (cf != null) {
            fillPaint.colorFilter = cf
            strokePaint.colorFilter = cf
        }
        fillPaint.isAntiAlias = true
        strokePaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
        // With no codes, the loop does nothing and both paints keep Paint's default opaque black
        // colour.
        val N = operations.size
        for (i in 0 until N) {
            // Codes outside 0 to 8 match the empty else branch and are ignored.
            when (operations[i]) {
                0 -> fillPaint.color = Color.argb(0, 0, 0, 0)
                // Parses the colour string again on each use, so an invalid string throws here
                // whenever code 1 is passed.
                1 -> strokePaint.color = Color.parseColor(color)
                2 -> strokePaint.strokeCap = Paint.Cap.BUTT
                // Depends on scale having been set by the current draw. The same applies to code
                // 4.
                3 -> strokePaint.strokeMiter = 4f * scale
                4 -> strokePaint.strokeMiter = 10f * scale
                5 -> strokePaint.strokeCap = Paint.Cap.ROUND
                6 -> strokePaint.color = Color.argb(0, 0, 0, 0)
                7 -> strokePaint.strokeJoin = Paint.Join.ROUND
                8 -> strokePaint.strokeJoin = Paint.Join.MITER
                else -> {
                }
            }
        }
    }

    /**
     * For a call with exactly these three arguments, Kotlin prefers this overload over the version
     * whose defaults would fill dx and dy. It forwards zero offsets.
     */
    fun draw(c: Canvas, w: Int, h: Int) {
        draw(c, w, h, 0, 0)
    }

    /**
     * Forwards a horizontal offset only, with dy fixed at 0.
     */
    fun draw(c: Canvas, w: Int, h: Int, dx: Int) {
        draw(c, w, h, dx, 0)
    }

}
