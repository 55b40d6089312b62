/*
 * Holds a top-view car outline as fixed polygons drawn for a 618-high reference picture, and
 * rescales them to the height of the view that shows them. Each part is kept twice: as a private
 * PointF list in reference coordinates, and as a public Polygon.Point array scaled by viewHeight /
 * 618. The object is a singleton, so viewHeight and the scaled arrays are shared by every caller.
 * The init block fills the arrays while viewHeight is still 0, so every scaled point starts at (0,
 * 0). Callers must set viewHeight and then call update before the arrays hold usable coordinates.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.PointF

//Абстрактное описание контура машины сверху.
//Описание сделано заранее для картинки высотой 618
object CarInspectionTopConturPolygonObject {

    /**
     * Height the scaled points should fit. It is zero until set, and changing it alone does not
     * rescale anything.
     */
    var viewHeight: Float = 0f
        set(value) {
            // Only stores the value, so update has to be called afterwards for the custom arrays
            // to follow.
            field = value
        }

    /**
     * In reference coordinates y grows from the front bumper near 0 to the back bumper near 616,
     * and x is centred around 133. The last point repeats the first, as in every part list here,
     * so the outline closes. The first points nearly coincide with the top edge of backWindow, and
     * the top edge nearly matches the lower edge of windsheild, so adjacent parts meet after
     * scaling.
     */
    private val roof = listOf(
            PointF(213.7f, 469.1f), PointF(212.4f, 469.2f), PointF(212.4f, 469.2f),
            PointF(181.3f, 476.0f), PointF(133.1f, 476.0f), PointF(84.9f, 476.0f),
            PointF(53.8f, 469.2f), PointF(53.8f, 469.2f), PointF(52.5f, 469.1f),
            PointF(55.6f, 432.1f), PointF(58.6f, 388.6f), PointF(58.6f, 360.5f),
            PointF(58.6f, 297.9f), PointF(53.1f, 256.6f), PointF(52.9f, 255.8f),
            PointF(53.4f, 255.9f), PointF(54.1f, 256.0f), PointF(54.8f, 256.0f),
            PointF(60.5f, 256.0f), PointF(89.3f, 250.6f), PointF(133.1f, 250.6f),
            PointF(176.9f, 250.6f), PointF(205.7f, 256.0f), PointF(211.4f, 256.0f),
            PointF(212.1f, 256.0f), PointF(212.8f, 255.9f), PointF(213.3f, 255.8f),
            PointF(213.2f, 256.6f), PointF(207.7f, 297.9f), PointF(207.6f, 360.5f),
            PointF(207.5f, 388.6f), PointF(210.6f, 432.2f), PointF(213.7f, 469.1f))

    /**
     * Roof scaled to viewHeight. Init and update each assign a new array, so a reference a caller
     * kept to an earlier array does not see later rescales.
     */
    var customRoof: Array<Polygon.Point>

    /**
     * Rear window, lying between the roof and the trunk. Several points appear two or three times
     * in a row, which only adds zero-length steps when scaled.
     */
    private val backWindow = listOf(
            PointF(220.0f, 538.1f), PointF(220.0f, 538.1f), PointF(216.8f, 507.1f),
            PointF(213.6f, 469.1f), PointF(212.3f, 469.2f), PointF(212.3f, 469.2f),
            PointF(181.2f, 476.0f), PointF(133.0f, 476.0f), PointF(84.8f, 476.0f),
            PointF(53.7f, 469.2f), PointF(53.7f, 469.2f), PointF(52.4f, 469.1f),
            PointF(49.2f, 507.1f), PointF(46.0f, 538.1f), PointF(46.0f, 538.1f),
            PointF(46.0f, 538.1f), PointF(45.2f, 543.8f), PointF(45.6f, 550.5f),
            PointF(64.6f, 562.1f), PointF(133.0f, 562.1f), PointF(133.0f, 562.1f),
            PointF(133.0f, 562.1f), PointF(201.4f, 562.1f), PointF(220.4f, 550.5f),
            PointF(220.7f, 543.8f), PointF(220.0f, 538.1f), PointF(220.0f, 538.1f))

    /**
     * Scaled copy of backWindow, rebuilt together with the other arrays by update.
     */
    var customBackWindow: Array<Polygon.Point>

    /**
     * Windshield, spanning y 155.3 to about 255.8 between the bonnet and the roof.
     */
    private val windsheild = listOf(
            PointF(133.0f, 155.3f), PointF(133.0f, 155.3f), PointF(57.4f, 156.0f),
            PointF(29.9f, 177.6f), PointF(49.1f, 250.6f), PointF(49.1f, 250.6f),
            PointF(49.1f, 251.4f), PointF(49.5f, 252.3f), PointF(49.9f, 253.5f),
            PointF(50.8f, 255.0f), PointF(52.9f, 255.6f), PointF(53.4f, 255.7f),
            PointF(54.1f, 255.8f), PointF(54.8f, 255.8f), PointF(60.5f, 255.8f),
            PointF(89.3f, 250.4f), PointF(133.1f, 250.4f), PointF(176.9f, 250.4f),
            PointF(205.7f, 255.8f), PointF(211.4f, 255.8f), PointF(212.1f, 255.8f),
            PointF(212.8f, 255.7f), PointF(213.3f, 255.6f), PointF(215.4f, 255.1f),
            PointF(216.3f, 253.5f), PointF(216.7f, 252.3f), PointF(217.0f, 251.3f),
            PointF(217.0f, 250.5f), PointF(217.0f, 250.5f), PointF(236.2f, 177.5f),
            PointF(208.6f, 156.0f), PointF(133.0f, 155.3f), PointF(133.0f, 155.3f))

    /**
     * Scaled copy of windsheild.
     */
    var customWindsheild: Array<Polygon.Point>

    /**
     * Rear bumper, the lowest part, reaching y 616.4, just inside the 618 reference height.
     */
    private val backBumper = listOf(
            PointF(246.8f, 577.1f), PointF(246.3f, 575.3f), PointF(245.5f, 573.7f),
            PointF(244.6f, 572.4f), PointF(242.7f, 569.4f), PointF(240.5f, 567.7f),
            PointF(240.5f, 567.7f), PointF(239.8f, 570.6f), PointF(239.3f, 572.5f),
            PointF(239.1f, 573.5f), PointF(239.0f, 573.9f), PointF(238.9f, 574.1f),
            PointF(238.9f, 574.1f), PointF(238.9f, 574.1f), PointF(237.5f, 585.0f),
            PointF(225.9f, 592.8f), PointF(223.1f, 594.7f), PointF(218.7f, 596.5f),
            PointF(213.1f, 598.2f), PointF(212.9f, 598.5f), PointF(212.8f, 598.8f),
            PointF(212.6f, 599.1f), PointF(209.3f, 604.0f), PointF(209.3f, 604.1f),
            PointF(190.5f, 608.7f), PointF(163.0f, 611.5f), PointF(133.0f, 611.5f),
            PointF(103.0f, 611.5f), PointF(75.5f, 608.7f), PointF(56.7f, 604.1f),
            PointF(56.7f, 604.1f), PointF(56.7f, 604.1f), PointF(56.7f, 604.0f),
            PointF(56.7f, 603.9f), PointF(53.4f, 599.0f), PointF(53.2f, 598.7f),
            PointF(53.0f, 598.4f), PointF(52.8f, 598.0f), PointF(47.2f, 596.3f),
            PointF(42.8f, 594.5f), PointF(40.0f, 592.6f), PointF(28.4f, 584.8f),
            PointF(27.0f, 573.9f), PointF(27.0f, 573.9f), PointF(27.0f, 573.9f),
            PointF(26.9f, 573.7f), PointF(26.8f, 573.2f), PointF(26.5f, 572.2f),
            PointF(26.0f, 570.4f), PointF(25.4f, 567.6f), PointF(25.4f, 567.6f),
            PointF(23.3f, 569.4f), PointF(21.4f, 572.3f), PointF(21.4f, 572.4f),
            PointF(20.5f, 573.8f), PointF(19.7f, 575.3f), PointF(19.2f, 577.1f),
            PointF(22.5f, 586.1f), PointF(28.1f, 596.3f), PointF(37.8f, 603.3f),
            PointF(53.2f, 614.3f), PointF(109.0f, 616.4f), PointF(133.0f, 616.4f),
            PointF(157.0f, 616.4f), PointF(212.8f, 614.4f), PointF(228.2f, 603.3f),
            PointF(237.8f, 596.4f), PointF(243.6f, 586.2f), PointF(247.1f, 577.2f),
            PointF(246.8f, 577.1f))

    /**
     * Scaled copy of backBumper.
     */
    var customBackBumper: Array<Polygon.Point>

    /**
     * Trunk lid between the rear window and the bumper. It shares points such as (45.6, 550.5) and
     * (220.4, 550.5) with backWindow, and ends with a run of repeated points around (49.2, 586.4).
     */
    private val trunk = listOf(
            PointF(49.2f, 586.4f), PointF(46.7f, 574.4f), PointF(46.7f, 560.6f),
            PointF(46.0f, 554.6f), PointF(45.8f, 553.2f), PointF(45.7f, 551.8f),
            PointF(45.6f, 550.5f), PointF(64.7f, 562.1f), PointF(133.0f, 562.1f),
            PointF(133.0f, 562.1f), PointF(133.0f, 562.1f), PointF(201.4f, 562.1f),
            PointF(220.4f, 550.5f), PointF(220.3f, 551.8f), PointF(220.2f, 553.2f),
            PointF(220.0f, 554.6f), PointF(219.3f, 560.6f), PointF(219.2f, 574.4f),
            PointF(216.8f, 586.4f), PointF(216.5f, 587.8f), PointF(216.2f, 589.1f),
            PointF(215.9f, 590.4f), PointF(215.2f, 593.2f), PointF(214.2f, 595.8f),
            PointF(213.1f, 598.1f), PointF(213.0f, 598.4f), PointF(212.8f, 598.7f),
            PointF(212.6f, 599.0f), PointF(209.3f, 603.9f), PointF(209.3f, 604.0f),
            PointF(190.5f, 608.6f), PointF(163.0f, 611.4f), PointF(133.0f, 611.4f),
            PointF(103.0f, 611.4f), PointF(75.5f, 608.6f), PointF(56.7f, 604.0f),
            PointF(56.7f, 603.9f), PointF(53.4f, 599.0f), PointF(53.2f, 598.7f),
            PointF(53.0f, 598.4f), PointF(52.9f, 598.1f), PointF(51.8f, 595.8f),
            PointF(50.8f, 593.2f), PointF(50.1f, 590.4f), PointF(49.8f, 589.1f),
            PointF(49.4f, 587.8f), PointF(49.2f, 586.4f), PointF(49.2f, 586.4f),
            PointF(49.2f, 586.4f), PointF(49.2f, 586.4f),
            PointF(49.3f, 586.4f), PointF(49.3f, 586.4f), PointF(49.3f, 586.4f),
            PointF(49.2f, 586.4f))

    /**
     * Scaled copy of trunk.
     */
    var customTrunk: Array<Polygon.Point>

    /**
     * Front bumper at the top of the picture, starting from about y 0.6.
     */
    private val frontBumper = listOf(
            PointF(76.2f, 11.1f), PointF(77.1f, 10.6f), PointF(77.8f, 10.4f),
            PointF(78.6f, 10.3f), PointF(79.3f, 10.1f), PointF(98.3f, 6.0f),
            PointF(120.7f, 5.9f), PointF(130.9f, 5.5f), PointF(132.3f, 5.4f),
            PointF(133.7f, 5.4f), PointF(135.0f, 5.5f), PointF(146.0f, 5.8f),
            PointF(167.4f, 5.8f), PointF(186.4f, 10.2f), PointF(187.1f, 10.4f),
            PointF(189.7f, 11.1f), PointF(189.7f, 11.1f), PointF(210.4f, 17.1f),
            PointF(223.5f, 24.1f), PointF(233.3f, 39.1f), PointF(233.7f, 39.5f),
            PointF(236.1f, 42.4f), PointF(238.8f, 46.7f), PointF(238.2f, 43.6f),
            PointF(235.8f, 34.3f), PointF(229.0f, 26.4f), PointF(223.4f, 19.9f),
            PointF(206.1f, 0.6f), PointF(133.4f, 0.6f), PointF(64.9f, 0.6f),
            PointF(43.4f, 19.9f), PointF(37.8f, 26.4f), PointF(32.1f, 33.0f),
            PointF(29.5f, 40.6f), PointF(28.4f, 44.7f), PointF(30.5f, 41.6f),
            PointF(32.2f, 39.5f), PointF(32.6f, 39.1f), PointF(42.4f, 24.1f),
            PointF(55.5f, 17.1f), PointF(76.2f, 11.1f))

    /**
     * Scaled copy of frontBumper.
     */
    var customFrontBumper: Array<Polygon.Point>

    /**
     * Bonnet, reaching from the bumper and radiator area down to about y 177.6, where the
     * windshield outline starts at (29.9, 177.6).
     */
    private val frontBonnet = listOf(
            PointF(230.3f, 49.1f), PointF(215.5f, 32.4f), PointF(194.2f, 25.1f),
            PointF(193.2f, 24.6f), PointF(193.1f, 24.6f), PointF(193.1f, 24.6f),
            PointF(190.9f, 15.9f), PointF(191.7f, 20.1f), PointF(192.6f, 24.9f),
            PointF(187.6f, 24.5f), PointF(187.6f, 24.5f), PointF(175.3f, 22.6f),
            PointF(133.1f, 22.4f), PointF(132.9f, 22.4f), PointF(132.8f, 22.4f),
            PointF(123.0f, 22.4f), PointF(111.6f, 22.7f), PointF(100.3f, 22.9f),
            PointF(84.0f, 23.5f), PointF(77.8f, 24.4f), PointF(77.8f, 24.4f),
            PointF(72.8f, 24.8f), PointF(73.7f, 20.0f), PointF(73.6f, 20.7f),
            PointF(73.2f, 22.9f), PointF(72.9f, 24.5f), PointF(72.9f, 24.5f),
            PointF(72.8f, 24.6f), PointF(72.8f, 24.6f), PointF(50.9f, 31.9f),
            PointF(35.6f, 49.0f), PointF(35.1f, 52.2f), PointF(29.9f, 91.3f),
            PointF(29.8f, 177.4f), PointF(29.9f, 177.5f), PointF(58.4f, 155.5f),
            PointF(133.0f, 155.4f), PointF(133.0f, 155.4f), PointF(133.0f, 155.4f),
            PointF(181.9f, 155.8f), PointF(215.4f, 167.2f), PointF(215.4f, 167.0f),
            PointF(230.9f, 173.5f), PointF(236.1f, 177.6f), PointF(236.0f, 87.2f),
            PointF(230.3f, 49.1f), PointF(230.3f, 49.1f))

    /**
     * Scaled copy of frontBonnet.
     */
    var customFrontBonnet: Array<Polygon.Point>

    /**
     * Radiator grille, overlapping the inner edge of frontBumper and the top of frontBonnet.
     */
    private val frontRadiator = listOf(
            PointF(191.9f, 20.0f), PointF(191.4f, 14.8f), PointF(189.8f, 11.0f),
            PointF(189.8f, 11.0f), PointF(189.0f, 10.8f), PointF(164.9f, 5.5f),
            PointF(135.0f, 5.6f), PointF(133.7f, 5.5f), PointF(132.3f, 5.5f),
            PointF(130.9f, 5.6f), PointF(120.7f, 6.0f), PointF(98.3f, 6.1f),
            PointF(79.3f, 10.2f), PointF(79.2f, 10.1f), PointF(78.5f, 10.3f),
            PointF(77.0f, 10.8f), PointF(76.3f, 11.0f), PointF(76.3f, 11.0f),
            PointF(74.5f, 15.8f), PointF(73.7f, 20.0f), PointF(72.8f, 24.8f),
            PointF(77.6f, 24.4f), PointF(77.7f, 24.4f), PointF(90.1f, 22.5f),
            PointF(133.1f, 22.3f), PointF(133.1f, 22.3f), PointF(133.1f, 22.3f),
            PointF(174.5f, 22.6f), PointF(187.8f, 24.4f), PointF(187.8f, 24.4f),
            PointF(192.4f, 24.9f), PointF(191.9f, 20.0f))

    /**
     * Scaled copy of frontRadiator.
     */
    var customFrontRadiator: Array<Polygon.Point>

    /**
     * Runs after all property initializers above, so viewHeight is already 0f here and sin in
     * toCustomPoint is 0. Every point of every array therefore comes out as (0, 0). The arrays
     * already have the same sizes as their source lists, so readers get correctly sized but
     * collapsed polygons until update runs.
     */
    init {
        customRoof = toCustomPoint(roof, viewHeight).toTypedArray()
        customBackWindow = toCustomPoint(backWindow, viewHeight).toTypedArray()
        customWindsheild = toCustomPoint(windsheild, viewHeight).toTypedArray()
        customBackBumper = toCustomPoint(backBumper, viewHeight).toTypedArray()
        customTrunk = toCustomPoint(trunk, viewHeight).toTypedArray()
        customFrontBumper = toCustomPoint(frontBumper, viewHeight).toTypedArray()
        customFrontBonnet = toCustomPoint(frontBonnet, viewHeight).toTypedArray()
        customFrontRadiator = toCustomPoint(frontRadiator, viewHeight).toTypedArray()
    }

    /**
     * Rebuilds all eight scaled arrays from the current viewHeight, so call it after each change
     * of viewHeight. Example: with viewHeight 309 the factor is 0.5, and the roof's first point
     * (213.7, 469.1) becomes about (106.85, 234.55).
     */
    fun update() {
        customRoof = toCustomPoint(roof, viewHeight).toTypedArray()
        customBackWindow = toCustomPoint(backWindow, viewHeight).toTypedArray()
        customWindsheild = toCustomPoint(windsheild, viewHeight).toTypedArray()
        customBackBumper = toCustomPoint(backBumper, viewHeight).toTypedArray()
        customTrunk = toCustomPoint(trunk, viewHeight).toTypedArray()
        customFrontBumper = toCustomPoint(frontBumper, viewHeight).toTypedArray()
        customFrontBonnet = toCustomPoint(frontBonnet, viewHeight).toTypedArray()
        customFrontRadiator = toCustomPoint(frontRadiator, viewHeight).toTypedArray()
    }

    // Масштабирует контур под высоту view, накапливая смещения между соседними точками
    private fun toCustomPoint(points: List<PointF>, viewHeight: Float): MutableList<Polygon.Point> {
        // Declared nullable but always assigned a new list, so the safe calls and the !! below
        // never meet null.
        val list: MutableList<Polygon.Point>? = ArrayList()
        // Height of the reference picture the coordinates were drawn for.
        val k = 618f
        // Scale factor: 1 when viewHeight equals 618, and 0 while viewHeight is still unset.
        val sin = viewHeight / k
        // The first point is scaled directly. An empty list would make points[0] throw
        // IndexOutOfBoundsException, but every list in this object is non-empty.
        var point = Polygon.Point(points[0].x * sin, points[0].y * sin)
        list?.add(point)
        val max = points.size
        // Each later point is the previous scaled point plus the scaled step from the previous
        // reference point. This equals the reference point times sin, apart from float rounding
        // that can add up along the list. Example with sin = 2 on the roof: (213.7, 469.1) becomes
        // (427.4, 938.2); the step to (212.4, 469.2) is (-1.3, 0.1), scaled to (-2.6, 0.2), giving
        // (424.8, 938.4).
        for (index in 1 until max){
            // A repeated reference point gives a zero step, so the output repeats the same point
            // as well.
            point = Polygon.Point(point.x + (points[index].x - points[index-1].x) * sin,
                    point.y + (points[index].y - points[index-1].y) * sin)
            list?.add(point)
        }
        // The list has exactly as many points as the input, in the same order.
        return list!!
    }



}
