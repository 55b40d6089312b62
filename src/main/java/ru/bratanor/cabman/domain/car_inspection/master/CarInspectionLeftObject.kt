/*
 * Draws a fixed line drawing, made of many labeled parts, onto an Android Canvas, fitted and
 * centered in a given width and height and stroked in a configurable color. draw works out one
 * uniform scale from a 202 by 615 unit design box and translates the canvas once. It then builds
 * each part in the shared Path in design units, scales that path through the shared Matrix, and
 * paints it twice: transparent fill first, colored stroke second. Before each part,
 * configurePaints resets both shared Paints, reapplies the optional tint filter and replays a list
 * of numbered style codes. All of this state lives in one object, so calls to draw must not
 * overlap.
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
 * A singleton, so every field below is shared by all callers: a tint or color set from anywhere
 * applies to every later draw until it is changed again.
 */
object CarInspectionLeftObject {
  /**
   * Filter that configurePaints copies onto both paints; null means untinted. A new value takes
   * effect at the next configurePaints call, and draw makes that call before its first part. It is
   * internal, so code in the same module can assign it directly without going through
   * setColorTint.
   */
  internal var cf: ColorFilter? = null
  /**
   * Uniform factor from design units to pixels, rewritten at the start of every draw.
   * configurePaints reads it for the miter codes, so it must be set before that call. It holds 0
   * until the first draw.
   */
  private var scale: Float = 0.toFloat()
  /**
   * Shared fill paint; each part is drawn with it before strokePaint. In every drawn part its
   * color is fully transparent, so it contributes nothing visible.
   */
  private val fillPaint = Paint()
  /**
   * Shared stroke paint. Its stroke width is never set, so after each reset it keeps Paint's
   * default width of 0, a one-pixel hairline. The width does not grow with scale because the
   * scaling is applied to the path coordinates, not to the canvas.
   */
  private val strokePaint = Paint()
  /**
   * Rebuilt for every part: reset drops the previous part's contours, and transform(matrix)
   * rewrites the coordinates in place. A part that skipped the reset would add its points to
   * coordinates that are already scaled.
   */
  private val path = Path()
  /**
   * Holds only the uniform scale; centering and the dx, dy offsets are applied to the canvas
   * instead.
   */
  private val matrix = Matrix()
  /**
   * Stroke color as text, parsed with Color.parseColor each time it is used, for example
   * "#FF0000". It is not checked when assigned, so an unparsable value makes the next draw throw
   * IllegalArgumentException.
   */
  internal var color = "#000000"

  /**
   * A SRC_IN filter gives every drawn pixel the tint color, weighted by the source pixel's alpha.
   * Opaque strokes therefore come out fully in the tint whatever color holds, and the alpha-0 fill
   * stays invisible.
   */
  fun setColorTint(color: Int) {
    cf = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
  }

  /**
   * Sets the color read by style code 1 and by the explicit color lines in draw. While a tint is
   * set the value has no visible effect, because SRC_IN discards the source color and keeps only
   * its alpha.
   */
  fun setColor(color: String) {
    this.color = color
  }

  /**
   * With cf null, the next configurePaints attaches no filter, so strokes show color again from
   * the next draw.
   */
  fun clearColorTint(color: Int) {
    cf = null
  }

  @JvmOverloads
  fun draw(c: Canvas, w: Int, h: Int, dx: Int = 0, dy: Int = 0) {
    // Ratios of the target area to the 202 by 615 design box that all path coordinates below are
    // written in.
    val scaleX = w/202f
    val scaleY = h/615f



    // The smaller ratio keeps the aspect ratio and makes both sides fit. Example: w=404 and h=615
    // give scaleX 2 and scaleY 1, so scale is 1 and the figure is 202 pixels wide, leaving 202
    // pixels of spare width. A w or h of 0 gives scale 0, which collapses every part to a single
    // point.
    scale = if (scaleX < scaleY) scaleX else scaleY

    // With no codes this only resets both paints, reapplying cf, anti-aliasing and the fill and
    // stroke styles. The first part depends on the settings made directly in the lines below for
    // everything else.
    configurePaints()


    // Outer save; the last restore in draw matches it and removes the centering translation before
    // returning to the caller.
    c.save()
    // Centers the scaled box, then adds the offsets. Example: w=404, h=615 and scale 1 give x =
    // (404 - 202) / 2 = 101 and y = (615 - 615) / 2 = 0. With dx = 10 the figure starts at x =
    // 111.
    c.translate((w - 202 * scale) / 2f + dx, (h - 615 * scale) / 2f + dy)
    // Rebuilt on every draw, so a changed w or h takes effect. Every path transform below reads
    // this matrix.
    matrix.reset()
    // Scales about the origin in design units, so design point (0, 0) stays at the translated
    // canvas origin. For example, (101, 307.5) maps to (202, 615) at scale 2.
    matrix.setScale(scale, scale)
// Second save level, matched by the next-to-last restore in draw.
c.save()
// Of the settings made here, only the transparent fill reaches the first part. Its stroke color,
// cap, join and miter are set again before that part is drawn.
fillPaint.color = Color.argb(0, 0, 0, 0)
strokePaint.color = Color.argb(0, 0, 0, 0)
strokePaint.strokeCap = Paint.Cap.BUTT
strokePaint.strokeJoin = Paint.Join.MITER
strokePaint.strokeMiter = 4 * scale
c.scale(1f, 1f)
// Opens the level that the first part's restore closes.
c.save()
//заднее крыло

strokePaint.color = Color.parseColor(color)
// Together with the color parsed just above, these lines give the first part a stroke in color
// with round caps and joins. The miter limit is 10 times scale, for example 20 at scale 2.
strokePaint.strokeCap = Paint.Cap.ROUND
strokePaint.strokeJoin = Paint.Join.ROUND
strokePaint.strokeMiter = 10 * scale

// Clears any contours left from the previous draw, since the path object is reused across calls.
path.reset()
// One open contour that starts at (27.6, 162.97), runs down to about y 447.6 and returns to its
// start. It is never closed with close(), so the start and end get caps instead of a join. Its top
// edge at y 162.97 lies where later parts begin: (39.6, 162.97) is exactly the start of a contour
// in the large part further down.
path.moveTo(27.6f, 162.97f)
path.cubicTo(31.8f, 162.97f, 35.5f, 162.97f, 39.6f, 162.97f)
path.lineTo(39.6f, 163.17f)
path.lineTo(39.8f, 180.77f)
path.lineTo(41.4f, 324.67f)
path.lineTo(41.5f, 331.37f)
// The control points (41.5, 331.37) and (41.9, 402.47) lie almost on the line between the
// endpoints, so this cubic draws a nearly straight vertical edge down to y 415.87.
path.cubicTo(41.5f, 331.37f, 41.9f, 402.47f, 42.2f, 415.87f)
path.cubicTo(42.4f, 429.17f, 51.9f, 435.27f, 51.9f, 435.27f)
path.cubicTo(53.2f, 436.17f, 55.3f, 437.47f, 57.9f, 438.97f)
path.cubicTo(58.0f, 438.97f, 58.0f, 439.07f, 58.1f, 439.07f)
path.lineTo(58.1f, 448.37f)
path.cubicTo(55.1f, 447.87f, 52.1f, 447.57f, 49.0f, 447.57f)
path.cubicTo(41.9f, 447.57f, 30.2f, 447.57f, 30.2f, 447.57f)
path.lineTo(30.1f, 447.57f)
path.cubicTo(30.2f, 356.17f, 29.6f, 193.17f, 29.2f, 189.77f)
path.cubicTo(28.6f, 184.87f, 27.8f, 176.87f, 27.7f, 165.07f)
path.cubicTo(27.5f, 164.07f, 27.5f, 163.47f, 27.6f, 162.97f)
// Must come after the last point is added; points added later would stay in design units. At scale
// 2, for example, (27.6, 162.97) becomes (55.2, 325.94) relative to the translated canvas.
path.transform(matrix)
// Fill first, stroke second, so the outline sits on top. With the fill transparent only the stroke
// shows; the fill call would become visible only if a style code that colors the fill were added.
c.drawPath(path, fillPaint)
c.drawPath(path, strokePaint)
// Closes the first part's level. Each part below follows the same steps: paint codes, save, reset,
// build, transform, fill, stroke, restore.
c.restore()

//нижняя часть
    configurePaints(0, 6, 2, 8, 3)
    // configurePaints with codes 0, 6, 2, 8, 3 leaves the stroke transparent with butt caps and
    // miter joins. These four lines then turn it into the same colored, round stroke that the full
    // nine-code list produces.
    strokePaint.color = Color.parseColor(color)
    strokePaint.strokeCap = Paint.Cap.ROUND
    strokePaint.strokeJoin = Paint.Join.ROUND
    strokePaint.strokeMiter = 10 * scale

    c.save()
    path.reset()
    // Several contours here start from shared points such as (45.0, 14.37), (50.9, 56.17) and
    // (51.6, 42.07). Each moveTo begins a new open stroke, so separate lines fan out from one spot
    // without joins.
    path.moveTo(45.0f, 14.37f)
    path.lineTo(44.7f, 18.37f)
    path.lineTo(44.4f, 22.17f)
    path.lineTo(44.1f, 26.27f)
    path.lineTo(43.5f, 34.37f)
    path.cubicTo(40.4f, 35.37f, 38.2f, 35.97f, 38.2f, 35.97f)
    path.lineTo(35.6f, 56.07f)
    path.cubicTo(33.6f, 56.07f, 31.5f, 56.07f, 29.1f, 56.07f)
    path.lineTo(35.8f, 3.87f)
    // The control point at y -1.13 lies above the design box, but a cubic only bends toward its
    // control points. Tracing this curve from (35.8, 3.87) to (42.5, 2.07) gives a lowest y of
    // about 1.0 near t = 0.75, so the drawn line stays inside the box.
    path.cubicTo(35.8f, 3.87f, 36.9f, -1.13f, 42.5f, 2.07f)
    path.lineTo(45.6f, 6.77f)
    path.lineTo(45.3f, 10.47f)
    path.lineTo(45.0f, 14.37f)
    // Short moveTo and lineTo pairs like this one add single strokes that are not joined to the
    // contour before them.
    path.moveTo(45.0f, 14.37f)
    path.lineTo(44.8f, 18.37f)
    path.moveTo(45.0f, 14.37f)
    path.lineTo(45.2f, 14.37f)
    path.lineTo(52.8f, 17.17f)
    path.moveTo(45.0f, 14.37f)
    path.lineTo(45.3f, 10.37f)
    // This contour follows the line near y 56.07 that the first contour ran along from (35.6,
    // 56.07) to (29.1, 56.07). Its start lies 0.2 units from (50.9, 55.97), where a curve in the
    // large part further down passes.
    path.moveTo(50.9f, 56.17f)
    path.cubicTo(50.2f, 56.07f, 49.5f, 56.07f, 48.8f, 56.07f)
    path.cubicTo(43.9f, 56.07f, 40.0f, 56.07f, 35.7f, 56.07f)
    path.lineTo(38.3f, 35.97f)
    path.cubicTo(38.3f, 35.97f, 40.5f, 35.37f, 43.6f, 34.37f)
    path.cubicTo(45.3f, 33.87f, 47.3f, 33.27f, 49.3f, 32.67f)
    path.cubicTo(50.3f, 32.27f, 51.2f, 31.97f, 52.2f, 31.67f)
    path.cubicTo(52.9f, 31.47f, 53.5f, 31.17f, 54.2f, 30.97f)
    path.cubicTo(55.5f, 30.47f, 56.7f, 30.07f, 57.9f, 29.57f)
    path.cubicTo(60.2f, 28.67f, 61.9f, 27.47f, 63.1f, 26.27f)
    path.cubicTo(66.0f, 23.37f, 66.1f, 20.17f, 66.1f, 20.17f)
    path.lineTo(66.6f, 6.37f)
    path.lineTo(66.7f, 2.37f)
    path.cubicTo(68.9f, 2.47f, 71.6f, 2.57f, 74.1f, 2.77f)
    path.lineTo(74.1f, 2.87f)
    path.moveTo(50.9f, 56.17f)
    path.lineTo(51.6f, 42.07f)
    path.moveTo(50.9f, 56.17f)
    path.cubicTo(61.2f, 56.57f, 70.8f, 59.87f, 78.8f, 65.37f)
    path.cubicTo(79.0f, 64.97f, 83.0f, 55.07f, 84.5f, 47.97f)
    path.cubicTo(86.0f, 40.87f, 85.6f, 37.17f, 85.5f, 36.77f)
    path.cubicTo(84.5f, 33.17f, 83.5f, 8.27f, 83.5f, 8.27f)
    path.cubicTo(83.5f, 8.27f, 80.3f, 3.47f, 78.2f, 3.27f)
    path.cubicTo(77.1f, 3.17f, 75.6f, 2.97f, 74.1f, 2.87f)
    // Two curves leave (51.6, 42.07) for (74.1, 2.87) and (74.1, 2.97). Their control points
    // differ by only 0.1, so the two strokes lie almost on top of each other.
    path.moveTo(51.6f, 42.07f)
    path.cubicTo(51.6f, 42.07f, 69.3f, 38.87f, 72.2f, 31.77f)
    path.cubicTo(75.1f, 24.77f, 74.1f, 2.87f, 74.1f, 2.87f)
    path.moveTo(51.6f, 42.07f)
    path.cubicTo(51.6f, 42.07f, 69.3f, 38.77f, 72.2f, 31.87f)
    path.cubicTo(75.1f, 24.87f, 74.1f, 2.97f, 74.1f, 2.97f)
    path.lineTo(74.1f, 2.87f)
    // (45.6, 6.67) starts three separate strokes: one back to (42.5, 1.97) and along the top, one
    // to (53.2, 9.77), and one down to (45.3, 10.37).
    path.moveTo(45.6f, 6.67f)
    path.lineTo(42.5f, 1.97f)
    path.lineTo(58.3f, 8.37f)
    path.lineTo(53.2f, 9.77f)
    path.moveTo(45.6f, 6.67f)
    path.lineTo(53.2f, 9.77f)
    path.moveTo(45.6f, 6.67f)
    path.lineTo(45.3f, 10.37f)
    path.moveTo(53.2f, 9.77f)
    path.lineTo(53.0f, 13.37f)
    path.moveTo(53.2f, 9.77f)
    path.lineTo(58.3f, 8.47f)
    path.lineTo(66.2f, 6.37f)
    path.lineTo(66.7f, 6.37f)
    path.lineTo(66.2f, 20.17f)
    path.cubicTo(66.2f, 20.17f, 66.0f, 23.27f, 63.1f, 26.37f)
    path.cubicTo(63.1f, 26.37f, 63.5f, 14.97f, 63.2f, 13.77f)
    path.cubicTo(62.9f, 12.57f, 62.4f, 11.47f, 59.8f, 11.77f)
    path.cubicTo(58.2f, 11.87f, 55.6f, 13.07f, 55.1f, 15.47f)
    path.cubicTo(54.6f, 17.87f, 54.1f, 31.07f, 54.1f, 31.07f)
    path.cubicTo(53.5f, 31.27f, 52.8f, 31.57f, 52.1f, 31.77f)
    path.lineTo(52.2f, 29.27f)
    path.lineTo(52.4f, 25.17f)
    path.lineTo(52.6f, 21.37f)
    path.lineTo(52.8f, 17.27f)
    path.lineTo(53.0f, 13.37f)
    // From here to the transform, short segments form a set of nearly parallel rungs between x ≈
    // 44 and x ≈ 53. At the left end they sit about 4 units apart, at y 14.37, 18.37, 22.07 and
    // 26.27.
    path.moveTo(44.5f, 22.07f)
    path.lineTo(44.2f, 26.27f)
    path.lineTo(44.6f, 26.27f)
    path.lineTo(52.3f, 29.17f)
    path.lineTo(52.5f, 24.97f)
    path.moveTo(44.5f, 22.07f)
    path.lineTo(44.8f, 22.17f)
    path.lineTo(52.5f, 24.97f)
    path.moveTo(44.5f, 22.07f)
    path.lineTo(44.8f, 18.37f)
    path.moveTo(52.5f, 24.97f)
    path.lineTo(52.7f, 21.27f)
    path.moveTo(44.8f, 18.37f)
    path.lineTo(52.6f, 21.27f)
    path.lineTo(52.7f, 21.27f)
    path.moveTo(52.7f, 21.27f)
    path.lineTo(52.8f, 17.17f)
    path.moveTo(52.8f, 17.17f)
    path.lineTo(53.0f, 13.37f)
    path.moveTo(45.3f, 10.37f)
    path.lineTo(53.0f, 13.37f)
    path.moveTo(49.3f, 32.57f)
    path.cubicTo(50.2f, 32.27f, 51.2f, 31.97f, 52.2f, 31.57f)
    path.lineTo(52.3f, 29.07f)
    path.lineTo(44.6f, 26.17f)
    path.lineTo(44.2f, 26.17f)
    path.lineTo(43.6f, 34.27f)
    path.cubicTo(45.3f, 33.87f, 47.3f, 33.27f, 49.3f, 32.57f)
    // Must stay after the last contour of the part. A point added after it would remain in design
    // units and be drawn at the wrong size whenever scale is not 1.
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()


    //система задних тормозов
    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)

    //барабан
    c.save()
    // One contour of six cubics, starting and ending at (55.1, 15.37). The previous part traced
    // nearly the same outline starting from (55.1, 15.47), 0.1 unit lower, so the two strokes
    // almost coincide.
    path.reset()
    path.moveTo(55.1f, 15.37f)
    path.cubicTo(54.6f, 17.77f, 54.1f, 30.97f, 54.1f, 30.97f)
    path.cubicTo(55.4f, 30.47f, 56.7f, 30.07f, 57.8f, 29.57f)
    path.cubicTo(60.1f, 28.67f, 61.8f, 27.47f, 63.0f, 26.27f)
    path.cubicTo(63.0f, 26.27f, 63.5f, 14.97f, 63.1f, 13.67f)
    path.cubicTo(62.8f, 12.47f, 62.3f, 11.37f, 59.7f, 11.67f)
    path.cubicTo(58.3f, 11.77f, 55.6f, 12.97f, 55.1f, 15.37f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    // Running the same nine codes before each part puts the standard paint state back. A part can
    // therefore change the paints without affecting the next one, and a color changed since the
    // previous part is parsed again.
    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)

    //левый задний фонарь

    c.save()
    path.reset()
    // Three contours: the main shape starting at (36.0, 554.27), a small rounded inset between
    // about x 62.7 and 70.5, and a band on its right. Its lowest point, y 611.27, lies 3.7 units
    // inside the 615-unit bottom edge.
    path.moveTo(36.0f, 554.27f)
    path.lineTo(43.8f, 599.37f)
    path.cubicTo(43.8f, 599.37f, 60.3f, 611.07f, 62.5f, 611.27f)
    path.cubicTo(63.1f, 611.27f, 63.9f, 611.17f, 64.8f, 610.97f)
    path.lineTo(62.7f, 601.17f)
    path.cubicTo(62.5f, 600.27f, 63.3f, 599.57f, 64.2f, 599.77f)
    path.lineTo(67.9f, 600.77f)
    path.cubicTo(68.3f, 600.87f, 68.7f, 601.27f, 68.7f, 601.67f)
    path.lineTo(70.4f, 609.07f)
    path.cubicTo(70.4f, 609.07f, 82.7f, 609.87f, 86.0f, 609.07f)
    path.cubicTo(86.0f, 609.07f, 83.4f, 606.47f, 81.1f, 595.17f)
    path.cubicTo(78.8f, 583.87f, 72.8f, 548.57f, 72.8f, 548.57f)
    path.cubicTo(65.6f, 552.17f, 57.4f, 554.27f, 48.8f, 554.27f)
    path.cubicTo(36.0f, 554.27f, 36.2f, 554.27f, 36.2f, 554.27f)
    path.lineTo(36.0f, 554.27f)
    // Retraces the inset edge drawn by the first contour from (62.7, 601.17) to (68.7, 601.67),
    // shifted 0.1 to the right, and closes it along the bottom edge near y 610.97.
    path.moveTo(64.3f, 599.77f)
    path.cubicTo(63.4f, 599.57f, 62.6f, 600.27f, 62.8f, 601.17f)
    path.lineTo(64.9f, 610.97f)
    path.cubicTo(67.4f, 610.37f, 70.5f, 609.07f, 70.5f, 609.07f)
    path.lineTo(68.8f, 601.67f)
    path.cubicTo(68.7f, 601.27f, 68.4f, 600.87f, 68.0f, 600.77f)
    path.lineTo(64.3f, 599.77f)
    // The band's left edge from (72.8, 548.47) repeats the first contour's curve 0.1 higher, and
    // its lower-left end meets the point (85.5, 539.47) that a later part also reaches.
    path.moveTo(72.8f, 548.47f)
    path.cubicTo(72.8f, 548.47f, 78.8f, 583.77f, 81.1f, 595.07f)
    path.cubicTo(83.4f, 606.37f, 86.0f, 608.97f, 86.0f, 608.97f)
    path.cubicTo(89.2f, 608.07f, 95.7f, 600.27f, 95.7f, 600.27f)
    path.lineTo(111.0f, 598.97f)
    path.cubicTo(111.0f, 598.97f, 109.5f, 590.87f, 109.0f, 586.17f)
    path.lineTo(108.8f, 586.17f)
    path.cubicTo(93.0f, 586.17f, 91.0f, 570.97f, 91.0f, 570.97f)
    path.lineTo(85.4f, 539.47f)
    path.cubicTo(81.8f, 543.17f, 77.5f, 546.17f, 72.8f, 548.47f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)

    //карданная передача

    c.save()
    path.reset()
    // A loop of five cubics that starts and ends at (83.5, 8.07). Its left edge repeats the curve
    // that the lower part traced from (83.5, 8.27), 0.2 higher.
    path.moveTo(83.5f, 8.07f)
    path.cubicTo(83.5f, 8.07f, 84.5f, 32.97f, 85.5f, 36.57f)
    path.cubicTo(87.5f, 43.97f, 103.6f, 53.97f, 103.6f, 53.97f)
    path.cubicTo(103.6f, 53.97f, 107.7f, 56.47f, 108.4f, 51.37f)
    path.cubicTo(105.8f, 28.77f, 104.0f, 18.27f, 104.0f, 18.27f)
    path.cubicTo(104.0f, 18.27f, 95.4f, 12.97f, 83.5f, 8.07f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)

    c.save()
    //заднее заднее крыло
    path.reset()
    // The largest part, with six contours. The first opens at (29.8, 66.97) and runs around the
    // inner arc to y 159.57, ending open at (29.0, 151.57), so its two ends get caps.
    path.moveTo(29.8f, 66.97f)
    path.lineTo(28.7f  , 59.47f)
    path.lineTo(46.0f, 59.47f)
    path.cubicTo(73.9f, 59.47f, 96.5f, 82.37f, 96.0f, 110.37f)
    path.cubicTo(95.5f, 137.77f, 72.6f, 159.57f, 45.2f, 159.57f)
    path.lineTo(27.5f, 159.57f)
    path.cubicTo(28.0f, 157.17f, 28.6f, 153.97f, 29.0f, 151.57f)
    // The second contour runs down to y 162.87, out along the outer curve to x 102.2, and back
    // along the inner arc. This outlines a band about 6 units wide at its right side, where x
    // 102.2 lies against 96.1.
    path.moveTo(46.0f, 159.47f)
    path.cubicTo(38.6f, 159.47f, 33.8f, 159.47f, 27.5f, 159.47f)
    path.cubicTo(27.5f, 159.47f, 27.5f, 159.47f, 27.6f, 162.87f)
    path.cubicTo(31.8f, 162.87f, 35.5f, 162.87f, 39.6f, 162.87f)
    path.cubicTo(42.4f, 162.87f, 45.4f, 162.87f, 48.8f, 162.87f)
    path.cubicTo(51.4f, 162.87f, 53.9f, 162.67f, 56.4f, 162.27f)
    path.cubicTo(82.3f, 158.57f, 102.2f, 136.27f, 102.2f, 109.37f)
    path.cubicTo(102.2f, 90.97f, 92.9f, 74.77f, 78.8f, 65.17f)
    path.cubicTo(70.8f, 59.67f, 61.2f, 56.37f, 50.9f, 55.97f)
    path.cubicTo(50.2f, 55.97f, 49.5f, 55.87f, 48.8f, 55.87f)
    path.cubicTo(44.0f, 55.87f, 40.1f, 55.87f, 35.7f, 55.87f)
    path.cubicTo(33.7f, 55.87f, 31.5f, 55.87f, 29.2f, 55.87f)
    path.lineTo(28.8f, 59.27f)
    // This arc runs from (46.1, 59.27) to (96.1, 109.27) with control offsets of 27.6 on a radius
    // of 50. That 0.552 ratio makes a cubic approximate a quarter circle, here centered near
    // (46.1, 109.3), within half a unit of the center of the duplicated ring drawn last.
    path.cubicTo(35.4f, 59.27f, 40.0f, 59.27f, 46.1f, 59.27f)
    path.cubicTo(73.7f, 59.27f, 96.1f, 81.67f, 96.1f, 109.27f)
    path.cubicTo(96.0f, 137.07f, 73.6f, 159.47f, 46.0f, 159.47f)

    // The third contour starts at (39.6, 162.97), the first part's corner, and outlines the strip
    // between x 39.6 and 56.6 from y 162.5 to 180.8.
    path.moveTo(39.6f, 162.97f)
    path.lineTo(39.6f, 163.17f)
    path.lineTo(39.8f, 180.77f)
    path.lineTo(56.6f, 178.37f)
    path.lineTo(56.5f, 162.47f)
    path.cubicTo(54.0f, 162.87f, 51.5f, 163.07f, 48.9f, 163.07f)
    path.cubicTo(45.4f, 162.97f, 42.4f, 162.97f, 39.6f, 162.97f)

    // The fourth contour's curve from (102.2, 109.47) repeats the outer curve of the second
    // contour 0.1 lower. Its points (108.4, 51.47) and (118.9, 178.37) reappear 0.1 higher in the
    // last contour.
    path.moveTo(102.2f, 109.47f)
    path.cubicTo(102.2f, 91.07f, 92.9f, 74.87f, 78.8f, 65.27f)
    path.cubicTo(79.0f, 64.87f, 83.0f, 54.97f, 84.5f, 47.87f)
    path.cubicTo(86.0f, 40.77f, 85.6f, 37.07f, 85.5f, 36.67f)
    path.cubicTo(87.5f, 44.07f, 103.6f, 54.07f, 103.6f, 54.07f)
    path.cubicTo(103.6f, 54.07f, 107.7f, 56.57f, 108.4f, 51.47f)
    path.cubicTo(111.4f, 77.17f, 115.4f, 118.67f, 118.9f, 178.37f)
    path.cubicTo(118.8f, 178.37f, 118.8f, 178.37f, 118.7f, 178.37f)
    path.cubicTo(109.4f, 176.37f, 86.0f, 175.47f, 57.1f, 178.37f)
    path.lineTo(56.4f, 178.47f)
    path.lineTo(56.3f, 162.57f)
    path.cubicTo(82.3f, 158.67f, 102.2f, 136.37f, 102.2f, 109.47f)

    // A rounded slot about 5.4 by 14.1 units, between x 109.4 and 114.8 and y 157.17 and 171.27.
    // The same slot is drawn again as a separate part two parts below.
    path.moveTo(109.9f, 168.97f)
    path.cubicTo(110.0f, 170.27f, 111.1f, 171.27f, 112.3f, 171.27f)
    path.cubicTo(112.4f, 171.27f, 112.4f, 171.27f, 112.5f, 171.27f)
    path.cubicTo(113.8f, 171.17f, 114.8f, 170.07f, 114.8f, 168.67f)
    path.lineTo(114.3f, 159.47f)
    path.cubicTo(114.2f, 158.17f, 113.1f, 157.17f, 111.9f, 157.17f)
    path.lineTo(111.8f, 157.17f)
    path.cubicTo(110.5f, 157.27f, 109.4f, 158.37f, 109.5f, 159.77f)
    path.lineTo(109.9f, 168.97f)

    // The last contour runs from (108.4, 21.77) down to (135.3, 173.07). Its edge from (125.6,
    // 145.07) back to (108.4, 21.77) is the same edge that the rod part further down starts from.
    path.moveTo(108.4f, 21.77f)
    path.cubicTo(107.0f, 20.47f, 105.6f, 19.27f, 104.0f, 18.27f)
    path.cubicTo(104.0f, 18.27f, 105.8f, 28.77f, 108.4f, 51.37f)
    path.cubicTo(111.4f, 77.07f, 115.4f, 118.57f, 118.9f, 178.27f)
    path.cubicTo(128.1f, 180.27f, 132.0f, 182.47f, 132.0f, 182.47f)
    path.lineTo(135.3f, 173.07f)
    path.cubicTo(135.3f, 173.07f, 127.3f, 162.07f, 125.6f, 145.07f)
    path.lineTo(108.4f, 21.77f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()


    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)

    c.save()

    //защелки фаонов

    path.reset()
    // One closed shape whose right edge is the vertical line at x 129.7 from y 574.77 to 600.27.
    // The part under the spare-support label begins at those same two points, so the shapes share
    // that edge.
    path.moveTo(109.0f, 583.37f)
    path.cubicTo(108.9f, 583.87f, 109.0f, 584.87f, 109.2f, 586.17f)
    path.cubicTo(109.7f, 590.87f, 111.2f, 598.97f, 111.2f, 598.97f)
    path.lineTo(129.7f, 600.27f)
    path.lineTo(129.7f, 574.77f)
    path.cubicTo(129.7f, 574.77f, 127.4f, 572.07f, 124.5f, 572.77f)
    path.cubicTo(121.6f, 573.47f, 111.2f, 579.37f, 111.2f, 579.37f)
    path.cubicTo(111.2f, 579.37f, 109.2f, 580.97f, 109.0f, 583.37f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    path.reset()
    // The slot from the large part, traced again as its own part. It starts 0.1 left of that
    // outline, so both strokes cover nearly the same pixels.
    path.moveTo(111.7f, 157.17f)
    path.cubicTo(110.4f, 157.27f, 109.3f, 158.37f, 109.4f, 159.77f)
    path.lineTo(109.9f, 168.97f)
    path.cubicTo(110.0f, 170.27f, 111.1f, 171.27f, 112.3f, 171.27f)
    path.cubicTo(112.4f, 171.27f, 112.4f, 171.27f, 112.5f, 171.27f)
    path.cubicTo(113.8f, 171.17f, 114.8f, 170.07f, 114.8f, 168.67f)
    path.lineTo(114.3f, 159.47f)
    path.cubicTo(114.2f, 158.17f, 113.1f, 157.17f, 111.9f, 157.17f)
    path.cubicTo(111.8f, 157.17f, 111.7f, 157.17f, 111.7f, 157.17f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()


//информация по второстепенным огням

configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)

    c.save()
    path.reset()
    // Two contours form a shape about 10.8 units wide (x 114.1 to 124.9) and 22.5 tall (y 436.87
    // to 459.37). The first is the rounded left half, which ends back at (119.5, 436.87).
    path.moveTo(119.5f, 436.87f)
    path.cubicTo(114.1f, 439.37f, 114.1f, 445.17f, 114.1f, 445.17f)
    path.lineTo(114.1f, 451.37f)
    path.cubicTo(114.9f, 457.87f, 119.7f, 459.27f, 119.7f, 459.27f)
    path.lineTo(119.5f, 436.87f)

    // Reuses (119.5, 436.87) as its start, so the right half's left edge meets the rounded half.
    // The suspension part retraces this whole outline 0.1 higher.
    path.moveTo(119.5f, 436.87f)
    path.lineTo(119.7f, 459.37f)
    path.lineTo(121.9f, 459.37f)
    path.cubicTo(123.6f, 459.37f, 125.0f, 457.97f, 124.9f, 456.27f)
    path.lineTo(124.6f, 439.87f)
    path.cubicTo(124.6f, 438.17f, 123.2f, 436.87f, 121.6f, 436.87f)
    path.lineTo(119.5f, 436.87f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()



    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    path.reset()
    // The same shape as the previous part, placed 140.2 units higher and 3.9 to the left: compare
    // (115.6, 296.67) with (119.5, 436.87). The second suspension part retraces it.
    path.moveTo(115.6f, 296.67f)
    path.cubicTo(110.2f, 299.27f, 110.4f, 305.17f, 110.4f, 305.17f)
    path.lineTo(110.5f, 311.37f)
    path.cubicTo(111.5f, 317.87f, 116.3f, 319.17f, 116.3f, 319.17f)
    path.lineTo(115.6f, 296.67f)

    path.moveTo(115.6f, 296.67f)
    path.lineTo(116.2f, 319.07f)
    path.lineTo(118.4f, 319.07f)
    path.cubicTo(120.1f, 319.07f, 121.4f, 317.57f, 121.4f, 315.87f)
    path.lineTo(120.7f, 299.47f)
    path.cubicTo(120.6f, 297.87f, 119.3f, 296.57f, 117.6f, 296.57f)
    path.lineTo(115.6f, 296.67f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()


//штанга
    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    path.reset()
    // A closed wedge between x 108.4 and 138.6, running from y 21.87 to 173.07. Its ends (135.3,
    // 173.07) and (108.4, 21.87) lie on the last contour of the large part, within 0.1 units, so
    // the two outlines share that edge.
    path.moveTo(135.3f, 173.07f)
    path.lineTo(138.0f, 152.47f)
    path.lineTo(138.6f, 147.97f)
    path.lineTo(130.4f, 93.27f)
    path.cubicTo(123.7f, 53.57f, 119.6f, 32.57f, 108.4f, 21.87f)
    path.lineTo(125.6f, 145.07f)
    path.cubicTo(127.3f, 162.07f, 135.3f, 173.07f, 135.3f, 173.07f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()


    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    //гибка штанги
    path.reset()
    // Four contours start at (132.9, 207.67). Two of them are cubics to (136.9, 203.17) whose
    // control points differ by only 0.1, so they draw almost the same curve twice.
    path.moveTo(132.9f, 207.67f)
    path.lineTo(132.9f, 207.17f)
    path.lineTo(132.0f, 187.17f)
    path.cubicTo(132.0f, 187.17f, 138.9f, 192.27f, 145.6f, 202.77f)
    path.cubicTo(144.3f, 202.17f, 142.9f, 201.77f, 141.7f, 201.87f)
    path.cubicTo(138.6f, 202.17f, 136.9f, 203.17f, 136.9f, 203.17f)
    path.moveTo(132.9f, 207.67f)
    path.cubicTo(133.0f, 206.67f, 133.7f, 204.67f, 136.9f, 203.17f)
    path.moveTo(132.9f, 207.67f)
    path.cubicTo(133.1f, 206.77f, 133.7f, 204.67f, 136.9f, 203.17f)
    path.moveTo(132.9f, 207.67f)
    path.lineTo(132.9f, 208.77f)
    path.cubicTo(133.1f, 210.57f, 134.0f, 216.47f, 134.9f, 219.27f)
    path.cubicTo(135.0f, 219.47f, 135.1f, 219.77f, 135.2f, 219.97f)
    path.lineTo(139.8f, 219.77f)
    path.cubicTo(139.1f, 207.87f, 136.9f, 203.17f, 136.9f, 203.17f)
    // The closed outer outline starts at (139.7, 222.27) and runs round to (136.8, 203.07). That
    // point lies 0.1 off the fan point (136.9, 203.17) used by the earlier contours of this part.
    path.moveTo(139.7f, 222.27f)
    path.cubicTo(139.7f, 222.27f, 143.6f, 222.27f, 146.6f, 222.27f)
    path.cubicTo(149.6f, 222.27f, 151.6f, 220.07f, 151.9f, 218.57f)
    path.cubicTo(152.1f, 217.87f, 152.3f, 216.27f, 152.3f, 214.47f)
    path.cubicTo(152.4f, 212.67f, 152.3f, 210.67f, 151.9f, 209.27f)
    path.cubicTo(151.6f, 208.27f, 151.1f, 207.37f, 150.6f, 206.57f)
    path.cubicTo(149.8f, 205.37f, 149.0f, 204.67f, 149.0f, 204.67f)
    path.cubicTo(149.0f, 204.67f, 147.4f, 203.47f, 145.5f, 202.67f)
    path.cubicTo(144.3f, 202.07f, 142.9f, 201.67f, 141.6f, 201.77f)
    path.cubicTo(138.5f, 202.07f, 136.8f, 203.07f, 136.8f, 203.07f)
    path.cubicTo(136.8f, 203.07f, 139.0f, 207.77f, 139.8f, 219.67f)
    path.lineTo(135.2f, 219.87f)
    path.cubicTo(136.6f, 222.57f, 139.7f, 222.27f, 139.7f, 222.27f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()



    //трос
    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()
    path.reset()
    // A thin four-sided band from x 138.0 to about 192.2. It is 7.9 units tall at the left (327.77
    // to 335.67) and 5.1 at the right (341.27 to 346.37), and it drops about 13.5 units across.
    path.moveTo(138.0f, 327.77f)
    path.lineTo(138.2f, 332.47f)
    path.cubicTo(138.2f, 333.57f, 138.3f, 334.57f, 138.3f, 335.67f)
    path.lineTo(192.1f, 346.37f)
    path.lineTo(192.2f, 346.37f)
    path.cubicTo(192.1f, 343.07f, 192.1f, 341.27f, 192.1f, 341.27f)
    path.lineTo(138.0f, 327.77f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()


    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    path.reset()
    // One contour from (192.3, 346.37) up to (132.1, 182.47) and back down to (185.6, 434.57). Its
    // right edge from (192.2, 341.27) shares the cable band's right corners.
    path.moveTo(192.3f, 346.37f)
    path.cubicTo(192.3f, 343.07f, 192.2f, 341.27f, 192.2f, 341.27f)
    path.cubicTo(190.3f, 307.97f, 186.6f, 284.77f, 181.5f, 266.57f)
    path.cubicTo(176.5f, 248.77f, 170.0f, 235.67f, 162.3f, 222.37f)
    path.cubicTo(158.7f, 216.17f, 155.1f, 210.57f, 151.8f, 205.87f)
    path.cubicTo(140.7f, 190.17f, 132.1f, 182.47f, 132.1f, 182.47f)
    path.lineTo(135.4f, 173.07f)
    path.cubicTo(135.4f, 173.07f, 165.3f, 213.37f, 180.0f, 247.07f)
    path.cubicTo(180.9f, 249.27f, 181.8f, 251.47f, 182.7f, 253.57f)
    path.cubicTo(183.0f, 254.27f, 183.2f, 254.87f, 183.5f, 255.57f)
    // x 198.7 is this contour's largest coordinate. Because a cubic stays inside the hull of its
    // points, the curve remains left of it and inside the 202-unit width.
    path.cubicTo(196.0f, 289.87f, 198.7f, 358.27f, 193.4f, 410.07f)
    path.cubicTo(192.6f, 417.67f, 191.7f, 424.87f, 190.5f, 431.87f)
    path.lineTo(185.6f, 434.57f)
    path.cubicTo(192.3f, 400.47f, 192.5f, 360.37f, 192.3f, 346.37f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    //little cable

    path.reset()
    // Two contours meet at (179.7, 476.17). This one is a long thin band down to about (149.2,
    // 549.57) and (152.3, 558.27), points that the spare-support part also passes through.
    path.moveTo(179.7f, 476.17f)
    path.cubicTo(172.3f, 499.37f, 162.1f, 522.27f, 149.2f, 549.57f)
    path.cubicTo(150.6f, 553.57f, 151.6f, 556.37f, 152.3f, 558.27f)
    path.cubicTo(170.1f, 521.77f, 180.6f, 494.47f, 185.3f, 481.27f)
    path.cubicTo(183.0f, 478.97f, 179.9f, 476.37f, 179.9f, 476.37f)
    path.lineTo(179.7f, 476.17f)

    // The second contour closes the band's upper end. It passes (182.9, 465.77) and (188.4,
    // 472.47), the points where the clearance-wheel part further down starts and turns.
    path.moveTo(179.7f, 476.17f)
    path.lineTo(180.0f, 476.27f)
    path.cubicTo(180.0f, 476.27f, 183.1f, 478.87f, 185.4f, 481.17f)
    path.cubicTo(187.3f, 475.87f, 188.3f, 472.87f, 188.4f, 472.47f)
    path.cubicTo(187.2f, 471.37f, 184.4f, 468.47f, 183.0f, 465.77f)
    path.lineTo(182.9f, 465.77f)
    path.cubicTo(181.8f, 469.27f, 180.8f, 472.67f, 179.7f, 476.17f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    //second little cable

    path.reset()
    // Three contours share (179.8, 247.07). They reach (183.5, 240.27) and (186.0, 246.27), next
    // to where the clearance-wheel part further down curves at (186.4, 245.47) and (186.0,
    // 246.27).
    path.moveTo(179.8f, 247.07f)
    path.cubicTo(165.1f, 213.37f, 135.2f, 173.07f, 135.2f, 173.07f)
    path.lineTo(137.9f, 152.47f)
    path.lineTo(138.2f, 152.47f)
    path.cubicTo(138.2f, 152.47f, 168.6f, 205.27f, 183.5f, 240.27f)

    path.moveTo(179.8f, 247.07f)
    path.lineTo(183.5f, 240.27f)

    path.moveTo(179.8f, 247.07f)
    path.cubicTo(180.7f, 249.27f, 181.6f, 251.47f, 182.5f, 253.57f)
    path.lineTo(186.0f, 246.27f)
    path.lineTo(183.5f, 240.27f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()


    //подставка под запаску

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()
    path.reset()
    // Ten contours, one per moveTo. Several start from the same point, such as (144.4, 599.67) or
    // (141.4, 467.57), so the strokes meeting there get separate ends instead of joins.
    path.moveTo(144.4f, 599.67f)
    path.cubicTo(144.2f, 599.57f, 139.0f, 597.87f, 135.8f, 598.97f)
    path.cubicTo(133.7f, 599.67f, 129.7f, 600.27f, 129.7f, 600.27f)
    path.lineTo(129.7f, 574.77f)
    path.cubicTo(129.7f, 574.77f, 129.8f, 575.07f, 130.1f, 575.67f)
    // (144.4, 599.67) opens three contours in a row: one up to (130.1, 575.67), one down along the
    // right side through (153.9, 562.57), and one further on toward (182.1, 448.37).
    path.moveTo(144.4f, 599.67f)
    path.cubicTo(143.8f, 599.27f, 143.1f, 598.77f, 142.4f, 598.07f)
    path.cubicTo(138.0f, 593.67f, 131.6f, 579.27f, 130.1f, 575.67f)

    path.moveTo(144.4f, 599.67f)

    path.cubicTo(148.3f, 601.77f, 150.5f, 598.07f, 150.5f, 598.07f)

    path.lineTo(153.9f, 562.57f)

    path.cubicTo(153.9f, 562.57f, 153.9f, 562.57f, 152.3f, 558.17f)

    path.cubicTo(151.7f, 556.27f, 150.6f, 553.47f, 149.2f, 549.47f)
    path.cubicTo(162.1f, 522.17f, 172.3f, 499.27f, 179.7f, 476.07f)
    path.cubicTo(180.8f, 472.57f, 181.8f, 469.17f, 182.8f, 465.67f)
    path.cubicTo(185.9f, 454.77f, 188.4f, 443.67f, 190.4f, 431.77f)
    path.lineTo(185.5f, 434.47f)
    path.cubicTo(184.8f, 437.87f, 184.0f, 441.27f, 183.2f, 444.47f)
    path.cubicTo(182.8f, 445.77f, 182.5f, 447.07f, 182.1f, 448.37f)


    // Continues from (130.1, 575.67), where the first two contours end, up to (129.4, 470.97) and
    // across to (141.4, 467.57).
    path.moveTo(130.1f, 575.67f)
    path.cubicTo(129.9f, 532.27f, 129.8f, 500.77f, 129.4f, 470.97f)




    path.cubicTo(134.5f, 471.17f, 139.8f, 468.47f, 141.4f, 467.57f)
    path.moveTo(141.4f, 467.57f)
    path.cubicTo(142.0f, 507.17f, 141.7f, 519.97f, 141.7f, 519.97f)
    path.cubicTo(142.6f, 527.77f, 148.2f, 521.77f, 148.2f, 521.77f)
    path.cubicTo(148.2f, 521.77f, 169.9f, 491.97f, 182.1f, 448.37f)

    path.moveTo(141.4f, 467.57f)
    path.cubicTo(141.8f, 467.37f, 142.0f, 467.27f, 141.8f, 467.27f)
    path.lineTo(144.5f, 465.77f)
    path.lineTo(144.5f, 511.07f)
    path.cubicTo(145.7f, 514.47f, 149.0f, 509.77f, 149.0f, 509.77f)
    path.cubicTo(169.3f, 474.37f, 177.8f, 447.47f, 177.8f, 447.47f)
    path.lineTo(183.1f, 444.47f)
    path.cubicTo(182.8f, 445.77f, 182.5f, 447.07f, 182.1f, 448.37f)

    // Starts an arc near the wheel ring, about radius 50 from (46.0, 500.67). Its endpoints come
    // within 0.1 to 0.8 units of the arc in the last contour of this part, so two nearly
    // coincident curves are drawn.
    path.moveTo(31.5f, 457.77f)
    path.lineTo(30.0f, 450.77f)
    path.lineTo(30.1f, 450.77f)
    path.lineTo(45.3f, 450.77f)
    path.cubicTo(72.7f, 450.77f, 95.7f, 472.47f, 96.1f, 499.97f)
    path.cubicTo(96.6f, 527.97f, 74.0f, 550.87f, 46.1f, 550.87f)
    path.cubicTo(38.7f, 550.87f, 35.5f, 550.87f, 35.5f, 550.87f)
    path.lineTo(35.6f, 545.27f)


    // From (57.9, 438.87), 0.2 from the first part's end at (58.1, 439.07). This contour outlines
    // the region around the wheel arc and passes within 0.2 of the taillight corner (85.4, 539.47)
    // and the latch corner (129.7, 574.77).
    path.moveTo(57.9f, 438.87f)
    path.lineTo(57.9f, 448.17f)
    path.cubicTo(83.1f, 452.47f, 102.2f, 474.37f, 102.2f, 500.87f)
    path.cubicTo(102.2f, 516.17f, 95.8f, 529.87f, 85.5f, 539.67f)
    path.lineTo(91.1f, 571.17f)
    path.cubicTo(91.1f, 571.17f, 93.2f, 586.37f, 108.9f, 586.37f)
    path.lineTo(109.1f, 586.37f)
    path.cubicTo(109.0f, 585.07f, 108.9f, 584.07f, 108.9f, 583.57f)
    path.cubicTo(109.1f, 581.17f, 111.1f, 579.57f, 111.1f, 579.57f)
    path.cubicTo(111.1f, 579.57f, 121.5f, 573.67f, 124.4f, 572.97f)
    path.cubicTo(127.3f, 572.27f, 129.6f, 574.97f, 129.6f, 574.97f)
    path.cubicTo(129.6f, 574.97f, 129.7f, 575.27f, 130.0f, 575.77f)
    path.cubicTo(129.8f, 532.37f, 129.7f, 500.87f, 129.3f, 471.07f)
    path.cubicTo(128.2f, 471.07f, 127.1f, 470.87f, 126.0f, 470.57f)
    path.cubicTo(119.9f, 468.47f, 75.9f, 448.67f, 57.9f, 438.87f)

    // A closed triangle, (144.7, 465.77) to (144.7, 511.07) to (178.0, 447.47). It lies 0.2 to the
    // right of the open contour from (144.5, 465.77) above, which traces the same outline.
    path.moveTo(144.7f, 465.77f)
    path.lineTo(144.7f, 511.07f)
    path.cubicTo(145.8f, 514.37f, 149.2f, 509.77f, 149.2f, 509.77f)
    path.cubicTo(169.5f, 474.37f, 178.0f, 447.47f, 178.0f, 447.47f)
    path.lineTo(144.7f, 465.77f)

    // The arc from (46.0, 450.67) to (96.0, 500.67) has control offsets of 27.6 on a radius of 50,
    // a quarter circle around (46.0, 500.67). That is half a unit from the ring center (46.5,
    // 500.77) below, so the ring's outer radius of 45.5 leaves a gap of about 4.5 units.
    path.moveTo(29.9f, 447.27f)
    path.cubicTo(29.9f, 448.37f, 29.9f, 449.57f, 29.9f, 450.67f)
    path.lineTo(30.0f, 450.67f)
    path.cubicTo(30.0f, 450.67f, 39.9f, 450.67f, 46.0f, 450.67f)
    path.cubicTo(73.6f, 450.67f, 96.0f, 473.07f, 96.0f, 500.67f)
    path.cubicTo(96.0f, 528.27f, 73.6f, 550.67f, 46.0f, 550.67f)
    path.cubicTo(38.6f, 550.67f, 35.4f, 550.67f, 35.4f, 550.67f)
    path.lineTo(36.0f, 554.17f)
    path.lineTo(36.2f, 554.17f)
    path.cubicTo(36.2f, 554.17f, 40.4f, 554.17f, 48.8f, 554.17f)
    path.cubicTo(57.4f, 554.17f, 65.6f, 552.17f, 72.8f, 548.47f)
    path.cubicTo(77.5f, 546.07f, 81.8f, 543.07f, 85.5f, 539.47f)
    path.cubicTo(95.8f, 529.67f, 102.2f, 515.97f, 102.2f, 500.67f)
    path.cubicTo(102.2f, 471.17f, 78.3f, 447.17f, 48.7f, 447.17f)
    path.lineTo(29.9f, 447.27f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    //подвеска

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    path.reset()
    // Eight contours. The first is a tall strip between x ≈ 125.5 and 141.4, running from y 328.97
    // down to y 470.97.
    path.moveTo(138.4f, 340.57f)
    path.cubicTo(139.9f, 392.37f, 140.7f, 430.17f, 141.2f, 457.37f)
    path.cubicTo(141.3f, 460.97f, 141.4f, 464.47f, 141.4f, 467.67f)
    path.cubicTo(139.8f, 468.57f, 134.5f, 471.17f, 129.3f, 470.97f)
    path.cubicTo(128.8f, 429.47f, 127.8f, 391.27f, 125.5f, 328.97f)
    path.cubicTo(133.2f, 330.47f, 138.2f, 332.47f, 138.2f, 332.47f)
    path.cubicTo(138.2f, 333.57f, 138.3f, 334.57f, 138.3f, 335.67f)
    path.cubicTo(138.4f, 337.27f, 138.4f, 338.97f, 138.4f, 340.57f)
    // (138.4, 340.57) joins the strip to a band that runs right to x ≈ 192. The band's right edge
    // repeats, within 0.1, the curve from (192.3, 346.37) to (185.6, 434.57) in the cable part.
    path.moveTo(138.4f, 340.57f)
    path.lineTo(188.0f, 348.87f)
    path.cubicTo(188.0f, 348.87f, 188.0f, 406.17f, 181.2f, 436.87f)
    path.lineTo(185.4f, 434.57f)
    path.cubicTo(192.3f, 400.47f, 192.4f, 360.37f, 192.1f, 346.37f)
    path.lineTo(138.3f, 335.77f)
    path.cubicTo(138.3f, 337.37f, 138.4f, 338.97f, 138.4f, 340.57f)

    path.moveTo(141.3f, 457.37f)
    path.cubicTo(141.4f, 460.97f, 141.4f, 464.47f, 141.5f, 467.67f)
    path.cubicTo(141.8f, 467.47f, 142.0f, 467.37f, 142.0f, 467.37f)
    path.lineTo(144.7f, 465.87f)
    path.lineTo(177.9f, 447.47f)
    path.lineTo(183.2f, 444.47f)
    path.cubicTo(184.0f, 441.27f, 184.8f, 437.87f, 185.5f, 434.57f)
    path.lineTo(181.3f, 436.87f)

    path.moveTo(141.3f, 457.37f)
    path.lineTo(181.3f, 436.87f)

    path.moveTo(141.3f, 457.37f)
    path.cubicTo(140.8f, 430.17f, 139.9f, 392.37f, 138.5f, 340.57f)
    path.lineTo(188.1f, 348.87f)
    path.cubicTo(188.1f, 348.87f, 188.1f, 406.17f, 181.3f, 436.87f)

    // Repeats the first part's right edge from (41.4, 324.67) to (57.9, 438.97), shifted 0.1 up
    // and left, and closes it along x 57.3 to 57.9.
    path.moveTo(41.3f, 324.57f)
    path.lineTo(41.4f, 331.27f)
    path.cubicTo(41.4f, 331.27f, 41.8f, 402.37f, 42.1f, 415.77f)
    path.cubicTo(42.3f, 429.07f, 51.8f, 435.17f, 51.8f, 435.17f)
    path.cubicTo(53.1f, 436.07f, 55.2f, 437.37f, 57.8f, 438.87f)
    path.lineTo(57.9f, 438.67f)
    path.lineTo(57.3f, 324.47f)
    path.lineTo(41.3f, 324.57f)

    // Retraces the outline of the lower lamp shape drawn earlier, shifted 0.1 higher, as one
    // closed contour.
    path.moveTo(121.8f, 459.27f)
    path.cubicTo(123.5f, 459.27f, 124.9f, 457.87f, 124.8f, 456.17f)
    path.lineTo(124.5f, 439.77f)
    path.cubicTo(124.5f, 438.07f, 123.1f, 436.77f, 121.5f, 436.77f)
    path.lineTo(119.5f, 436.77f)
    path.cubicTo(114.1f, 439.27f, 114.1f, 445.07f, 114.1f, 445.07f)
    path.lineTo(114.1f, 451.27f)
    path.cubicTo(114.9f, 457.77f, 119.7f, 459.17f, 119.7f, 459.17f)
    path.lineTo(121.8f, 459.27f)

    // A closed contour outlining the area between x ≈ 57 and 129 from y ≈ 324 to 471. Its edges
    // match, within 0.2, curves in the suspension strip above and in the spare-support part.
    path.moveTo(57.7f, 324.27f)
    path.cubicTo(86.1f, 323.17f, 117.0f, 327.27f, 125.0f, 328.77f)
    path.cubicTo(125.2f, 328.77f, 125.4f, 328.87f, 125.5f, 328.87f)
    path.cubicTo(127.8f, 391.17f, 128.8f, 429.37f, 129.3f, 470.87f)
    path.cubicTo(128.2f, 470.87f, 127.1f, 470.67f, 126.0f, 470.37f)
    path.cubicTo(119.8f, 468.47f, 75.5f, 448.47f, 57.7f, 438.67f)
    path.lineTo(57.8f, 438.47f)
    path.lineTo(57.2f, 324.27f)
    path.lineTo(57.7f, 324.27f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    //другая подвеска

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    path.reset()
    // Seven contours. The first climbs from (132.0, 187.17) down the strip to (138.2, 332.37), the
    // corner where the suspension band and the cable band meet.
    path.moveTo(132.0f, 187.17f)
    path.lineTo(132.9f, 207.17f)
    path.lineTo(132.8f, 207.67f)
    path.cubicTo(132.8f, 208.07f, 132.8f, 208.27f, 132.8f, 208.27f)
    path.cubicTo(132.8f, 208.27f, 132.9f, 208.47f, 132.9f, 208.77f)
    path.lineTo(137.8f, 322.87f)
    path.lineTo(138.0f, 327.67f)
    path.lineTo(138.2f, 332.37f)
    path.cubicTo(138.2f, 332.37f, 133.2f, 330.37f, 125.5f, 328.87f)
    path.cubicTo(124.8f, 308.17f, 123.9f, 284.87f, 122.8f, 257.77f)
    path.cubicTo(121.6f, 228.37f, 120.3f, 201.87f, 118.9f, 178.27f)
    path.cubicTo(128.2f, 180.27f, 132.0f, 182.47f, 132.0f, 182.47f)
    path.moveTo(132.0f, 187.17f)
    path.lineTo(132.0f, 182.47f)

    path.moveTo(132.0f, 187.17f)
    path.cubicTo(132.0f, 187.17f, 138.9f, 192.27f, 145.6f, 202.77f)
    path.cubicTo(147.5f, 203.57f, 149.1f, 204.77f, 149.1f, 204.77f)
    path.cubicTo(149.1f, 204.77f, 149.9f, 205.47f, 150.7f, 206.67f)
    path.cubicTo(151.2f, 207.47f, 151.7f, 208.37f, 152.0f, 209.37f)
    path.cubicTo(152.4f, 210.77f, 152.5f, 212.77f, 152.4f, 214.57f)
    path.cubicTo(159.3f, 225.87f, 170.5f, 241.07f, 177.3f, 260.07f)
    path.cubicTo(178.1f, 262.27f, 178.8f, 264.67f, 179.5f, 267.07f)
    path.cubicTo(187.6f, 295.87f, 188.1f, 336.37f, 188.1f, 336.37f)
    path.lineTo(137.8f, 322.97f)
    path.lineTo(138.0f, 327.77f)
    path.lineTo(192.1f, 341.27f)
    path.cubicTo(190.2f, 307.97f, 186.6f, 284.77f, 181.4f, 266.57f)
    path.cubicTo(176.4f, 248.77f, 169.9f, 235.67f, 162.2f, 222.37f)
    path.cubicTo(158.6f, 216.07f, 155.1f, 210.67f, 151.7f, 205.87f)
    path.cubicTo(140.6f, 190.07f, 132.0f, 182.47f, 132.0f, 182.47f)
    // A strip between x 39.7 and 57.3 from y 178.37 to 324.57. It bridges the large part, whose
    // strip ends at 178.37 and 180.77, and the suspension contour that starts at 324.57.
    path.moveTo(39.7f, 180.67f)
    path.lineTo(41.3f, 324.57f)
    path.lineTo(41.4f, 324.57f)
    path.lineTo(57.3f, 324.37f)
    path.lineTo(56.5f, 178.37f)
    path.lineTo(39.7f, 180.67f)

    // Retraces the upper lamp shape from the part above, within 0.1, as one closed contour.
    path.moveTo(118.4f, 319.07f)
    path.cubicTo(120.1f, 319.07f, 121.4f, 317.57f, 121.4f, 315.87f)
    path.lineTo(120.7f, 299.47f)
    path.cubicTo(120.6f, 297.87f, 119.3f, 296.57f, 117.6f, 296.57f)
    path.lineTo(115.6f, 296.57f)
    path.cubicTo(110.2f, 299.17f, 110.4f, 305.07f, 110.4f, 305.07f)
    path.lineTo(110.5f, 311.27f)
    path.cubicTo(111.5f, 317.77f, 116.3f, 319.07f, 116.3f, 319.07f)
    path.lineTo(118.4f, 319.07f)

    // The closed area between x ≈ 57 and 125.6 from y 178.27 to 328.87. It continues upward the
    // region outlined from 324.27 downward in the previous part.
    path.moveTo(57.2f, 178.27f)
    path.cubicTo(86.0f, 175.37f, 109.4f, 176.27f, 118.8f, 178.27f)
    path.cubicTo(118.8f, 178.27f, 118.9f, 178.27f, 119.0f, 178.27f)
    path.cubicTo(120.4f, 201.87f, 121.7f, 228.37f, 122.9f, 257.77f)
    path.cubicTo(124.0f, 284.87f, 124.9f, 308.17f, 125.6f, 328.87f)
    path.cubicTo(125.4f, 328.87f, 125.3f, 328.77f, 125.1f, 328.77f)
    path.cubicTo(117.1f, 327.17f, 86.2f, 323.07f, 57.8f, 324.27f)
    path.lineTo(57.4f, 324.27f)
    path.lineTo(56.7f, 178.27f)
    path.lineTo(57.2f, 178.27f)
    // The last contour goes from (135.0, 219.27) along x ≈ 133 to 138 down to (188.2, 336.27) and
    // back up the curve to (135.0, 219.27). It closes against the rounded end of the bend part at
    // (139.9, 222.27).
    path.moveTo(135.0f, 219.27f)
    path.cubicTo(134.1f, 216.47f, 133.2f, 210.57f, 133.0f, 208.77f)
    path.lineTo(137.9f, 322.87f)
    path.lineTo(188.2f, 336.27f)
    path.cubicTo(188.2f, 336.27f, 187.7f, 295.77f, 179.6f, 266.97f)
    path.cubicTo(178.9f, 264.57f, 178.2f, 262.17f, 177.4f, 259.97f)
    path.cubicTo(170.6f, 240.97f, 159.4f, 225.77f, 152.5f, 214.47f)
    path.cubicTo(152.4f, 216.27f, 152.2f, 217.87f, 152.1f, 218.57f)
    path.cubicTo(151.8f, 220.07f, 149.8f, 222.27f, 146.8f, 222.27f)
    path.cubicTo(143.8f, 222.27f, 139.9f, 222.27f, 139.9f, 222.27f)
    path.cubicTo(139.9f, 222.27f, 136.8f, 222.57f, 135.5f, 219.97f)
    path.cubicTo(135.2f, 219.77f, 135.1f, 219.57f, 135.0f, 219.27f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()



    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()

    //колесо для клиренса
    path.reset()
    // One closed contour starting at (188.3, 472.47), next to the end of the small cable band.
    path.moveTo(188.3f, 472.47f)
    path.cubicTo(188.6f, 472.77f, 188.8f, 472.97f, 188.8f, 472.97f)
    // The control point at x 203.0 lies past the 202-unit width, but tracing this cubic gives a
    // largest x of about 200.9 near t = 0.9. The drawn curve stays inside the box.
    path.cubicTo(190.6f, 464.27f, 203.0f, 410.67f, 200.7f, 343.17f)
    path.cubicTo(198.7f, 285.07f, 186.4f, 245.47f, 186.4f, 245.47f)
    path.lineTo(186.0f, 246.27f)
    path.lineTo(182.5f, 253.57f)
    path.cubicTo(182.8f, 254.27f, 183.0f, 254.87f, 183.3f, 255.57f)
    path.cubicTo(195.8f, 289.87f, 198.5f, 358.27f, 193.2f, 410.07f)
    path.cubicTo(191.1f, 430.57f, 187.7f, 448.47f, 182.8f, 465.77f)
    path.lineTo(182.9f, 465.77f)
    path.cubicTo(184.3f, 468.47f, 187.1f, 471.37f, 188.3f, 472.47f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()
//уровни клиренса

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()
    path.reset()
    // Eighteen short tick marks, one moveTo and lineTo pair each, spread around the ring that
    // follows.
    path.moveTo(40.7f, 455.57f)
    path.lineTo(42.4f, 458.07f)
    path.moveTo(56.5f, 456.37f)
    path.lineTo(57.2f, 459.27f)
    path.moveTo(71.1f, 462.47f)
    path.lineTo(70.8f, 465.37f)
    path.moveTo(82.7f, 473.17f)
    path.lineTo(81.4f, 475.87f)
    path.moveTo(90.0f, 487.17f)
    path.lineTo(87.8f, 489.27f)
    path.moveTo(92.0f, 502.87f)
    path.lineTo(89.3f, 504.17f)
    path.moveTo(88.5f, 518.27f)
    path.lineTo(85.5f, 518.57f)
    path.moveTo(80.0f, 531.67f)
    path.lineTo(77.1f, 530.87f)
    path.moveTo(67.4f, 541.17f)
    path.lineTo(64.9f, 539.47f)
    path.moveTo(52.3f, 545.97f)
    path.lineTo(50.6f, 543.47f)
    path.moveTo(36.5f, 545.17f)
    path.lineTo(35.7f, 542.27f)
    path.moveTo(21.9f, 539.07f)
    path.lineTo(22.2f, 536.07f)
    path.moveTo(10.3f, 528.37f)
    path.lineTo(11.5f, 525.67f)
    path.moveTo(3.0f, 514.27f)
    path.lineTo(5.1f, 512.17f)
    path.moveTo(1.0f, 498.67f)
    path.lineTo(3.7f, 497.37f)
    path.moveTo(4.5f, 483.17f)
    path.lineTo(7.4f, 482.97f)
    path.moveTo(13.0f, 469.87f)
    path.lineTo(15.9f, 470.67f)
    path.moveTo(25.6f, 460.27f)
    path.lineTo(28.0f, 462.07f)

    // Two circles around (46.5, 500.77), of radius 45.5 and 39.6, each made of four cubics. Their
    // control offsets of 25.1 and 21.9 are 0.552 times the radius. The outer circle's left edge at
    // x 1.0 keeps one unit from the design box's left side.
    path.moveTo(46.5f, 455.27f)
    path.cubicTo(71.6f, 455.27f, 92.0f, 475.67f, 92.0f, 500.77f)
    path.cubicTo(92.0f, 525.87f, 71.6f, 546.27f, 46.5f, 546.27f)
    path.cubicTo(21.4f, 546.27f, 1.0f, 525.87f, 1.0f, 500.77f)
    path.cubicTo(1.0f, 475.67f, 21.4f, 455.27f, 46.5f, 455.27f)
    path.moveTo(46.5f, 461.17f)
    path.cubicTo(68.4f, 461.17f, 86.1f, 478.87f, 86.1f, 500.77f)
    path.cubicTo(86.1f, 522.67f, 68.4f, 540.37f, 46.5f, 540.37f)
    path.cubicTo(24.6f, 540.37f, 6.9f, 522.67f, 6.9f, 500.77f)
    path.cubicTo(6.9f, 478.87f, 24.6f, 461.17f, 46.5f, 461.17f)
    // This contour appears unchanged inside the next part's path as well, so it is stroked twice.
    path.moveTo(46.4f, 466.07f)
    path.cubicTo(48.4f, 466.07f, 50.3f, 466.27f, 52.2f, 466.57f)
    path.cubicTo(53.4f, 466.67f, 54.6f, 466.97f, 55.8f, 467.37f)
    path.cubicTo(56.7f, 467.57f, 57.7f, 467.87f, 58.6f, 468.27f)
    path.cubicTo(59.8f, 468.67f, 60.9f, 469.17f, 62.0f, 469.77f)
    path.cubicTo(71.8f, 474.67f, 79.1f, 484.17f, 80.8f, 495.47f)
    path.cubicTo(81.0f, 496.67f, 81.1f, 497.87f, 81.1f, 499.07f)
    path.cubicTo(81.2f, 499.57f, 81.2f, 500.07f, 81.2f, 500.47f)
    path.cubicTo(81.2f, 500.97f, 81.2f, 501.47f, 81.1f, 501.97f)
    path.cubicTo(81.1f, 503.17f, 81.0f, 504.37f, 80.8f, 505.57f)
    path.cubicTo(79.2f, 516.87f, 72.0f, 526.47f, 62.2f, 531.37f)
    path.cubicTo(61.1f, 531.97f, 60.0f, 532.47f, 58.8f, 532.87f)
    path.cubicTo(57.9f, 533.17f, 57.0f, 533.57f, 56.0f, 533.77f)
    path.cubicTo(54.8f, 534.07f, 53.7f, 534.37f, 52.4f, 534.57f)
    path.cubicTo(50.5f, 534.97f, 48.6f, 535.07f, 46.6f, 535.17f)
    path.cubicTo(37.0f, 535.17f, 28.3f, 531.27f, 22.0f, 524.97f)
    path.lineTo(21.9f, 524.87f)
    path.lineTo(19.6f, 522.37f)
    path.lineTo(19.6f, 522.27f)
    path.cubicTo(19.0f, 521.57f, 18.4f, 520.77f, 17.9f, 519.97f)
    path.lineTo(16.0f, 516.77f)
    path.cubicTo(13.4f, 511.97f, 12.0f, 506.57f, 12.0f, 500.77f)
    path.cubicTo(12.0f, 495.07f, 13.4f, 489.57f, 15.9f, 484.77f)
    path.cubicTo(16.4f, 483.67f, 17.1f, 482.57f, 17.8f, 481.57f)
    path.cubicTo(18.3f, 480.77f, 18.9f, 479.97f, 19.5f, 479.17f)
    path.lineTo(21.9f, 476.47f)
    path.cubicTo(28.0f, 470.17f, 36.7f, 466.17f, 46.4f, 466.07f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()
    path.reset()
    // Detail shapes inside the ring around the hub center (46.5, 500.77), built from many short
    // open contours. None is closed with close(), so lines that return to their start show caps
    // there.
    path.moveTo(29.8f, 490.37f)
    path.lineTo(24.9f, 486.87f)
    path.lineTo(22.8f, 485.37f)
    path.lineTo(20.0f, 483.27f)
    path.cubicTo(20.6f, 482.47f, 21.1f, 481.77f, 21.6f, 480.97f)
    path.cubicTo(21.7f, 480.97f, 21.7f, 480.97f, 21.7f, 480.97f)
    path.lineTo(24.5f, 482.97f)
    path.lineTo(26.6f, 484.47f)
    path.lineTo(31.5f, 487.97f)

    path.moveTo(29.8f, 490.37f)
    path.lineTo(36.5f, 495.27f)
    path.cubicTo(37.0f, 494.37f, 37.6f, 493.57f, 38.3f, 492.87f)
    path.lineTo(31.5f, 487.97f)

    path.moveTo(29.8f, 490.37f)
    path.cubicTo(30.3f, 489.57f, 30.9f, 488.77f, 31.5f, 487.97f)

    // A closed shape from (74.3, 505.97) to (77.9, 505.67) on the outer side, round to (55.9,
    // 507.37) near the hub. The curve after it is an inner line starting 3.6 units inside.
    path.moveTo(74.3f, 505.97f)
    path.lineTo(77.9f, 505.67f)
    path.cubicTo(76.3f, 515.57f, 70.1f, 524.07f, 61.5f, 528.97f)
    path.lineTo(60.6f, 525.47f)
    path.lineTo(59.9f, 522.87f)
    path.lineTo(58.3f, 516.67f)
    path.lineTo(55.9f, 507.37f)
    path.lineTo(65.4f, 506.67f)
    path.lineTo(71.7f, 506.17f)
    path.lineTo(74.3f, 505.97f)
    path.moveTo(74.3f, 505.97f)
    path.cubicTo(72.7f, 514.27f, 67.5f, 521.27f, 60.4f, 525.27f)

    // The matching shape above the center line. It ends at (77.8, 495.47) and (55.8, 493.97),
    // about 5 to 7 units above y 500.77, as the lower shape sits about 5 to 7 below.
    path.moveTo(58.4f, 483.27f)
    path.lineTo(59.6f, 478.57f)
    path.lineTo(60.2f, 475.97f)
    path.lineTo(61.1f, 472.47f)
    path.cubicTo(70.0f, 477.17f, 76.2f, 485.67f, 77.8f, 495.47f)
    path.lineTo(74.2f, 495.17f)
    path.lineTo(71.6f, 494.97f)
    path.lineTo(65.2f, 494.57f)
    path.lineTo(59.1f, 494.17f)
    path.lineTo(55.8f, 493.97f)
    path.lineTo(58.4f, 483.27f)
    path.moveTo(58.4f, 483.27f)
    path.cubicTo(61.2f, 485.17f, 63.5f, 487.77f, 65.1f, 490.77f)
    path.lineTo(63.8f, 491.47f)
    path.lineTo(59.0f, 494.27f)

    // A thin spoke about 3 units wide from (53.8, 473.47) toward (48.6, 489.57), drawn as three
    // contours that share the top point.
    path.moveTo(53.8f, 473.47f)
    path.lineTo(54.9f, 470.17f)
    path.cubicTo(55.0f, 470.17f, 55.0f, 470.17f, 55.0f, 470.17f)
    path.cubicTo(55.8f, 470.37f, 56.7f, 470.67f, 57.5f, 470.97f)
    path.cubicTo(57.6f, 471.07f, 57.6f, 471.07f, 57.7f, 471.07f)
    path.lineTo(56.6f, 474.37f)

    path.moveTo(53.8f, 473.47f)
    path.lineTo(53.0f, 475.87f)
    path.lineTo(51.6f, 480.27f)
    path.lineTo(48.6f, 489.57f)
    path.cubicTo(49.6f, 489.77f, 50.5f, 490.07f, 51.4f, 490.47f)
    path.lineTo(54.4f, 481.17f)
    path.lineTo(55.8f, 476.77f)
    path.lineTo(56.6f, 474.37f)

    path.moveTo(53.8f, 473.47f)
    path.cubicTo(54.8f, 473.67f, 55.7f, 474.07f, 56.6f, 474.37f)

    // (20.9, 488.87) and (21.0, 512.87) bound a left-hand segment between two nested arcs. At
    // mid-height the arcs are about 3.5 units apart, at x 14.8 and 18.3.
    path.moveTo(20.9f, 488.87f)
    path.lineTo(22.9f, 490.57f)
    path.lineTo(27.7f, 494.67f)
    path.lineTo(35.1f, 500.87f)
    path.lineTo(27.8f, 507.07f)

    path.moveTo(20.9f, 488.87f)
    path.lineTo(18.2f, 486.57f)
    path.cubicTo(15.9f, 490.97f, 14.8f, 495.77f, 14.8f, 500.87f)
    path.cubicTo(14.8f, 505.97f, 16.0f, 510.77f, 18.3f, 515.17f)
    path.lineTo(21.0f, 512.87f)

    path.moveTo(20.9f, 488.87f)
    path.cubicTo(19.2f, 492.47f, 18.3f, 496.47f, 18.3f, 500.77f)
    path.cubicTo(18.3f, 505.07f, 19.3f, 509.17f, 21.0f, 512.87f)

    path.moveTo(21.0f, 512.87f)
    path.lineTo(23.0f, 511.17f)
    path.lineTo(27.8f, 507.07f)

    // The inner arc at x 26.8 closes this segment 8.5 units inside the middle arc at x 18.3.
    path.moveTo(27.8f, 507.07f)
    path.cubicTo(27.1f, 505.07f, 26.8f, 502.97f, 26.8f, 500.77f)
    path.cubicTo(26.8f, 498.67f, 27.2f, 496.57f, 27.8f, 494.67f)

    // The lower segment: an arc from (51.7, 532.07) round to (24.5, 523.37) and an inner arc, both
    // ending near the point (35.0, 516.77) shared with the shapes below.
    path.moveTo(50.2f, 528.67f)
    path.lineTo(51.5f, 531.77f)
    path.lineTo(51.7f, 532.07f)
    path.cubicTo(50.0f, 532.27f, 48.4f, 532.47f, 46.8f, 532.47f)
    path.cubicTo(38.4f, 532.47f, 30.5f, 529.27f, 24.5f, 523.37f)
    path.lineTo(27.5f, 521.47f)
    path.lineTo(29.7f, 520.07f)
    path.lineTo(35.0f, 516.77f)

    path.moveTo(50.2f, 528.67f)
    path.lineTo(49.2f, 526.27f)
    path.lineTo(46.8f, 520.47f)

    path.moveTo(50.2f, 528.67f)
    path.cubicTo(49.0f, 528.77f, 47.8f, 528.87f, 46.5f, 528.87f)
    path.cubicTo(39.1f, 528.87f, 32.4f, 526.07f, 27.4f, 521.47f)

    path.moveTo(46.8f, 520.47f)
    path.lineTo(43.2f, 511.67f)
    path.lineTo(35.0f, 516.77f)

    path.moveTo(46.8f, 520.47f)
    path.cubicTo(46.7f, 520.47f, 46.6f, 520.47f, 46.5f, 520.47f)
    path.cubicTo(42.2f, 520.47f, 38.3f, 519.07f, 35.0f, 516.77f)

    path.moveTo(65.3f, 506.57f)
    path.cubicTo(64.0f, 510.57f, 61.5f, 514.07f, 58.2f, 516.57f)

    // Short arcs like this one mark a radius about 19.6 from the center: 66.1 - 46.5 = 19.6.
    path.moveTo(66.1f, 499.17f)
    path.cubicTo(66.1f, 499.67f, 66.2f, 500.27f, 66.2f, 500.77f)
    path.cubicTo(66.2f, 501.27f, 66.2f, 501.67f, 66.1f, 502.17f)

    path.moveTo(54.2f, 518.87f)
    path.cubicTo(53.3f, 519.27f, 52.4f, 519.57f, 51.4f, 519.77f)

    path.moveTo(31.6f, 513.57f)
    path.cubicTo(31.0f, 512.87f, 30.4f, 512.07f, 29.9f, 511.17f)

    path.moveTo(63.9f, 491.47f)
    path.cubicTo(64.4f, 492.47f, 64.9f, 493.57f, 65.2f, 494.67f)

    path.moveTo(51.7f, 480.27f)
    path.cubicTo(52.7f, 480.47f, 53.6f, 480.77f, 54.5f, 481.17f)

    path.moveTo(33.6f, 483.97f)
    path.cubicTo(37.2f, 481.27f, 41.6f, 479.57f, 46.5f, 479.57f)
    path.cubicTo(46.8f, 479.57f, 47.0f, 479.57f, 47.3f, 479.57f)

    path.moveTo(23.0f, 516.27f)
    path.cubicTo(23.5f, 517.07f, 24.1f, 517.87f, 24.7f, 518.57f)

    path.moveTo(50.0f, 472.67f)
    path.cubicTo(48.9f, 472.57f, 47.7f, 472.47f, 46.5f, 472.47f)
    path.cubicTo(39.0f, 472.47f, 32.3f, 475.37f, 27.2f, 480.07f)

    path.moveTo(74.2f, 495.27f)
    path.cubicTo(72.6f, 486.97f, 67.3f, 479.97f, 60.2f, 476.07f)

    path.moveTo(24.6f, 482.97f)
    path.cubicTo(24.0f, 483.77f, 23.4f, 484.57f, 22.9f, 485.37f)

    path.moveTo(74.7f, 502.07f)
    path.cubicTo(74.7f, 501.57f, 74.7f, 501.17f, 74.7f, 500.67f)
    path.cubicTo(74.7f, 500.17f, 74.7f, 499.57f, 74.7f, 499.07f)

    path.moveTo(54.1f, 527.87f)
    path.cubicTo(55.0f, 527.57f, 56.0f, 527.27f, 56.9f, 526.97f)

    path.moveTo(46.4f, 466.07f)
    path.cubicTo(48.4f, 466.07f, 50.3f, 466.27f, 52.2f, 466.57f)
    path.cubicTo(53.4f, 466.67f, 54.6f, 466.97f, 55.8f, 467.37f)
    path.cubicTo(56.7f, 467.57f, 57.7f, 467.87f, 58.6f, 468.27f)
    path.cubicTo(59.8f, 468.67f, 60.9f, 469.17f, 62.0f, 469.77f)
    path.cubicTo(71.8f, 474.67f, 79.1f, 484.17f, 80.8f, 495.47f)
    path.cubicTo(81.0f, 496.67f, 81.1f, 497.87f, 81.1f, 499.07f)
    path.cubicTo(81.2f, 499.57f, 81.2f, 500.07f, 81.2f, 500.47f)
    path.cubicTo(81.2f, 500.97f, 81.2f, 501.47f, 81.1f, 501.97f)
    path.cubicTo(81.1f, 503.17f, 81.0f, 504.37f, 80.8f, 505.57f)
    path.cubicTo(79.2f, 516.87f, 72.0f, 526.47f, 62.2f, 531.37f)
    path.cubicTo(61.1f, 531.97f, 60.0f, 532.47f, 58.8f, 532.87f)
    path.cubicTo(57.9f, 533.17f, 57.0f, 533.57f, 56.0f, 533.77f)
    path.cubicTo(54.8f, 534.07f, 53.7f, 534.37f, 52.4f, 534.57f)
    path.cubicTo(50.5f, 534.97f, 48.6f, 535.07f, 46.6f, 535.17f)
    path.cubicTo(37.0f, 535.17f, 28.3f, 531.27f, 22.0f, 524.97f)
    path.lineTo(21.9f, 524.87f)
    path.lineTo(19.6f, 522.37f)
    path.lineTo(19.6f, 522.27f)
    path.cubicTo(19.0f, 521.57f, 18.4f, 520.77f, 17.9f, 519.97f)
    path.lineTo(16.0f, 516.77f)
    path.cubicTo(13.4f, 511.97f, 12.0f, 506.57f, 12.0f, 500.77f)
    path.cubicTo(12.0f, 495.07f, 13.4f, 489.57f, 15.9f, 484.77f)
    path.cubicTo(16.4f, 483.67f, 17.1f, 482.57f, 17.8f, 481.57f)
    path.cubicTo(18.3f, 480.77f, 18.9f, 479.97f, 19.5f, 479.17f)
    path.lineTo(21.9f, 476.47f)
    path.cubicTo(28.0f, 470.17f, 36.7f, 466.17f, 46.4f, 466.07f)

    path.moveTo(51.4f, 469.37f)
    path.cubicTo(49.8f, 469.07f, 48.1f, 468.97f, 46.5f, 468.97f)
    path.cubicTo(38.1f, 468.97f, 30.2f, 472.27f, 24.3f, 478.17f)
    path.lineTo(27.4f, 480.07f)
    path.lineTo(29.7f, 481.47f)
    path.lineTo(33.8f, 483.97f)
    path.lineTo(43.4f, 489.77f)
    path.lineTo(47.5f, 479.57f)
    path.lineTo(49.3f, 475.07f)
    path.lineTo(50.3f, 472.67f)
    path.lineTo(51.4f, 469.37f)

    // A band from (29.8, 511.27) to (20.1, 518.37) and back to (38.3, 508.67), the lower-left
    // spoke, matching the upper-left one that starts at (29.8, 490.37).
    path.moveTo(29.8f, 511.27f)
    path.lineTo(25.0f, 514.77f)
    path.lineTo(22.9f, 516.27f)
    path.lineTo(20.1f, 518.37f)
    path.lineTo(20.2f, 518.47f)
    path.cubicTo(20.7f, 519.27f, 21.2f, 519.97f, 21.7f, 520.57f)
    path.lineTo(21.8f, 520.67f)
    path.lineTo(24.6f, 518.67f)
    path.lineTo(26.7f, 517.17f)
    path.lineTo(31.5f, 513.67f)
    path.lineTo(38.3f, 508.67f)
    path.cubicTo(37.6f, 507.97f, 37.0f, 507.17f, 36.5f, 506.27f)
    path.lineTo(29.8f, 511.27f)

    // The lower-right spoke from (56.8, 526.97) to (48.7, 511.87), mirroring the upper spoke that
    // starts at (53.8, 473.47).
    path.moveTo(56.8f, 526.97f)
    path.lineTo(56.0f, 524.57f)
    path.lineTo(54.1f, 518.87f)
    path.lineTo(51.5f, 510.87f)
    path.cubicTo(50.6f, 511.27f, 49.7f, 511.67f, 48.7f, 511.87f)
    path.lineTo(51.3f, 519.77f)
    path.lineTo(53.2f, 525.47f)
    path.lineTo(54.0f, 527.87f)
    path.lineTo(55.1f, 531.17f)
    path.lineTo(55.2f, 531.17f)
    path.cubicTo(56.0f, 530.97f, 56.9f, 530.67f, 57.7f, 530.37f)
    path.cubicTo(57.7f, 530.37f, 57.8f, 530.37f, 57.8f, 530.27f)
    path.lineTo(56.8f, 526.97f)

    // A bar from x 57.7 to 78.2 between y 499.17 and 502.17, 3 units tall and centered on y
    // 500.67, the line through the hub's center.
    path.moveTo(74.7f, 499.17f)
    path.lineTo(72.1f, 499.17f)
    path.lineTo(66.0f, 499.17f)
    path.lineTo(57.7f, 499.17f)
    path.cubicTo(57.8f, 499.67f, 57.8f, 500.17f, 57.8f, 500.67f)
    path.cubicTo(57.8f, 501.17f, 57.8f, 501.67f, 57.7f, 502.17f)
    path.lineTo(66.0f, 502.17f)
    path.lineTo(72.1f, 502.17f)
    path.lineTo(74.7f, 502.17f)
    path.lineTo(78.2f, 502.17f)
    path.cubicTo(78.2f, 502.07f, 78.2f, 501.97f, 78.2f, 501.87f)
    path.cubicTo(78.2f, 501.57f, 78.2f, 501.27f, 78.2f, 500.97f)
    path.lineTo(78.2f, 500.57f)
    path.cubicTo(78.2f, 500.27f, 78.2f, 499.97f, 78.1f, 499.37f)
    path.lineTo(78.1f, 499.27f)
    path.lineTo(74.7f, 499.17f)

    // A hub circle of about radius 2.95 around (46.55, 500.67). It starts and ends at (45.2,
    // 498.17) rather than at an axis point.
    path.moveTo(45.2f, 498.17f)
    path.cubicTo(45.6f, 497.97f, 46.1f, 497.77f, 46.6f, 497.77f)
    path.cubicTo(47.1f, 497.77f, 47.6f, 497.87f, 48.0f, 498.17f)
    path.cubicTo(48.9f, 498.67f, 49.5f, 499.57f, 49.5f, 500.67f)
    path.cubicTo(49.5f, 502.37f, 48.2f, 503.57f, 46.6f, 503.57f)
    path.cubicTo(45.0f, 503.57f, 43.6f, 502.27f, 43.6f, 500.67f)
    path.cubicTo(43.6f, 499.57f, 44.2f, 498.67f, 45.2f, 498.17f)

    // Five dot circles of radius 2, each from four cubics with control offset 1.1, or 0.55 of the
    // radius. They lie 7.6 to 7.8 units from the hub center (46.5, 500.67); this one is at (54.3,
    // 500.67), 7.8 to the right.
    path.moveTo(54.3f, 498.67f)
    path.cubicTo(55.4f, 498.67f, 56.3f, 499.57f, 56.3f, 500.67f)
    path.cubicTo(56.3f, 501.77f, 55.4f, 502.67f, 54.3f, 502.67f)
    path.cubicTo(53.2f, 502.67f, 52.3f, 501.77f, 52.3f, 500.67f)
    path.cubicTo(52.3f, 499.57f, 53.2f, 498.67f, 54.3f, 498.67f)

    path.moveTo(40.4f, 503.27f)
    path.cubicTo(41.5f, 503.27f, 42.4f, 504.17f, 42.4f, 505.27f)
    path.cubicTo(42.4f, 506.37f, 41.5f, 507.27f, 40.4f, 507.27f)
    path.cubicTo(39.3f, 507.27f, 38.4f, 506.37f, 38.4f, 505.27f)
    path.cubicTo(38.4f, 504.17f, 39.3f, 503.27f, 40.4f, 503.27f)

    path.moveTo(40.4f, 494.17f)
    path.cubicTo(41.5f, 494.17f, 42.4f, 495.07f, 42.4f, 496.17f)
    path.cubicTo(42.4f, 497.27f, 41.5f, 498.17f, 40.4f, 498.17f)
    path.cubicTo(39.3f, 498.17f, 38.4f, 497.27f, 38.4f, 496.17f)
    path.cubicTo(38.4f, 495.07f, 39.3f, 494.17f, 40.4f, 494.17f)

    path.moveTo(49.0f, 491.47f)
    path.cubicTo(50.1f, 491.47f, 51.0f, 492.37f, 51.0f, 493.47f)
    path.cubicTo(51.0f, 494.57f, 50.1f, 495.47f, 49.0f, 495.47f)
    path.cubicTo(47.9f, 495.47f, 47.0f, 494.57f, 47.0f, 493.47f)
    path.cubicTo(47.0f, 492.37f, 47.9f, 491.47f, 49.0f, 491.47f)

    path.moveTo(49.3f, 506.07f)
    path.cubicTo(50.4f, 506.07f, 51.3f, 506.97f, 51.3f, 508.07f)
    path.cubicTo(51.3f, 509.17f, 50.4f, 510.07f, 49.3f, 510.07f)
    path.cubicTo(48.2f, 510.07f, 47.3f, 509.17f, 47.3f, 508.07f)
    path.cubicTo(47.3f, 506.97f, 48.2f, 506.07f, 49.3f, 506.07f)

    // A ring of radius 4.3 around (46.5, 500.67), between the hub circle and the dots.
    path.moveTo(46.5f, 496.37f)
    path.cubicTo(48.9f, 496.37f, 50.8f, 498.27f, 50.8f, 500.67f)
    path.cubicTo(50.8f, 503.07f, 48.9f, 504.97f, 46.5f, 504.97f)
    path.cubicTo(44.1f, 504.97f, 42.2f, 503.07f, 42.2f, 500.67f)
    path.cubicTo(42.2f, 498.37f, 44.2f, 496.37f, 46.5f, 496.37f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    //дублированные уровни клиренса

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()
    path.reset()
    // The ticks and rings of the first ring part, moved up by about 391.3 units. (40.7, 455.57)
    // becomes (40.7, 64.27), and the center (46.5, 500.77) becomes (46.5, 109.47). Changing one
    // copy does not change the other.
    path.moveTo(40.7f, 64.27f)
    path.lineTo(42.4f, 66.77f)
    path.moveTo(56.5f, 65.07f)
    path.lineTo(57.2f, 67.97f)
    path.moveTo(71.1f, 71.17f)
    path.lineTo(70.8f, 74.07f)
    path.moveTo(82.7f, 81.87f)
    path.lineTo(81.4f, 84.57f)
    path.moveTo(90.0f, 95.87f)
    path.lineTo(87.8f, 97.97f)
    path.moveTo(92.0f, 111.57f)
    path.lineTo(89.3f, 112.87f)
    path.moveTo(88.5f, 127.07f)
    path.lineTo(85.5f, 127.27f)
    path.moveTo(80.0f, 140.37f)
    path.lineTo(77.1f, 139.57f)
    path.moveTo(67.4f, 149.97f)
    path.lineTo(64.9f, 148.17f)
    path.moveTo(52.3f, 154.67f)
    path.lineTo(50.6f, 152.17f)
    path.moveTo(36.5f, 153.87f)
    path.lineTo(35.7f, 150.97f)
    path.moveTo(21.9f, 147.77f)
    path.lineTo(22.2f, 144.87f)
    path.moveTo(10.3f, 137.07f)
    path.lineTo(11.5f, 134.37f)
    path.moveTo(3.0f, 123.07f)
    path.lineTo(5.1f, 120.97f)
    path.moveTo(1.0f, 107.37f)
    path.lineTo(3.7f, 106.07f)
    path.moveTo(4.5f, 91.87f)
    path.lineTo(7.4f, 91.67f)
    path.moveTo(13.0f, 78.57f)
    path.lineTo(15.9f, 79.37f)
    path.moveTo(25.6f, 68.97f)
    path.lineTo(28.0f, 70.77f)
    // The outer ring around (46.5, 109.47) lies within half a unit of the center of the large
    // part's 50-radius arc. Its radius of 45.5 leaves a gap of about 4.5 units to that arc.
    path.moveTo(46.5f, 63.97f)
    path.cubicTo(71.6f, 63.97f, 92.0f, 84.37f, 92.0f, 109.47f)
    path.cubicTo(92.0f, 134.57f, 71.6f, 154.97f, 46.5f, 154.97f)
    path.cubicTo(21.4f, 154.97f, 1.0f, 134.57f, 1.0f, 109.47f)
    path.cubicTo(1.0f, 84.37f, 21.4f, 63.97f, 46.5f, 63.97f)
    // The inner ring, radius 39.6, has the same control offset of 21.9 as in the first copy.
    path.moveTo(46.5f, 69.87f)
    path.cubicTo(68.4f, 69.87f, 86.1f, 87.57f, 86.1f, 109.47f)
    path.cubicTo(86.1f, 131.37f, 68.4f, 149.07f, 46.5f, 149.07f)
    path.cubicTo(24.6f, 149.07f, 6.9f, 131.37f, 6.9f, 109.47f)
    path.cubicTo(6.9f, 87.57f, 24.6f, 69.87f, 46.5f, 69.87f)
    path.moveTo(46.4f, 74.87f)
    path.cubicTo(48.4f, 74.87f, 50.3f, 75.07f, 52.2f, 75.37f)
    path.cubicTo(53.4f, 75.47f, 54.6f, 75.77f, 55.8f, 76.17f)
    path.cubicTo(56.7f, 76.37f, 57.7f, 76.67f, 58.6f, 77.07f)
    path.cubicTo(59.8f, 77.47f, 60.9f, 77.97f, 62.0f, 78.57f)
    path.cubicTo(71.8f, 83.47f, 79.1f, 92.97f, 80.8f, 104.27f)
    path.cubicTo(81.0f, 105.47f, 81.1f, 106.67f, 81.1f, 107.87f)
    path.cubicTo(81.2f, 108.37f, 81.2f, 108.87f, 81.2f, 109.27f)
    path.cubicTo(81.2f, 109.77f, 81.2f, 110.27f, 81.1f, 110.77f)
    path.cubicTo(81.1f, 111.97f, 81.0f, 113.17f, 80.8f, 114.37f)
    path.cubicTo(79.2f, 125.67f, 72.0f, 135.27f, 62.2f, 140.17f)
    path.cubicTo(61.1f, 140.77f, 60.0f, 141.27f, 58.8f, 141.67f)
    path.cubicTo(57.9f, 141.97f, 57.0f, 142.37f, 56.0f, 142.57f)
    path.cubicTo(54.8f, 142.87f, 53.7f, 143.17f, 52.4f, 143.37f)
    path.cubicTo(50.5f, 143.77f, 48.6f, 143.87f, 46.6f, 143.97f)
    path.cubicTo(37.0f, 143.97f, 28.3f, 140.07f, 22.0f, 133.77f)
    path.lineTo(21.9f, 133.67f)
    path.lineTo(19.6f, 131.17f)
    path.lineTo(19.6f, 131.07f)
    path.cubicTo(19.0f, 130.37f, 18.4f, 129.57f, 17.9f, 128.77f)
    path.lineTo(16.0f, 125.57f)
    path.cubicTo(13.4f, 120.77f, 12.0f, 115.37f, 12.0f, 109.57f)
    path.cubicTo(12.0f, 103.87f, 13.4f, 98.37f, 15.9f, 93.57f)
    path.cubicTo(16.4f, 92.47f, 17.1f, 91.37f, 17.8f, 90.37f)
    path.cubicTo(18.3f, 89.57f, 18.9f, 88.77f, 19.5f, 87.97f)
    path.lineTo(21.9f, 85.27f)
    path.cubicTo(28.0f, 78.87f, 36.7f, 74.87f, 46.4f, 74.87f)
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()



    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)
    c.save()
    path.reset()
    // The detail marks of the first detail part, moved up by about 391.3 units. Some contours are
    // split or placed in a different order than in the first copy.
    path.moveTo(29.8f, 99.07f)
    path.lineTo(24.9f, 95.57f)
    path.lineTo(22.8f, 94.07f)
    path.lineTo(20.0f, 91.97f)
    path.cubicTo(20.6f, 91.17f, 21.1f, 90.47f, 21.6f, 89.67f)
    path.cubicTo(21.7f, 89.67f, 21.7f, 89.67f, 21.7f, 89.67f)
    path.lineTo(24.5f, 91.67f)
    path.lineTo(26.6f, 93.17f)
    path.lineTo(31.5f, 96.67f)

    path.moveTo(29.8f, 99.07f)
    path.lineTo(36.5f, 103.97f)
    path.cubicTo(37.0f, 103.07f, 37.6f, 102.27f, 38.3f, 101.57f)
    path.lineTo(31.5f, 96.67f)

    path.moveTo(29.8f, 99.07f)
    path.cubicTo(30.3f, 98.27f, 30.9f, 97.47f, 31.5f, 96.67f)

    path.moveTo(74.3f, 114.67f)
    path.lineTo(77.9f, 114.37f)
    path.cubicTo(76.3f, 124.27f, 70.1f, 132.77f, 61.5f, 137.67f)
    path.lineTo(60.6f, 134.17f)
    path.lineTo(59.9f, 131.57f)
    path.lineTo(58.3f, 125.37f)
    path.lineTo(55.9f, 116.07f)
    path.lineTo(65.4f, 115.37f)
    path.lineTo(71.7f, 114.87f)
    path.lineTo(74.3f, 114.67f)
    path.moveTo(74.3f, 114.67f)
    path.cubicTo(72.7f, 122.97f, 67.5f, 129.97f, 60.4f, 133.97f)

    path.moveTo(53.8f, 82.17f)
    path.lineTo(54.9f, 78.87f)
    path.cubicTo(55.0f, 78.87f, 55.0f, 78.87f, 55.0f, 78.87f)
    path.cubicTo(55.8f, 79.07f, 56.7f, 79.37f, 57.5f, 79.67f)
    path.cubicTo(57.6f, 79.77f, 57.6f, 79.77f, 57.7f, 79.77f)
    path.lineTo(56.6f, 83.07f)

    path.moveTo(53.8f, 82.17f)
    path.lineTo(53.0f, 84.57f)
    path.lineTo(51.6f, 88.97f)
    path.lineTo(48.6f, 98.27f)
    path.cubicTo(49.6f, 98.47f, 50.5f, 98.77f, 51.4f, 99.17f)
    path.lineTo(54.4f, 89.87f)
    path.lineTo(55.8f, 85.47f)
    path.lineTo(56.6f, 83.07f)

    path.moveTo(53.8f, 82.17f)
    path.cubicTo(54.8f, 82.37f, 55.7f, 82.77f, 56.6f, 83.07f)

    path.moveTo(20.9f, 97.57f)
    path.lineTo(22.9f, 99.27f)
    path.lineTo(27.7f, 103.37f)
    path.lineTo(35.1f, 109.57f)
    path.lineTo(27.8f, 115.77f)

    path.moveTo(20.9f, 97.57f)
    path.lineTo(18.2f, 95.27f)
    path.cubicTo(15.9f, 99.67f, 14.8f, 104.47f, 14.8f, 109.57f)
    path.cubicTo(14.8f, 114.67f, 16.0f, 119.47f, 18.3f, 123.87f)
    path.lineTo(21.0f, 121.57f)

    path.moveTo(20.9f, 97.57f)
    path.cubicTo(19.2f, 101.17f, 18.3f, 105.17f, 18.3f, 109.47f)
    path.cubicTo(18.3f, 113.77f, 19.3f, 117.87f, 21.0f, 121.57f)

    path.moveTo(21.0f, 121.57f)
    path.lineTo(23.0f, 119.87f)
    path.lineTo(27.8f, 115.77f)

    path.moveTo(27.8f, 115.77f)
    path.cubicTo(27.1f, 113.77f, 26.8f, 111.67f, 26.8f, 109.47f)
    path.cubicTo(26.8f, 107.37f, 27.2f, 105.27f, 27.8f, 103.37f)

    path.moveTo(50.2f, 137.37f)
    path.lineTo(51.5f, 140.47f)
    path.lineTo(51.7f, 140.77f)
    path.cubicTo(50.0f, 140.97f, 48.4f, 141.17f, 46.8f, 141.17f)
    path.cubicTo(38.4f, 141.17f, 30.5f, 137.97f, 24.5f, 132.07f)
    path.lineTo(27.5f, 130.17f)
    path.lineTo(29.7f, 128.77f)
    path.lineTo(35.0f, 125.47f)

    path.moveTo(50.2f, 137.37f)
    path.lineTo(49.2f, 134.97f)
    path.lineTo(46.8f, 129.17f)

    path.moveTo(50.2f, 137.37f)
    path.cubicTo(49.0f, 137.47f, 47.8f, 137.57f, 46.5f, 137.57f)
    path.cubicTo(39.1f, 137.57f, 32.4f, 134.77f, 27.4f, 130.17f)

    path.moveTo(46.8f, 129.17f)
    path.lineTo(43.2f, 120.37f)
    path.lineTo(35.0f, 125.47f)

    path.moveTo(46.8f, 129.17f)
    path.cubicTo(46.7f, 129.17f, 46.6f, 129.17f, 46.5f, 129.17f)
    path.cubicTo(42.2f, 129.17f, 38.3f, 127.77f, 35.0f, 125.47f)

    // In the first copy the bar from x 57.7 to 78.2 is one contour; here it is drawn as three
    // contours meeting at (74.7, 107.87). Within one path the order does not change what shows,
    // since every stroke uses the same paint.
    path.moveTo(74.7f, 107.87f)
    path.lineTo(72.1f, 107.87f)
    path.lineTo(66.0f, 107.87f)
    path.lineTo(57.7f, 107.87f)
    path.cubicTo(57.8f, 108.37f, 57.8f, 108.87f, 57.8f, 109.37f)
    path.cubicTo(57.8f, 109.87f, 57.8f, 110.37f, 57.7f, 110.87f)
    path.lineTo(66.0f, 110.87f)
    path.lineTo(72.1f, 110.87f)
    path.lineTo(74.7f, 110.87f)

    path.moveTo(74.7f, 107.87f)
    path.lineTo(78.1f, 107.87f)
    path.lineTo(78.1f, 108.07f)
    path.cubicTo(78.2f, 108.67f, 78.2f, 108.97f, 78.2f, 109.27f)
    path.lineTo(78.2f, 109.67f)
    path.cubicTo(78.2f, 109.97f, 78.2f, 110.27f, 78.2f, 110.57f)
    path.cubicTo(78.2f, 110.67f, 78.2f, 110.77f, 78.2f, 110.87f)
    path.lineTo(74.7f, 110.87f)

    path.moveTo(74.7f, 107.87f)
    path.cubicTo(74.7f, 108.37f, 74.7f, 108.97f, 74.7f, 109.47f)
    path.cubicTo(74.7f, 109.97f, 74.7f, 110.37f, 74.7f, 110.87f)

    path.moveTo(65.3f, 115.37f)
    path.cubicTo(64.0f, 119.37f, 61.5f, 122.87f, 58.2f, 125.37f)

    path.moveTo(66.1f, 107.87f)
    path.cubicTo(66.1f, 108.37f, 66.2f, 108.97f, 66.2f, 109.47f)
    path.cubicTo(66.2f, 109.97f, 66.2f, 110.37f, 66.1f, 110.87f)

    path.moveTo(54.2f, 127.57f)
    path.cubicTo(53.3f, 127.97f, 52.4f, 128.27f, 51.4f, 128.47f)

    path.moveTo(31.6f, 122.27f)
    path.cubicTo(31.0f, 121.57f, 30.4f, 120.77f, 29.9f, 119.87f)

    path.moveTo(63.9f, 100.17f)
    path.cubicTo(64.4f, 101.17f, 64.9f, 102.27f, 65.2f, 103.37f)

    path.moveTo(51.7f, 88.97f)
    path.cubicTo(52.7f, 89.17f, 53.6f, 89.47f, 54.5f, 89.87f)

    path.moveTo(33.6f, 92.67f)
    path.cubicTo(37.2f, 89.97f, 41.6f, 88.27f, 46.5f, 88.27f)
    path.cubicTo(46.8f, 88.27f, 47.0f, 88.27f, 47.3f, 88.27f)

    // This spoke piece comes before the shape it belongs to, whereas the first copy draws it right
    // after that shape. Both copies end up with the same strokes.
    path.moveTo(58.4f, 92.07f)
    path.cubicTo(61.2f, 93.97f, 63.5f, 96.57f, 65.1f, 99.57f)
    path.lineTo(63.8f, 100.27f)
    path.lineTo(59.0f, 103.07f)

    path.moveTo(23.0f, 124.97f)
    path.cubicTo(23.5f, 125.77f, 24.1f, 126.57f, 24.7f, 127.27f)

    path.moveTo(50.0f, 81.47f)
    path.cubicTo(48.9f, 81.37f, 47.7f, 81.27f, 46.5f, 81.27f)
    path.cubicTo(39.0f, 81.27f, 32.3f, 84.17f, 27.2f, 88.87f)

    path.moveTo(74.2f, 103.97f)
    path.cubicTo(72.6f, 95.67f, 67.3f, 88.67f, 60.2f, 84.77f)

    path.moveTo(24.6f, 91.77f)
    path.cubicTo(24.0f, 92.57f, 23.4f, 93.37f, 22.9f, 94.17f)

    path.moveTo(54.1f, 136.67f)
    path.cubicTo(55.0f, 136.37f, 56.0f, 136.07f, 56.9f, 135.77f)

    path.moveTo(46.4f, 74.87f)
    path.cubicTo(48.4f, 74.87f, 50.3f, 75.07f, 52.2f, 75.37f)
    path.cubicTo(53.4f, 75.47f, 54.6f, 75.77f, 55.8f, 76.17f)
    path.cubicTo(56.7f, 76.37f, 57.7f, 76.67f, 58.6f, 77.07f)
    path.cubicTo(59.8f, 77.47f, 60.9f, 77.97f, 62.0f, 78.57f)
    path.cubicTo(71.8f, 83.47f, 79.1f, 92.97f, 80.8f, 104.27f)
    path.cubicTo(81.0f, 105.47f, 81.1f, 106.67f, 81.1f, 107.87f)
    path.cubicTo(81.2f, 108.37f, 81.2f, 108.87f, 81.2f, 109.27f)
    path.cubicTo(81.2f, 109.77f, 81.2f, 110.27f, 81.1f, 110.77f)
    path.cubicTo(81.1f, 111.97f, 81.0f, 113.17f, 80.8f, 114.37f)
    path.cubicTo(79.2f, 125.67f, 72.0f, 135.27f, 62.2f, 140.17f)
    path.cubicTo(61.1f, 140.77f, 60.0f, 141.27f, 58.8f, 141.67f)
    path.cubicTo(57.9f, 141.97f, 57.0f, 142.37f, 56.0f, 142.57f)
    path.cubicTo(54.8f, 142.87f, 53.7f, 143.17f, 52.4f, 143.37f)
    path.cubicTo(50.5f, 143.77f, 48.6f, 143.87f, 46.6f, 143.97f)
    path.cubicTo(37.0f, 143.97f, 28.3f, 140.07f, 22.0f, 133.77f)
    path.lineTo(21.9f, 133.67f)
    path.lineTo(19.6f, 131.17f)
    path.lineTo(19.6f, 131.07f)
    path.cubicTo(19.0f, 130.37f, 18.4f, 129.57f, 17.9f, 128.77f)
    path.lineTo(16.0f, 125.57f)
    path.cubicTo(13.4f, 120.77f, 12.0f, 115.37f, 12.0f, 109.57f)
    path.cubicTo(12.0f, 103.87f, 13.4f, 98.37f, 15.9f, 93.57f)
    path.cubicTo(16.4f, 92.47f, 17.1f, 91.37f, 17.8f, 90.37f)
    path.cubicTo(18.3f, 89.57f, 18.9f, 88.77f, 19.5f, 87.97f)
    path.lineTo(21.9f, 85.27f)
    path.cubicTo(28.0f, 78.87f, 36.7f, 74.87f, 46.4f, 74.87f)

    // The upper shape between (77.8, 104.17) and (55.8, 102.67), matching the first copy's (77.8,
    // 495.47) and (55.8, 493.97) shifted by 391.3.
    path.moveTo(77.8f, 104.17f)
    path.cubicTo(76.2f, 94.37f, 70.0f, 85.87f, 61.1f, 81.17f)
    path.lineTo(60.2f, 84.67f)
    path.lineTo(59.6f, 87.27f)
    path.lineTo(58.4f, 91.97f)
    path.lineTo(55.8f, 102.67f)
    path.lineTo(59.1f, 102.87f)
    path.lineTo(65.2f, 103.27f)
    path.lineTo(71.6f, 103.67f)
    path.lineTo(74.2f, 103.87f)
    path.lineTo(77.8f, 104.17f)

    // The upper-left spoke, from (51.4, 78.07) to (43.4, 98.47), matching the first copy's (51.4,
    // 469.37) to (43.4, 489.77).
    path.moveTo(51.4f, 78.07f)
    path.cubicTo(49.8f, 77.77f, 48.1f, 77.67f, 46.5f, 77.67f)
    path.cubicTo(38.1f, 77.67f, 30.2f, 80.97f, 24.3f, 86.87f)
    path.lineTo(27.4f, 88.77f)
    path.lineTo(29.7f, 90.17f)
    path.lineTo(33.8f, 92.67f)
    path.lineTo(43.4f, 98.47f)
    path.lineTo(47.5f, 88.27f)
    path.lineTo(49.3f, 83.77f)
    path.lineTo(50.3f, 81.37f)
    path.lineTo(51.4f, 78.07f)

    path.moveTo(29.8f, 119.97f)
    path.lineTo(25.0f, 123.47f)
    path.lineTo(22.9f, 124.97f)
    path.lineTo(20.1f, 127.07f)
    path.lineTo(20.2f, 127.17f)
    path.cubicTo(20.7f, 127.97f, 21.2f, 128.67f, 21.7f, 129.27f)
    path.lineTo(21.8f, 129.37f)
    path.lineTo(24.6f, 127.37f)
    path.lineTo(26.7f, 125.87f)
    path.lineTo(31.5f, 122.37f)
    path.lineTo(38.3f, 117.37f)
    path.cubicTo(37.6f, 116.67f, 37.0f, 115.87f, 36.5f, 114.97f)
    path.lineTo(29.8f, 119.97f)

    path.moveTo(56.8f, 135.67f)
    path.lineTo(56.0f, 133.27f)
    path.lineTo(54.1f, 127.57f)
    path.lineTo(51.5f, 119.57f)
    path.cubicTo(50.6f, 119.97f, 49.7f, 120.37f, 48.7f, 120.57f)
    path.lineTo(51.3f, 128.47f)
    path.lineTo(53.2f, 134.17f)
    path.lineTo(54.0f, 136.57f)
    path.lineTo(55.1f, 139.87f)
    path.lineTo(55.2f, 139.87f)
    path.cubicTo(56.0f, 139.67f, 56.9f, 139.37f, 57.7f, 139.07f)
    path.cubicTo(57.7f, 139.07f, 57.8f, 139.07f, 57.8f, 138.97f)
    path.lineTo(56.8f, 135.67f)

    // The hub circle and the five radius-2 dots, now around (46.5, 109.37), in the same relative
    // positions as in the first copy.
    path.moveTo(45.2f, 106.87f)
    path.cubicTo(45.6f, 106.67f, 46.1f, 106.47f, 46.6f, 106.47f)
    path.cubicTo(47.1f, 106.47f, 47.6f, 106.57f, 48.0f, 106.87f)
    path.cubicTo(48.9f, 107.37f, 49.5f, 108.27f, 49.5f, 109.37f)
    path.cubicTo(49.5f, 111.07f, 48.2f, 112.27f, 46.6f, 112.27f)
    path.cubicTo(45.0f, 112.27f, 43.6f, 110.97f, 43.6f, 109.37f)
    path.cubicTo(43.6f, 108.27f, 44.2f, 107.37f, 45.2f, 106.87f)

    path.moveTo(54.3f, 107.47f)
    path.cubicTo(55.4f, 107.47f, 56.3f, 108.37f, 56.3f, 109.47f)
    path.cubicTo(56.3f, 110.57f, 55.4f, 111.47f, 54.3f, 111.47f)
    path.cubicTo(53.2f, 111.47f, 52.3f, 110.57f, 52.3f, 109.47f)
    path.cubicTo(52.3f, 108.37f, 53.2f, 107.47f, 54.3f, 107.47f)

    path.moveTo(40.4f, 111.97f)
    path.cubicTo(41.5f, 111.97f, 42.4f, 112.87f, 42.4f, 113.97f)
    path.cubicTo(42.4f, 115.07f, 41.5f, 115.97f, 40.4f, 115.97f)
    path.cubicTo(39.3f, 115.97f, 38.4f, 115.07f, 38.4f, 113.97f)
    path.cubicTo(38.4f, 112.87f, 39.3f, 111.97f, 40.4f, 111.97f)

    path.moveTo(40.4f, 102.87f)
    path.cubicTo(41.5f, 102.87f, 42.4f, 103.77f, 42.4f, 104.87f)
    path.cubicTo(42.4f, 105.97f, 41.5f, 106.87f, 40.4f, 106.87f)
    path.cubicTo(39.3f, 106.87f, 38.4f, 105.97f, 38.4f, 104.87f)
    path.cubicTo(38.4f, 103.77f, 39.3f, 102.87f, 40.4f, 102.87f)

    path.moveTo(49.0f, 100.17f)
    path.cubicTo(50.1f, 100.17f, 51.0f, 101.07f, 51.0f, 102.17f)
    path.cubicTo(51.0f, 103.27f, 50.1f, 104.17f, 49.0f, 104.17f)
    path.cubicTo(47.9f, 104.17f, 47.0f, 103.27f, 47.0f, 102.17f)
    path.cubicTo(47.0f, 101.07f, 47.9f, 100.17f, 49.0f, 100.17f)

    path.moveTo(49.3f, 114.77f)
    path.cubicTo(50.4f, 114.77f, 51.3f, 115.67f, 51.3f, 116.77f)
    path.cubicTo(51.3f, 117.87f, 50.4f, 118.77f, 49.3f, 118.77f)
    path.cubicTo(48.2f, 118.77f, 47.3f, 117.87f, 47.3f, 116.77f)
    path.cubicTo(47.3f, 115.67f, 48.2f, 114.77f, 49.3f, 114.77f)

    path.moveTo(46.5f, 105.07f)
    path.cubicTo(48.9f, 105.07f, 50.8f, 106.97f, 50.8f, 109.37f)
    path.cubicTo(50.8f, 111.77f, 48.9f, 113.67f, 46.5f, 113.67f)
    path.cubicTo(44.1f, 113.67f, 42.2f, 111.77f, 42.2f, 109.37f)
    path.cubicTo(42.2f, 107.07f, 44.2f, 105.07f, 46.5f, 105.07f)
    // The last transform of the draw. After it the path holds pixel coordinates until the next
    // draw resets it.
    path.transform(matrix)
    c.drawPath(path, fillPaint)
    c.drawPath(path, strokePaint)
    c.restore()

    configurePaints(0, 6, 2, 8, 3, 1, 5, 7, 4)

    // Closes the second save level. The restore below then returns the canvas to the translation
    // and state the caller had.
    c.restore()
    configurePaints()

    // Balances the save made before the centering translation. Any part added to draw must keep
    // its own save and restore paired, or this restore pops the wrong level.
    c.restore()
  }

  // Resets both paints, then applies the listed style operations in order
  private fun configurePaints(vararg operations: Int) {
    // reset also clears the color filter, anti-aliasing, style, color, cap, join and miter. Each
    // call therefore starts from Paint defaults: opaque black, width 0, butt cap and miter join.
    fillPaint.reset()
    strokePaint.reset()
    // The filter has to be reapplied after every reset; otherwise a tint would disappear at the
    // first part.
    if (cf != null) {
      fillPaint.colorFilter = cf
      strokePaint.colorFilter = cf
    }
    // Set on every call because reset turns anti-aliasing off; without it the curves and hairlines
    // would show stair steps.
    fillPaint.isAntiAlias = true
    strokePaint.isAntiAlias = true
    // These styles are why each part's two drawPath calls give an interior and an outline.
    fillPaint.style = Paint.Style.FILL
    strokePaint.style = Paint.Style.STROKE
    // Codes run in list order, and a later code overwrites an earlier one that sets the same
    // property. The standard list 0, 6, 2, 8, 3, 1, 5, 7, 4 ends with a transparent fill, a stroke
    // in color, round cap, round join and a miter limit of 10 times scale. Code 1 replaces the
    // transparent stroke from 6, and codes 5, 7 and 4 replace the butt cap, miter join and
    // 4-times-scale miter from 2, 8 and 3.
    for (i in operations.indices) {
      // Codes outside 0 to 8 match no branch and are ignored. An empty list leaves both paints
      // opaque black, as after the first call in draw.
      when (operations[i]) {
        0 -> fillPaint.color = Color.argb(0, 0, 0, 0)
        // Parsed on every call, so a color changed between parts or draws is picked up at the next
        // part; an invalid string throws here.
        1 -> strokePaint.color = Color.parseColor(color)
        2 -> strokePaint.strokeCap = Paint.Cap.BUTT
        // The limit follows the current scale: at scale 0.5 this code gives 2, and code 4 gives 5.
        3 -> strokePaint.strokeMiter = 4 * scale
        4 -> strokePaint.strokeMiter = 10 * scale
        5 -> strokePaint.strokeCap = Paint.Cap.ROUND
        // Alpha 0 makes the stroke invisible. Unless a later code 1 runs, as in the standard list,
        // the part's outline does not show.
        6 -> strokePaint.color = Color.argb(0, 0, 0, 0)
        7 -> strokePaint.strokeJoin = Paint.Join.ROUND
        8 -> strokePaint.strokeJoin = Paint.Join.MITER
      }
    }
  }
}
