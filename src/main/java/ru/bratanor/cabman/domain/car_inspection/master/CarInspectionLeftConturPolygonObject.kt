/*
 * Scales a fixed set of closed car-part outlines to the current view height and exposes each
 * scaled outline as a Polygon.Point array. Each private PointF list is a source outline, and its
 * paired custom array is derived from it by toCustomPoint using the shared viewHeight. The custom
 * arrays are first built while viewHeight is still 0f, so every point starts at (0, 0). A caller
 * must set viewHeight and then call update() to get usable coordinates. Being a singleton, the
 * object gives every reader the same viewHeight and the same arrays.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.PointF

/**
 * Holds the left-side car outlines as PointF lists in a shared 615-unit-high space, and their
 * copies scaled to the current view as Polygon.Point arrays. Neighbouring parts repeat each other's
 * edge points, for example the doorstep start and the front wing around (40.0, 163.1), so the
 * parts meet edge to edge once scaled.
 */
object CarInspectionLeftConturPolygonObject {

    /**
     * Target height that the 615-unit source space is stretched to. Only the initializers below
     * and update() read it, so assigning it changes no custom array until update() runs. At its
     * initial 0f the ratio in toCustomPoint is 0, which collapses every outline to the origin.
     */
    var viewHeight = 0f

    /**
     * Closed outline whose last point repeats its first, (28, 163.1). It forms a narrow strip, x
     * 27.9 to 58.5 and y 163.1 to 448.5. Adjacent duplicates such as (41.9, 331.5) twice are kept,
     * so they scale to two equal points rather than being merged.
     */
    private val doorstep = listOf(
        PointF(28f,163.1f),
        PointF(32.2f,163.1f),
        PointF(35.9f,163.1f),
        PointF(40.0f,163.1f),
        PointF(40.0f,163.3f),
        PointF(40.2f,180.9f),
        PointF(41.8f,324.8f),
        PointF(41.9f,331.5f),
        PointF(41.9f,331.5f),
        PointF(42.3f,402.6f),
        PointF(42.6f,416.0f),
        PointF(42.8f,429.3f),
        PointF(52.3f,435.4f),
        PointF(52.3f,435.4f),
        PointF(53.6f,436.3f),
        PointF(55.7f,437.6f),
        PointF(58.3f,439.1f),
        PointF(58.4f,439.1f),
        PointF(58.4f,439.2f),
        PointF(58.5f,439.2f),
        PointF(58.5f,448.5f),
        PointF(55.5f,448.0f),
        PointF(52.5f,447.7f),
        PointF(49.4f,447.7f),
        PointF(42.3f,447.7f),
        PointF(30.6f,447.7f),
        PointF(30.6f,447.7f),
        PointF(30.5f,447.7f),
        PointF(30.6f,356.3f),
        PointF(30.0f,193.3f),
        PointF(29.6f,189.9f),
        PointF(29.0f,185.0f),
        PointF(28.2f,177.0f),
        PointF(28.1f,165.2f),
        PointF(27.9f,164.2f),
        PointF(27.9f,163.6f),
        PointF(28.0f,163.1f))

    /**
     * Built once during object initialization, when viewHeight is still 0f, so until update() runs
     * it holds one (0, 0) point per source point. With viewHeight 1230f the ratio is 2: (28,
     * 163.1) becomes (56, 326.2), and the next point, (32.2, 163.1), becomes (64.4, 326.2) by
     * adding the delta 4.2 × 2.
     */
    var customDoorstep: Array<Polygon.Point> = toCustomPoint(doorstep, viewHeight).toTypedArray()

    /**
     * Contains (37.2, 0.0), the smallest y of any outline here. Its run of points at y = 56.0 lies
     * on the same line as frontWing's points at y = 56.0, and its (83.8, 8.2) sits 0.1 units from
     * frontLamps' first point, so these outlines share edges.
     */
    private val frontBumper = listOf(
        PointF(85.9f,36.9f),
        PointF(85.8f,36.4f),
        PointF(85.7f,35.7f),
        PointF(85.5f,34.6f),
        PointF(85.4f,33.8f),
        PointF(85.3f,32.9f),
        PointF(85.2f,31.9f),
        PointF(85.0f,29.6f),
        PointF(84.8f,26.7f),
        PointF(84.6f,23.7f),
        PointF(84.5f,22.4f),
        PointF(84.5f,21.2f),
        PointF(84.4f,19.9f),
        PointF(84.1f,13.7f),
        PointF(83.8f,8.2f),
        PointF(83.8f,8.2f),
        PointF(83.8f,8.2f),
        PointF(80.6f,3.4f),
        PointF(78.5f,3.2f),
        PointF(77.4f,3.0f),
        PointF(75.9f,2.9f),
        PointF(74.4f,2.8f),
        PointF(74.4f,2.7f),
        PointF(71.9f,2.5f),
        PointF(69.2f,2.4f),
        PointF(67.0f,2.3f),
        PointF(66.9f,6.3f),
        PointF(66.5f,6.3f),
        PointF(58.6f,8.4f),
        PointF(58.6f,8.3f),
        PointF(42.8f,1.9f),
        PointF(42.9f,2.0f),
        PointF(42.9f,2.1f),
        PointF(42.8f,2.0f),
        PointF(37.2f,0.0f),
        PointF(36.1f,3.8f),
        PointF(36.1f,3.8f),
        PointF(29.4f,56.0f),
        PointF(31.8f,56.0f),
        PointF(33.9f,56.0f),
        PointF(35.9f,56.0f),
        PointF(51.2f,56.1f),
        PointF(60.2f,56.5f),
        PointF(68.7f,59.0f),
        PointF(76.1f,63.4f),
        PointF(77.1f,64.0f),
        PointF(78.1f,64.6f),
        PointF(79.1f,65.3f),
        PointF(79.3f,64.9f),
        PointF(83.3f,55.0f),
        PointF(84.8f,47.9f),
        PointF(84.9f,47.3f),
        PointF(85.0f,46.8f),
        PointF(85.1f,46.3f),
        PointF(85.2f,45.8f),
        PointF(85.3f,45.3f),
        PointF(85.4f,44.8f),
        PointF(85.8f,42.4f),
        PointF(85.9f,40.6f),
        PointF(85.9f,39.3f),
        PointF(85.9f,39.0f),
        PointF(85.9f,38.8f),
        PointF(85.9f,38.6f),
        PointF(86.0f,37.7f),
        PointF(86.0f,37.0f),
        PointF(85.9f,36.9f))

    /**
     * Replaced by update(). At viewHeight 615f the ratio is exactly 1, so each point keeps its
     * source value apart from rounding in the running sum.
     */
    var customFrontBumper: Array<Polygon.Point> = toCustomPoint(frontBumper, viewHeight).toTypedArray()

    /**
     * Unlike the other source lists this one is public, so outside code can read the unscaled
     * coordinates. It is a small closed loop, x 54.5 to 63.9 and y 11.5 to 31.1, within
     * frontBumper's coordinate range.
     */
    val frontFogLamps = listOf(
        PointF(55.5f,15.5f),
        PointF(55.0f,17.9f),
        PointF(54.5f,31.1f),
        PointF(54.5f,31.1f),
        PointF(55.8f,30.6f),
        PointF(57.1f,30.2f),
        PointF(58.2f,29.7f),
        PointF(60.5f,28.8f),
        PointF(62.2f,27.6f),
        PointF(63.4f,26.4f),
        PointF(63.4f,26.4f),
        PointF(63.9f,15.1f),
        PointF(63.5f,13.8f),
        PointF(63.2f,12.6f),
        PointF(62.7f,11.5f),
        PointF(60.1f,11.8f),
        PointF(58.7f,11.9f),
        PointF(56.0f,13.1f),
        PointF(55.5f,15.5f))

    /**
     * Holds new Polygon.Point objects built from frontFogLamps' values, so it reflects that list
     * only as of the last update().
     */
    var customFrontFogLamps: Array<Polygon.Point> = toCustomPoint(frontFogLamps, viewHeight).toTypedArray()

    /**
     * Contains (65.2, 611.5) and (63.5, 611.5), the largest y of any outline, just under the 615
     * that the ratio treats as full height. Its start (86.0, 539.7) also appears in backWing,
     * joining the two outlines at that corner.
     */
    private val backBumper = listOf(
        PointF(86.0f,539.7f),
        PointF(86.0f,539.8f),
        PointF(85.9f,539.8f),
        PointF(85.8f,539.9f),
        PointF(85.8f,539.6f),
        PointF(83.6f,541.9f),
        PointF(81.2f,543.8f),
        PointF(78.5f,545.6f),
        PointF(77.0f,546.5f),
        PointF(75.6f,547.3f),
        PointF(74.7f,547.9f),
        PointF(74.2f,548.2f),
        PointF(73.7f,548.4f),
        PointF(73.2f,548.7f),
        PointF(73.2f,548.8f),
        PointF(66.0f,552.4f),
        PointF(57.8f,554.5f),
        PointF(49.2f,554.5f),
        PointF(36.9f,554.5f),
        PointF(36.6f,554.5f),
        PointF(36.6f,554.5f),
        PointF(36.4f,554.5f),
        PointF(44.2f,599.6f),
        PointF(44.2f,599.6f),
        PointF(60.7f,611.3f),
        PointF(62.9f,611.5f),
        PointF(63.5f,611.5f),
        PointF(64.3f,611.4f),
        PointF(65.2f,611.2f),
        PointF(65.1f,610.8f),
        PointF(65.2f,610.8f),
        PointF(65.3f,611.2f),
        PointF(67.7f,610.6f),
        PointF(70.7f,609.4f),
        PointF(70.9f,609.3f),
        PointF(71.2f,609.3f),
        PointF(72.2f,609.4f),
        PointF(73.7f,609.5f),
        PointF(77.3f,609.8f),
        PointF(83.7f,610.2f),
        PointF(86.2f,609.4f),
        PointF(86.3f,609.4f),
        PointF(86.3f,609.4f),
        PointF(86.4f,609.4f),
        PointF(86.5f,609.4f),
        PointF(86.6f,609.3f),
        PointF(86.6f,609.3f),
        PointF(86.9f,609.2f),
        PointF(87.2f,609.0f),
        PointF(87.6f,608.8f),
        PointF(89.0f,608.0f),
        PointF(90.7f,606.4f),
        PointF(92.2f,604.9f),
        PointF(94.4f,602.7f),
        PointF(96.3f,600.6f),
        PointF(96.3f,600.6f),
        PointF(86.0f,539.7f))

    /**
     * With viewHeight 800f the ratio is 800 / 615 ≈ 1.3008, so the largest y, 611.5, maps to about
     * 795.4, inside the 800 height.
     */
    var customBackBumper: Array<Polygon.Point> = toCustomPoint(backBumper, viewHeight).toTypedArray()

    /**
     * Closed loop of 16 points. Repeated entries such as (104.0, 54.1) three times scale to
     * coincident points but still count in the array length. Its points (104.4, 18.4) and (108.1,
     * 56.6) reappear in frontWing, the second within 0.1 units, tying the two outlines together.
     */
    private val frontLamps = listOf(
        PointF(83.9f,8.2f),
        PointF(83.9f,8.2f),
        PointF(84.9f,33.1f),
        PointF(85.9f,36.7f),
        PointF(87.9f,44.1f),
        PointF(104.0f,54.1f),
        PointF(104.0f,54.1f),
        PointF(104.0f,54.1f),
        PointF(108.1f,56.6f),
        PointF(108.8f,51.5f),
        PointF(106.2f,28.9f),
        PointF(104.4f,18.4f),
        PointF(104.4f,18.4f),
        PointF(104.4f,18.4f),
        PointF(95.8f,13.1f),
        PointF(83.9f,8.2f))

    /**
     * Same length as frontLamps, with the repeated entries preserved.
     */
    var customFrontLamps: Array<Polygon.Point> = toCustomPoint(frontLamps, viewHeight).toTypedArray()

    /**
     * Largest front outline. Its arc from (46.5, 59.4) through (96.5, 109.4) to (46.4, 159.6)
     * encloses frontWheel's range (x up to 92, y 64 to 155). It also passes within 0.1 units of
     * doorstep's start points (y 163.0 against 163.1), and it shares (126.0, 145.2), (127.7,
     * 162.2) and (135.7, 173.2) with bonnet.
     */
    private val frontWing = listOf(
        PointF(126.0f,145.2f),
        PointF(108.8f,21.9f),
        PointF(107.4f,20.6f),
        PointF(106.0f,19.4f),
        PointF(104.4f,18.4f),
        PointF(104.4f,18.4f),
        PointF(106.2f,28.9f),
        PointF(108.8f,51.5f),
        PointF(108.8f,51.8f),
        PointF(108.9f,52.1f),
        PointF(108.9f,52.4f),
        PointF(108.9f,52.1f),
        PointF(108.8f,51.8f),
        PointF(108.8f,51.6f),
        PointF(108.1f,56.7f),
        PointF(104.0f,54.2f),
        PointF(104.0f,54.2f),
        PointF(104.0f,54.2f),
        PointF(87.9f,44.2f),
        PointF(85.9f,36.8f),
        PointF(86.0f,37.2f),
        PointF(86.4f,40.9f),
        PointF(84.9f,48.0f),
        PointF(83.4f,54.9f),
        PointF(79.6f,64.5f),
        PointF(79.2f,65.3f),
        PointF(71.2f,59.8f),
        PointF(61.6f,56.5f),
        PointF(51.3f,56.1f),
        PointF(50.6f,56.1f),
        PointF(49.9f,56.0f),
        PointF(49.2f,56.0f),
        PointF(44.4f,56.0f),
        PointF(40.5f,56.0f),
        PointF(36.1f,56.0f),
        PointF(34.1f,56.0f),
        PointF(31.9f,56.0f),
        PointF(29.6f,56.0f),
        PointF(29.2f,59.4f),
        PointF(35.8f,59.4f),
        PointF(40.4f,59.4f),
        PointF(46.5f,59.4f),
        PointF(74.1f,59.4f),
        PointF(96.5f,81.8f),
        PointF(96.5f,109.4f),
        PointF(96.4f,137.2f),
        PointF(74.0f,159.6f),
        PointF(46.4f,159.6f),
        PointF(39.0f,159.6f),
        PointF(34.2f,159.6f),
        PointF(27.9f,159.6f),
        PointF(27.9f,159.6f),
        PointF(27.9f,159.6f),
        PointF(28.0f,163.0f),
        PointF(32.2f,163.0f),
        PointF(35.9f,163.0f),
        PointF(40.0f,163.0f),
        PointF(40.0f,163.1f),
        PointF(40.0f,163.3f),
        PointF(40.2f,180.9f),
        PointF(56.8f,178.5f),
        PointF(56.8f,178.6f),
        PointF(57.5f,178.5f),
        PointF(86.4f,175.6f),
        PointF(109.8f,176.5f),
        PointF(119.1f,178.5f),
        PointF(119.2f,178.5f),
        PointF(119.2f,178.5f),
        PointF(119.3f,178.5f),
        PointF(119.3f,178.4f),
        PointF(128.5f,180.4f),
        PointF(132.4f,182.6f),
        PointF(132.4f,182.6f),
        PointF(135.7f,173.2f),
        PointF(135.7f,173.2f),
        PointF(127.7f,162.2f),
        PointF(126.0f,145.2f))

    /**
     * Scaled frontWing, refreshed with the others in update().
     */
    var customFrontWing: Array<Polygon.Point> = toCustomPoint(frontWing, viewHeight).toTypedArray()

    /**
     * Closed loop spanning x 109.2 to 130.2 and y 571.0 to 600.4. Its edge at x = 130.2 from y
     * 575.0 to 600.4 lies within 0.2 units of backWing's (130.0, 575.1) to (130.1, 600.4) segment.
     */
    private val backLamps = listOf(
        PointF(122.6f,573.7f),
        PointF(122.4f,573.8f),
        PointF(122.1f,574.0f),
        PointF(121.9f,574.1f),
        PointF(120.9f,574.6f),
        PointF(119.8f,575.1f),
        PointF(118.7f,575.7f),
        PointF(118.3f,575.8f),
        PointF(118.1f,575.9f),
        PointF(118.0f,576.0f),
        PointF(117.8f,576.1f),
        PointF(117.8f,576.2f),
        PointF(116.1f,577.1f),
        PointF(114.5f,578.0f),
        PointF(113.3f,578.6f),
        PointF(112.3f,579.1f),
        PointF(111.7f,579.4f),
        PointF(111.7f,579.4f),
        PointF(111.7f,579.4f),
        PointF(111.6f,579.5f),
        PointF(111.5f,579.6f),
        PointF(111.0f,580.0f),
        PointF(109.6f,581.5f),
        PointF(109.5f,583.5f),
        PointF(109.5f,583.7f),
        PointF(109.5f,584.1f),
        PointF(109.5f,584.6f),
        PointF(109.3f,585.8f),
        PointF(109.2f,587.2f),
        PointF(109.5f,588.5f),
        PointF(111.6f,598.3f),
        PointF(111.7f,598.8f),
        PointF(111.7f,599.1f),
        PointF(111.7f,599.1f),
        PointF(113.9f,599.3f),
        PointF(114.3f,599.3f),
        PointF(130.2f,600.4f),
        PointF(130.2f,575.0f),
        PointF(130.2f,574.9f),
        PointF(130.1f,574.9f),
        PointF(127.5f,571.0f),
        PointF(122.6f,573.7f)
    )

    /**
     * Scaled backLamps; it stays all (0, 0) until viewHeight is set and update() is called.
     */
    var customBackLamps: Array<Polygon.Point> = toCustomPoint(backLamps, viewHeight).toTypedArray()

    /**
     * Small closed loop about 5.5 wide and 14 tall (x 109.7 to 115.2, y 157.3 to 171.4). The final
     * two entries both equal the first point (112.1, 157.3), which adds a zero delta and leaves
     * coincident points at the end of the scaled array.
     */
    private val turnSignals = listOf(
        PointF(112.1f,157.3f),
        PointF(110.8f,157.4f),
        PointF(109.7f,158.5f),
        PointF(109.8f,159.9f),
        PointF(110.3f,169.1f),
        PointF(110.4f,170.4f),
        PointF(111.5f,171.4f),
        PointF(112.7f,171.4f),
        PointF(112.8f,171.4f),
        PointF(112.8f,171.4f),
        PointF(112.9f,171.4f),
        PointF(114.2f,171.3f),
        PointF(115.2f,170.2f),
        PointF(115.2f,168.8f),
        PointF(114.7f,159.6f),
        PointF(114.6f,158.3f),
        PointF(113.5f,157.3f),
        PointF(112.3f,157.3f),
        PointF(112.2f,157.3f),
        PointF(112.1f,157.3f),
        PointF(112.1f,157.3f)
    )

    /**
     * Same point count as turnSignals, coincident end points included.
     */
    var customTurnSignals: Array<Polygon.Point> = toCustomPoint(turnSignals, viewHeight).toTypedArray()


    /**
     * Closed loop of 18 points at y 437.0 to 459.5. Its point layout matches frontDoorHandle's,
     * shifted roughly 140 units along y and about 4 along x, for example (122.0, 437.0) against
     * (118.0, 296.7).
     */
    private val backDoorHandle = listOf(
        PointF(125.0f,440.0f),
        PointF(125.0f,438.3f),
        PointF(123.6f,437.0f),
        PointF(122.0f,437.0f),
        PointF(119.9f,437.0f),
        PointF(114.5f,439.5f),
        PointF(114.5f,445.3f),
        PointF(114.5f,445.3f),
        PointF(114.5f,451.5f),
        PointF(115.3f,458.0f),
        PointF(120.1f,459.4f),
        PointF(120.1f,459.4f),
        PointF(120.1f,459.5f),
        PointF(122.3f,459.5f),
        PointF(124.0f,459.5f),
        PointF(125.4f,458.1f),
        PointF(125.3f,456.4f),
        PointF(125.0f,440.0f)
    )

    /**
     * Scaled backDoorHandle.
     */
    var customBackDoorHandle: Array<Polygon.Point> = toCustomPoint(backDoorHandle, viewHeight).toTypedArray()

    /**
     * Same 18-point layout as backDoorHandle, between y 296.7 and 319.3. That range lies inside
     * frontDoor's y range of about 175.5 to 341.4.
     */
    private val frontDoorHandle = listOf(
        PointF(121.1f,299.6f),
        PointF(121.0f,298.0f),
        PointF(119.7f,296.7f),
        PointF(118.0f,296.7f),
        PointF(116.0f,296.8f),
        PointF(110.6f,299.4f),
        PointF(110.8f,305.3f),
        PointF(110.8f,305.3f),
        PointF(110.9f,311.5f),
        PointF(111.9f,318.0f),
        PointF(116.7f,319.3f),
        PointF(116.7f,319.3f),
        PointF(116.7f,319.2f),
        PointF(118.8f,319.2f),
        PointF(120.5f,319.2f),
        PointF(121.8f,317.7f),
        PointF(121.8f,316.0f),
        PointF(121.1f,299.6f)
    )

    /**
     * Scaled frontDoorHandle.
     */
    var customFrontDoorHandle: Array<Polygon.Point> = toCustomPoint(frontDoorHandle, viewHeight).toTypedArray()

    /**
     * Closed loop of 11 points whose last two entries both repeat (135.7, 173.2). Its points
     * (108.8, 22.0), (126.0, 145.2), (127.7, 162.2) and (135.7, 173.2) equal frontWing's points,
     * or lie within 0.1 units of them, so the two outlines share that boundary.
     */
    private val bonnet = listOf(
        PointF(135.7f,173.2f),
        PointF(138.4f,152.6f),
        PointF(139.0f,148.1f),
        PointF(130.8f,93.4f),
        PointF(124.1f,53.7f),
        PointF(120.0f,32.7f),
        PointF(108.8f,22.0f),
        PointF(126.0f,145.2f),
        PointF(127.7f,162.2f),
        PointF(135.7f,173.2f),
        PointF(135.7f,173.2f)
    )

    /**
     * Scaled bonnet.
     */
    var customBonnet: Array<Polygon.Point> = toCustomPoint(bonnet, viewHeight).toTypedArray()

    /**
     * Closed loop spanning x 132.4 to 152.8 and y 187.3 to 222.7. Its (132.4, 187.3) is also a
     * corner of frontDoorWindow.
     */
    private val frontDoorMirror = listOf(
        PointF(152.3f,209.4f),
        PointF(152.0f,208.4f),
        PointF(151.5f,207.5f),
        PointF(151.0f,206.7f),
        PointF(150.2f,205.5f),
        PointF(149.4f,204.8f),
        PointF(149.4f,204.8f),
        PointF(149.4f,204.8f),
        PointF(147.8f,203.6f),
        PointF(145.9f,202.8f),
        PointF(139.2f,192.4f),
        PointF(132.4f,187.3f),
        PointF(132.4f,187.3f),
        PointF(133.3f,207.3f),
        PointF(133.3f,207.8f),
        PointF(133.3f,208.9f),
        PointF(133.5f,210.7f),
        PointF(134.4f,216.6f),
        PointF(135.3f,219.4f),
        PointF(135.4f,219.6f),
        PointF(135.5f,219.9f),
        PointF(135.6f,220.1f),
        PointF(135.7f,220.1f),
        PointF(137.1f,222.7f),
        PointF(140.1f,222.4f),
        PointF(140.1f,222.4f),
        PointF(140.1f,222.4f),
        PointF(144.0f,222.4f),
        PointF(147.0f,222.4f),
        PointF(150.0f,222.4f),
        PointF(152.0f,220.2f),
        PointF(152.3f,218.7f),
        PointF(152.5f,218.0f),
        PointF(152.7f,216.4f),
        PointF(152.7f,214.6f),
        PointF(152.8f,212.8f),
        PointF(152.7f,210.8f),
        PointF(152.3f,209.4f)
    )

    /**
     * Scaled frontDoorMirror.
     */
    var customFrontDoorMirror: Array<Polygon.Point> = toCustomPoint(frontDoorMirror, viewHeight).toTypedArray()

    /**
     * Thin closed strip whose long edges run from x ≈ 138.5 to 192.5 between y ≈ 328 and 346.5.
     * Its corners (138.4, 327.9) and (192.5, 341.4) also close frontDoor, and (192.6, 346.5) is
     * where backDoor starts, so it fills the gap between those two outlines.
     */
    private val stand = listOf(
        PointF(138.4f,327.9f),
        PointF(138.6f,332.6f),
        PointF(138.6f,333.7f),
        PointF(138.7f,334.7f),
        PointF(138.7f,335.8f),
        PointF(192.5f,346.5f),
        PointF(192.6f,346.5f),
        PointF(192.5f,343.2f),
        PointF(192.5f,341.4f),
        PointF(192.5f,341.4f),
        PointF(138.4f,327.9f)
    )

    /**
     * Scaled stand.
     */
    var customStand: Array<Polygon.Point> = toCustomPoint(stand, viewHeight).toTypedArray()

    /**
     * Largest rear outline. Its arc from (46.4, 450.8) through (96.4, 500.8) to (46.4, 550.8)
     * encloses backWheel's y range of 455 to 546. It passes through or within 0.1 units of points
     * of backDoor (183.6, 444.6), backBumper (86.0, 539.7), backLamps (the x ≈ 130 edge) and n1
     * (149.6, 549.6). Moving a shared point here therefore needs the same change in those lists to
     * keep the edges meeting.
     */
    private val backWing = listOf(
        PointF(185.9f,434.6f),
        PointF(185.2f,438.0f),
        PointF(184.4f,441.4f),
        PointF(183.6f,444.6f),
        PointF(183.5f,444.6f),
        PointF(183.5f,444.6f),
        PointF(142.2f,467.5f),
        PointF(141.8f,467.7f),
        PointF(140.4f,468.5f),
        PointF(136.5f,470.5f),
        PointF(132.2f,471.0f),
        PointF(132.0f,471.0f),
        PointF(130.1f,471.1f),
        PointF(129.8f,471.1f),
        PointF(129.7f,471.1f),
        PointF(129.7f,471.1f),
        PointF(127.5f,471.0f),
        PointF(126.4f,470.7f),
        PointF(120.3f,468.6f),
        PointF(76.3f,448.8f),
        PointF(58.3f,439.0f),
        PointF(58.3f,448.1f),
        PointF(55.3f,447.6f),
        PointF(52.2f,447.3f),
        PointF(49.1f,447.3f),
        PointF(30.3f,447.3f),
        PointF(30.3f,447.4f),
        PointF(30.3f,448.5f),
        PointF(30.3f,449.7f),
        PointF(30.3f,450.8f),
        PointF(30.4f,450.8f),
        PointF(30.4f,450.8f),
        PointF(40.3f,450.8f),
        PointF(46.4f,450.8f),
        PointF(74.0f,450.8f),
        PointF(96.4f,473.2f),
        PointF(96.4f,500.8f),
        PointF(96.4f,528.4f),
        PointF(74.0f,550.8f),
        PointF(46.4f,550.8f),
        PointF(39.0f,550.8f),
        PointF(35.8f,550.8f),
        PointF(35.8f,550.8f),
        PointF(36.4f,554.3f),
        PointF(36.6f,554.3f),
        PointF(36.6f,554.3f),
        PointF(40.8f,554.3f),
        PointF(49.2f,554.3f),
        PointF(57.8f,554.3f),
        PointF(66.0f,552.3f),
        PointF(73.2f,548.6f),
        PointF(77.9f,546.2f),
        PointF(82.2f,543.2f),
        PointF(85.9f,539.6f),
        PointF(86.0f,539.6f),
        PointF(86.0f,539.6f),
        PointF(86.0f,539.6f),
        PointF(86.0f,539.7f),
        PointF(85.9f,539.8f),
        PointF(96.2f,600.4f),
        PointF(111.5f,599.1f),
        PointF(111.5f,599.1f),
        PointF(109.6f,585.9f),
        PointF(109.7f,585.9f),
        PointF(109.7f,585.9f),
        PointF(109.0f,583.7f),
        PointF(110.1f,581.3f),
        PointF(110.7f,580.3f),
        PointF(111.5f,579.7f),
        PointF(111.5f,579.7f),
        PointF(111.5f,579.7f),
        PointF(115.4f,577.5f),
        PointF(119.0f,575.6f),
        PointF(119.1f,575.6f),
        PointF(119.2f,575.6f),
        PointF(119.2f,575.6f),
        PointF(119.2f,575.6f),
        PointF(119.2f,575.6f),
        PointF(119.1f,575.6f),
        PointF(121.4f,574.4f),
        PointF(123.7f,573.4f),
        PointF(124.8f,573.1f),
        PointF(127.7f,572.4f),
        PointF(130.0f,575.1f),
        PointF(130.0f,575.1f),
        PointF(130.1f,600.4f),
        PointF(130.1f,600.4f),
        PointF(134.1f,599.8f),
        PointF(136.2f,599.1f),
        PointF(139.1f,598.1f),
        PointF(143.6f,599.4f),
        PointF(144.6f,599.7f),
        PointF(144.7f,599.8f),
        PointF(145.7f,600.3f),
        PointF(146.5f,600.5f),
        PointF(147.3f,600.4f),
        PointF(148.2f,600.4f),
        PointF(148.9f,600.0f),
        PointF(149.5f,599.7f),
        PointF(149.8f,599.5f),
        PointF(150.0f,599.3f),
        PointF(150.2f,599.1f),
        PointF(150.7f,598.6f),
        PointF(150.9f,598.2f),
        PointF(150.9f,598.2f),
        PointF(154.3f,562.7f),
        PointF(154.3f,562.7f),
        PointF(154.3f,562.7f),
        PointF(152.7f,558.3f),
        PointF(152.1f,556.4f),
        PointF(151.0f,553.6f),
        PointF(149.6f,549.6f),
        PointF(162.5f,522.3f),
        PointF(172.7f,499.4f),
        PointF(180.1f,476.2f),
        PointF(181.2f,472.7f),
        PointF(182.2f,469.3f),
        PointF(183.2f,465.8f),
        PointF(186.3f,454.9f),
        PointF(188.8f,443.8f),
        PointF(190.8f,431.9f),
        PointF(185.9f,434.6f)
    )

    /**
     * Scaled backWing.
     */
    var customBackWing: Array<Polygon.Point> = toCustomPoint(backWing, viewHeight).toTypedArray()

    /**
     * Closed loop that runs from (192.7, 346.5) to (132.5, 182.6), steps to (135.8, 173.2), and
     * returns along a nearby parallel path to (186.0, 434.7) before closing. Its first stretch
     * follows frontDoor's points within 0.1 units, and (186.0, 434.7) lies 0.1 units from
     * backWing's (185.9, 434.6).
     */
    private val roof = listOf(
        PointF(192.7f,346.5f),
        PointF(192.7f,343.2f),
        PointF(192.6f,341.4f),
        PointF(192.6f,341.4f),
        PointF(190.7f,308.1f),
        PointF(187.0f,284.9f),
        PointF(181.9f,266.7f),
        PointF(176.9f,248.9f),
        PointF(170.4f,235.8f),
        PointF(162.7f,222.5f),
        PointF(159.1f,216.3f),
        PointF(155.5f,210.7f),
        PointF(152.2f,206.0f),
        PointF(141.1f,190.3f),
        PointF(132.5f,182.6f),
        PointF(132.5f,182.6f),
        PointF(135.8f,173.2f),
        PointF(135.8f,173.2f),
        PointF(165.7f,213.5f),
        PointF(180.4f,247.2f),
        PointF(181.3f,249.4f),
        PointF(182.2f,251.6f),
        PointF(183.1f,253.7f),
        PointF(183.4f,254.4f),
        PointF(183.6f,255.0f),
        PointF(183.9f,255.7f),
        PointF(196.4f,290.0f),
        PointF(199.1f,358.4f),
        PointF(193.8f,410.2f),
        PointF(193.0f,417.8f),
        PointF(192.1f,425.0f),
        PointF(190.9f,432.0f),
        PointF(186.0f,434.7f),
        PointF(192.7f,400.6f),
        PointF(192.9f,360.5f),
        PointF(192.7f,346.5f)
    )

    /**
     * Scaled roof.
     */
    var customRoof: Array<Polygon.Point> = toCustomPoint(roof, viewHeight).toTypedArray()

    /**
     * Closed loop of 20 points, x 149.6 to 188.8 and y 465.9 to 558.4. Its start (188.8, 472.6) is
     * 0.1 units from _roof1's start, and its points from (149.6, 549.7) to (152.7, 558.4) each lie
     * 0.1 units from backWing's points (149.6, 549.6) to (152.7, 558.3).
     */
    private val n1 = listOf(
        PointF(188.8f,472.6f),
        PointF(187.6f,471.5f),
        PointF(184.8f,468.6f),
        PointF(183.4f,465.9f),
        PointF(183.3f,465.9f),
        PointF(182.3f,469.0f),
        PointF(181.4f,472.0f),
        PointF(180.5f,475.0f),
        PointF(173.1f,498.1f),
        PointF(162.4f,522.5f),
        PointF(149.6f,549.7f),
        PointF(151.0f,553.7f),
        PointF(152.0f,556.5f),
        PointF(152.7f,558.4f),
        PointF(170.5f,521.9f),
        PointF(185.8f,481.3f),
        PointF(185.8f,481.3f),
        PointF(187.7f,476.0f),
        PointF(188.7f,473.0f),
        PointF(188.8f,472.6f),
    )

    /**
     * Scaled n1.
     */
    var customN1: Array<Polygon.Point> = toCustomPoint(n1, viewHeight).toTypedArray()


    /**
     * Closed loop from (192.6, 346.5) back to itself, covering y 324.1 to 471.3. Its points near y
     * 324 to 331, such as (41.7, 324.7) and (125.9, 329.0), repeat frontDoor's, and the stretch
     * (183.6, 444.6) to (185.9, 434.7) repeats backWing. The door outline therefore fits between
     * those two outlines.
     */
    private val backDoor = listOf(
        PointF(192.6f,346.5f),
        PointF(138.7f,335.9f),
        PointF(138.7f,335.8f),
        PointF(138.7f,334.7f),
        PointF(138.6f,333.7f),
        PointF(138.6f,332.6f),
        PointF(138.6f,332.6f),
        PointF(133.6f,330.6f),
        PointF(125.9f,329.1f),
        PointF(125.9f,329.0f),
        PointF(125.8f,329.0f),
        PointF(125.6f,328.9f),
        PointF(125.4f,328.9f),
        PointF(106.2f,324.2f),
        PointF(79.4f,324.4f),
        PointF(79.3f,324.4f),
        PointF(72.3f,324.1f),
        PointF(41.7f,324.7f),
        PointF(41.7f,324.7f),
        PointF(41.8f,331.4f),
        PointF(41.8f,331.4f),
        PointF(42.2f,402.5f),
        PointF(42.5f,415.9f),
        PointF(42.7f,429.2f),
        PointF(52.2f,435.3f),
        PointF(52.2f,435.3f),
        PointF(53.5f,436.2f),
        PointF(55.5f,437.4f),
        PointF(58.0f,438.9f),
        PointF(63.1f,441.7f),
        PointF(122.0f,469.1f),
        PointF(126.4f,470.5f),
        PointF(127.5f,470.8f),
        PointF(128.6f,471.0f),
        PointF(129.7f,471.0f),
        PointF(129.7f,471.1f),
        PointF(134.9f,471.3f),
        PointF(140.2f,468.7f),
        PointF(141.8f,467.8f),
        PointF(141.9f,467.8f),
        PointF(142.2f,467.6f),
        PointF(142.4f,467.5f),
        PointF(142.4f,467.5f),
        PointF(183.6f,444.6f),
        PointF(184.4f,441.4f),
        PointF(185.2f,438.0f),
        PointF(185.9f,434.7f),
        PointF(185.8f,434.7f),
        PointF(192.7f,400.6f),
        PointF(192.8f,360.5f),
        PointF(192.6f,346.5f)
    )

    /**
     * Scaled backDoor.
     */
    var customBackDoor: Array<Polygon.Point> = toCustomPoint(backDoor, viewHeight).toTypedArray()


    /**
     * Closed loop from (192.5, 341.4) back to itself, y 175.5 to 341.4. Its run from (190.6,
     * 308.1) to (132.4, 182.6) lies within 0.1 units of roof's first stretch, and (138.4, 327.9)
     * to (192.5, 341.4) is stand's long edge.
     */
    private val frontDoor = listOf(

        PointF(192.5f,341.4f),
        PointF(190.6f,308.1f),
        PointF(187.0f,284.9f),
        PointF(181.8f,266.7f),
        PointF(176.8f,248.9f),
        PointF(170.3f,235.8f),
        PointF(162.6f,222.5f),
        PointF(159.0f,216.2f),
        PointF(155.5f,210.8f),
        PointF(152.1f,206.0f),
        PointF(141.0f,190.2f),
        PointF(132.4f,182.6f),
        PointF(132.4f,182.6f),
        PointF(132.4f,182.6f),
        PointF(128.6f,180.4f),
        PointF(119.4f,178.4f),
        PointF(119.3f,178.4f),
        PointF(119.2f,178.4f),
        PointF(119.2f,178.4f),
        PointF(109.8f,176.4f),
        PointF(86.4f,175.5f),
        PointF(57.6f,178.4f),
        PointF(57.1f,178.4f),
        PointF(56.9f,178.5f),
        PointF(40.1f,180.8f),
        PointF(41.7f,324.7f),
        PointF(41.8f,324.7f),
        PointF(57.7f,324.5f),
        PointF(57.8f,324.4f),
        PointF(58.2f,324.4f),
        PointF(86.6f,323.2f),
        PointF(117.5f,327.3f),
        PointF(125.5f,328.9f),
        PointF(125.7f,328.9f),
        PointF(125.8f,329.0f),
        PointF(125.9f,329.0f),
        PointF(133.6f,330.5f),
        PointF(138.6f,332.5f),
        PointF(138.6f,332.5f),
        PointF(138.4f,327.9f),
        PointF(192.5f,341.4f)

    )

    /**
     * Scaled frontDoor.
     */
    var customFrontDoor: Array<Polygon.Point> = toCustomPoint(frontDoor, viewHeight).toTypedArray()


    /**
     * Closed loop of 16 points, x 132.4 to 188.3 and y 187.3 to 336.4, all within frontDoor's
     * coordinate range.
     */
    private val frontDoorWindow = listOf(

        PointF(152.5f,211.8f),
        PointF(165.1f,231.7f),
        PointF(175.6f,251.2f),
        PointF(179.5f,265.3f),
        PointF(186.7f,291.5f),
        PointF(188.3f,336.4f),
        PointF(138.2f,323.0f),
        PointF(132.4f,187.3f),
        PointF(137.1f,191.2f),
        PointF(141.7f,196.0f),
        PointF(146.0f,202.9f),
        PointF(146.0f,202.9f),
        PointF(150.2f,206.1f),
        PointF(151.1f,207.8f),
        PointF(152.0f,209.5f),
        PointF(152.5f,211.8f)

    )

    /**
     * Scaled frontDoorWindow.
     */
    var customFrontDoorWindow: Array<Polygon.Point> = toCustomPoint(frontDoorWindow, viewHeight).toTypedArray()


    /**
     * At 7 points, six corners plus the repeated start, this is the shortest list here. Its start
     * (138.7, 335.8) is also a point of stand and of backDoor.
     */
    private val backDoorWindow = listOf(

        PointF(138.7f,335.8f),
        PointF(141.7f,457.5f),
        PointF(138.0f,464.0f),
        PointF(181.7f,437.0f),
        PointF(188.9f,388.7f),
        PointF(188.0f,345.6f),
        PointF(138.7f,335.8f)

    )

    /**
     * Scaled backDoorWindow.
     */
    var customBackDoorWindow: Array<Polygon.Point> = toCustomPoint(backDoorWindow, viewHeight).toTypedArray()


    /**
     * Closed loop of 14 points between y 152.6 and 253.7. Its stretch from (165.5, 213.5) to
     * (182.9, 253.7) runs 0.2 units to the left of roof's matching points, for example (165.5,
     * 213.5) against roof's (165.7, 213.5).
     */
    private val windshield = listOf(

        PointF(183.9f,240.4f),
        PointF(169.0f,205.4f),
        PointF(138.6f,152.6f),
        PointF(138.6f,152.6f),
        PointF(138.3f,152.6f),
        PointF(135.6f,173.2f),
        PointF(135.6f,173.2f),
        PointF(165.5f,213.5f),
        PointF(180.2f,247.2f),
        PointF(181.1f,249.4f),
        PointF(182.0f,251.6f),
        PointF(182.9f,253.7f),
        PointF(186.4f,246.4f),
        PointF(183.9f,240.4f)

    )

    /**
     * Scaled windshield.
     */
    var customWindshield: Array<Polygon.Point> = toCustomPoint(windshield, viewHeight).toTypedArray()


    /**
     * Closed loop of 25 points reaching x 203.4, the largest x of any outline, so the scaled
     * shapes need about 203.4 × viewHeight / 615 of width. Its stretch from (183.2, 254.4) to
     * (198.9, 358.4) is roof's matching stretch moved 0.2 units along x, and its start (188.7,
     * 472.6) lies 0.1 units from n1's start.
     */
    private val _roof1 = listOf(

        PointF(188.7f,472.6f),
        PointF(189.0f,472.9f),
        PointF(189.2f,473.1f),
        PointF(189.2f,473.1f),
        PointF(191.0f,464.4f),
        PointF(203.4f,410.8f),
        PointF(201.1f,343.3f),
        PointF(199.1f,285.2f),
        PointF(186.8f,245.6f),
        PointF(186.8f,245.6f),
        PointF(186.4f,246.4f),
        PointF(182.9f,253.7f),
        PointF(183.2f,254.4f),
        PointF(183.4f,255.0f),
        PointF(183.7f,255.7f),
        PointF(196.2f,290.0f),
        PointF(198.9f,358.4f),
        PointF(193.6f,410.2f),
        PointF(191.5f,430.7f),
        PointF(188.1f,448.6f),
        PointF(183.2f,465.9f),
        PointF(183.3f,465.9f),
        PointF(184.7f,468.6f),
        PointF(187.5f,471.5f),
        PointF(188.7f,472.6f)

    )

    /**
     * Scaled _roof1, rebuilt in update() like the other arrays.
     */
    var _customRoof1: Array<Polygon.Point> = toCustomPoint(_roof1, viewHeight).toTypedArray()


    /**
     * Closed 22-point loop, x 1.0 to 92.0 and y 455.0 to 546.0. Every point is frontWheel's point
     * at the same index moved exactly 391 units along y, for example (60.0, 65.5) becomes (60.0,
     * 456.5), so a change to one wheel's shape needs the same change in the other.
     */
    private val backWheel = listOf(
        PointF(60.0f, 456.5f),
        PointF(47.0f, 455.0f),
        PointF(28.5f, 458.0f),
        PointF(18.0f, 465.5f),
        PointF(10.0f, 472.5f),
        PointF(4.5f, 483.0f),
        PointF(1.0f, 495.5f),
        PointF(2.0f, 511.0f),
        PointF(8.5f, 525.5f),
        PointF(18.0f, 536.0f),
        PointF(28.5f, 543.0f),
        PointF(44.0f, 546.0f),
        PointF(58.0f, 545.0f),
        PointF(69.5f, 540.0f),
        PointF(80.0f, 531.5f),
        PointF(88.5f, 519.0f),
        PointF(92.0f, 504.5f),
        PointF(91.0f, 492.5f),
        PointF(87.0f, 480.0f),
        PointF(80.5f, 470.5f),
        PointF(71.5f, 462.5f),
        PointF(60.0f, 456.5f)
    )

    /**
     * Scaled backWheel.
     */
    var customBackWheel: Array<Polygon.Point> = toCustomPoint(backWheel, viewHeight).toTypedArray()

    /**
     * Its points lie on half-unit steps rather than the tenth-unit values of most outlines.
     * Together with backWheel it holds the smallest x of any outline, 1.0, so no scaled x falls
     * below about 1.0 × ratio.
     */
    private val frontWheel = listOf(
        PointF(60.0f, 65.5f),
        PointF(47.0f, 64.0f),
        PointF(28.5f, 67.0f),
        PointF(18.0f, 74.5f),
        PointF(10.0f, 81.5f),
        PointF(4.5f, 92.0f),
        PointF(1.0f, 104.5f),
        PointF(2.0f, 120.0f),
        PointF(8.5f, 134.5f),
        PointF(18.0f, 145.0f),
        PointF(28.5f, 152.0f),
        PointF(44.0f, 155.0f),
        PointF(58.0f, 154.0f),
        PointF(69.5f, 149.0f),
        PointF(80.0f, 140.5f),
        PointF(88.5f, 128.0f),
        PointF(92.0f, 113.5f),
        PointF(91.0f, 101.5f),
        PointF(87.0f, 89.0f),
        PointF(80.5f, 79.5f),
        PointF(71.5f, 71.5f),
        PointF(60.0f, 65.5f)
    )

    /**
     * Scaled frontWheel, the last of the arrays rebuilt by update().
     */
    var customFrontWheel: Array<Polygon.Point> = toCustomPoint(frontWheel, viewHeight).toTypedArray()

    /**
     * Rebuilds every scaled array from its source list using the current viewHeight; calling it
     * after setting viewHeight is what makes the new height take effect. Each assignment stores a
     * fresh array from toTypedArray, so an array fetched before the call keeps the old coordinates
     * and must be read again. The assignments run one after another without a lock, so a reader on
     * another thread during the call may see some outlines at the new scale and some at the old.
     */
    fun update(){
        // These 24 assignments are independent: each reads only its own source list and
        // viewHeight, so their order does not change any result.
        customDoorstep = toCustomPoint(doorstep, viewHeight).toTypedArray()
        customFrontBumper = toCustomPoint(frontBumper, viewHeight).toTypedArray()
        customFrontFogLamps = toCustomPoint(frontFogLamps, viewHeight).toTypedArray()
        customBackBumper = toCustomPoint(backBumper, viewHeight).toTypedArray()
        customFrontLamps = toCustomPoint(frontLamps, viewHeight).toTypedArray()
        customFrontWing = toCustomPoint(frontWing, viewHeight).toTypedArray()
        customBackLamps = toCustomPoint(backLamps, viewHeight).toTypedArray()
        customTurnSignals = toCustomPoint(turnSignals, viewHeight).toTypedArray()
        customBackDoorHandle = toCustomPoint(backDoorHandle, viewHeight).toTypedArray()
        customFrontDoorHandle = toCustomPoint(frontDoorHandle, viewHeight).toTypedArray()
        customBonnet = toCustomPoint(bonnet, viewHeight).toTypedArray()
        customFrontDoorMirror = toCustomPoint(frontDoorMirror, viewHeight).toTypedArray()
        customStand = toCustomPoint(stand, viewHeight).toTypedArray()
        customBackWing = toCustomPoint(backWing, viewHeight).toTypedArray()
        customRoof = toCustomPoint(roof, viewHeight).toTypedArray()
        customN1 = toCustomPoint(n1, viewHeight).toTypedArray()
        customBackDoor = toCustomPoint(backDoor, viewHeight).toTypedArray()
        customFrontDoor = toCustomPoint(frontDoor, viewHeight).toTypedArray()
        customFrontDoorWindow = toCustomPoint(frontDoorWindow, viewHeight).toTypedArray()
        customBackDoorWindow = toCustomPoint(backDoorWindow, viewHeight).toTypedArray()
        customWindshield = toCustomPoint(windshield, viewHeight).toTypedArray()
        // Rebuilt like the other arrays despite its different name. Leaving any of these lines out
        // would keep that outline at its previous scale, or at (0, 0) if update() had never run.
        _customRoof1 = toCustomPoint(_roof1, viewHeight).toTypedArray()
        customBackWheel = toCustomPoint(backWheel, viewHeight).toTypedArray()
        customFrontWheel = toCustomPoint(frontWheel, viewHeight).toTypedArray()
    }

    /**
     * Returns points scaled by viewHeight / 615, with the same count and order. The first point is
     * scaled directly, and each later one is the previous scaled point plus the scaled difference
     * between consecutive source points. That equals scaling each point on its own except for
     * float rounding, which builds up along the list, so a closing point may differ slightly from
     * the first. An empty list throws IndexOutOfBoundsException at points[0].
     */
    private fun toCustomPoint(points: List<PointF>, viewHeight: Float): List<Polygon.Point> {
        val customPoint = mutableListOf<Polygon.Point>()
        // The ratio is 0 when viewHeight is 0f and 1 at 615f; a negative viewHeight gives a
        // negative ratio, which flips every coordinate's sign.
        val ratio = viewHeight / 615f//магическое число: высота любого расчетного контура
        // Example: with viewHeight 307.5f the ratio is 0.5, so frontWheel's first point (60.0,
        // 65.5) becomes (30.0, 32.75).
        var currentPoint = Polygon.Point(points[0].x * ratio, points[0].y * ratio)
        customPoint.add(currentPoint)
        // Runs from the second point to the last; for a one-point list the loop body never
        // executes and the result holds only the scaled first point.
        for(i in 1 until points.size){
            // Continuing at ratio 0.5, frontWheel's next point (47.0, 64.0) differs by (-13.0,
            // -1.5), giving (30.0 - 6.5, 32.75 - 0.75) = (23.5, 32.0). A duplicate point differs
            // by (0, 0) and adds an equal copy of the previous scaled point.
            currentPoint = Polygon.Point(
                currentPoint.x + (points[i].x - points[i-1].x) * ratio,
                currentPoint.y + (points[i].y - points[i-1].y) * ratio
            )
            customPoint.add(currentPoint)
        }
        // Every element is a newly built Polygon.Point, so later changes to the source PointF
        // objects do not reach the returned list.
        return customPoint
    }
}
