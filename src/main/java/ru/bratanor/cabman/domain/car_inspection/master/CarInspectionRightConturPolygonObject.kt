/*
 * Holds a fixed set of closed outlines and exposes copies of them scaled to a view as
 * Polygon.Point arrays. Each outline is a list of PointF in a reference space 615 units tall. A
 * caller writes viewHeight and then calls update, which sends every private outline through
 * toCustomPoint and replaces the matching public custom array. The order of calls matters: the
 * custom arrays are first built during object initialisation, while viewHeight is still 0, so
 * every point sits at (0, 0) until update runs. The object is a singleton, so all callers share
 * one viewHeight and one set of arrays.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.PointF

/**
 * Every outline here repeats its first point as its last, so each converted array also ends where
 * it starts. In reference units the front-named parts sit at high y (the front bumper spans about
 * y 547 to 614) and the back-named parts sit at low y (the back bumper spans about y 1 to 73). On
 * a canvas whose y grows downward, this puts the back of the drawing at the top.
 */
object CarInspectionRightConturPolygonObject {
    /**
     * Target height for the outlines. Writing it rebuilds nothing: the custom arrays keep their
     * old scale until update is called. Zero collapses every point onto the origin. A negative
     * value flips both axes through the origin, because the same ratio multiplies x and y.
     */
    var viewHeight: Float = 0F
        get() = field
        set(value) {
            // Only stores the value and does no range check, so NaN or infinite heights flow into
            // every scaled point on the next update.
            field = value
        }

    /**
     * Consecutive duplicate points, such as the repeated (30.22, 164.73), are zero-length steps.
     * toCustomPoint carries them over unchanged because their delta is zero.
     */
    private val doorstep: List<PointF> = listOf(
        PointF(27.62F, 449.33F),
        PointF(27.52F, 448.83F),
        PointF(27.52F, 448.23F),
        PointF(27.72F, 447.23F),
        PointF(27.82F, 435.43F),
        PointF(28.62F, 427.43F),
        PointF(29.22F, 422.53F),
        PointF(29.62F, 419.13F),
        PointF(30.22F, 256.13F),
        PointF(30.12F, 164.73F),
        PointF(30.22F, 164.73F),
        PointF(30.22F, 164.73F),
        PointF(41.92F, 164.73F),
        PointF(49.02F, 164.73F),
        PointF(52.12F, 164.73F),
        PointF(55.12F, 164.43F),
        PointF(58.12F, 163.93F),
        PointF(58.12F, 173.23F),
        PointF(58.02F, 173.23F),
        PointF(58.02F, 173.33F),
        PointF(57.92F, 173.33F),
        PointF(55.32F, 174.83F),
        PointF(53.22F, 176.13F),
        PointF(51.92F, 177.03F),
        PointF(51.92F, 177.03F),
        PointF(42.42F, 183.13F),
        PointF(42.22F, 196.43F),
        PointF(41.92F, 209.83F),
        PointF(41.52F, 280.93F),
        PointF(41.52F, 280.93F),
        PointF(41.42F, 287.63F),
        PointF(39.82F, 431.53F),
        PointF(39.62F, 449.13F),
        PointF(39.62F, 449.33F),
        PointF(35.52F, 449.33F),
        PointF(31.82F, 449.33F),
        PointF(27.62F, 449.33F)
    )
    /**
     * Built once at object initialisation, while viewHeight is still 0F. That makes r equal to 0,
     * so every entry is (0, 0) until update reassigns it. The same holds for every custom array
     * below.
     */
    var customDoorstep = toCustomPoint(doorstep, viewHeight).toTypedArray()

    /**
     * Reaches y 613.63, the largest y of any outline, just under the 615 reference height. Scaled
     * by viewHeight / 615, its lowest point lands at about 0.998 of the view height.
     */
    private val frontBumper: List<PointF> = listOf(
        PointF(85.52F, 575.53F),
        PointF(85.42F, 576.03F),
        PointF(85.32F, 576.73F),
        PointF(85.12F, 577.83F),
        PointF(85.02F, 578.63F),
        PointF(84.92F, 579.53F),
        PointF(84.82F, 580.53F),
        PointF(84.62F, 582.83F),
        PointF(84.42F, 585.73F),
        PointF(84.22F, 588.73F),
        PointF(84.12F, 590.03F),
        PointF(84.12F, 591.23F),
        PointF(84.02F, 592.53F),
        PointF(83.72F, 598.73F),
        PointF(83.42F, 604.23F),
        PointF(83.42F, 604.23F),
        PointF(83.42F, 604.23F),
        PointF(80.22F, 609.03F),
        PointF(78.12F, 609.23F),
        PointF(77.02F, 609.43F),
        PointF(75.52F, 609.53F),
        PointF(74.02F, 609.63F),
        PointF(74.02F, 609.73F),
        PointF(71.52F, 609.93F),
        PointF(68.82F, 610.03F),
        PointF(66.62F, 610.13F),
        PointF(66.52F, 606.13F),
        PointF(66.12F, 606.13F),
        PointF(58.22F, 604.03F),
        PointF(58.22F, 604.13F),
        PointF(42.42F, 610.53F),
        PointF(42.52F, 610.43F),
        PointF(42.52F, 610.33F),
        PointF(42.42F, 610.43F),
        PointF(36.82F, 613.63F),
        PointF(35.72F, 608.63F),
        PointF(35.72F, 608.63F),
        PointF(29.02F, 556.43F),
        PointF(31.42F, 556.43F),
        PointF(33.52F, 556.43F),
        PointF(35.52F, 556.43F),
        PointF(50.82F, 556.33F),
        PointF(59.82F, 555.93F),
        PointF(68.32F, 553.43F),
        PointF(75.72F, 549.03F),
        PointF(76.72F, 548.43F),
        PointF(77.72F, 547.83F),
        PointF(78.72F, 547.13F),
        PointF(78.92F, 547.53F),
        PointF(82.92F, 557.43F),
        PointF(84.42F, 564.53F),
        PointF(84.52F, 565.13F),
        PointF(84.62F, 565.63F),
        PointF(84.72F, 566.13F),
        PointF(84.82F, 566.63F),
        PointF(84.92F, 567.13F),
        PointF(85.02F, 567.63F),
        PointF(85.42F, 570.03F),
        PointF(85.52F, 571.83F),
        PointF(85.52F, 573.13F),
        PointF(85.52F, 573.43F),
        PointF(85.52F, 573.63F),
        PointF(85.52F, 573.83F),
        PointF(85.62F, 574.73F),
        PointF(85.62F, 575.43F),
        PointF(85.52F, 575.53F)

    )
    /**
     * A public var that update replaces rather than edits in place. Code that kept a reference to
     * an earlier array still sees the old scale.
     */
    var customFrontBumper = toCustomPoint(frontBumper, viewHeight).toTypedArray()

    /**
     * Reaches down to y 0.93, near the top of the reference space, which is where the back-named
     * outlines cluster.
     */
    private val backBumper: List<PointF> = listOf(
        PointF(85.62F, 72.73F),
        PointF(85.62F, 72.63F),
        PointF(85.52F, 72.63F),
        PointF(85.42F, 72.53F),
        PointF(85.42F, 72.83F),
        PointF(83.22F, 70.53F),
        PointF(80.82F, 68.63F),
        PointF(78.12F, 66.83F),
        PointF(76.62F, 65.93F),
        PointF(75.22F, 65.13F),
        PointF(74.32F, 64.53F),
        PointF(73.82F, 64.23F),
        PointF(73.32F, 64.03F),
        PointF(72.82F, 63.73F),
        PointF(72.82F, 63.63F),
        PointF(65.62F, 60.03F),
        PointF(57.42F, 57.93F),
        PointF(48.82F, 57.93F),
        PointF(36.52F, 57.93F),
        PointF(36.22F, 57.93F),
        PointF(36.22F, 57.93F),
        PointF(36.02F, 57.93F),
        PointF(43.82F, 12.83F),
        PointF(43.82F, 12.83F),
        PointF(60.32F, 1.13F),
        PointF(62.52F, 0.93F),
        PointF(63.12F, 0.93F),
        PointF(63.92F, 1.03F),
        PointF(64.82F, 1.23F),
        PointF(64.72F, 1.63F),
        PointF(64.82F, 1.63F),
        PointF(64.92F, 1.23F),
        PointF(67.32F, 1.83F),
        PointF(70.32F, 3.03F),
        PointF(70.52F, 3.13F),
        PointF(70.82F, 3.13F),
        PointF(71.82F, 3.03F),
        PointF(73.32F, 2.93F),
        PointF(76.92F, 2.63F),
        PointF(83.32F, 2.23F),
        PointF(85.82F, 3.03F),
        PointF(85.92F, 3.03F),
        PointF(85.92F, 3.03F),
        PointF(86.02F, 3.03F),
        PointF(86.12F, 3.03F),
        PointF(86.22F, 3.13F),
        PointF(86.22F, 3.13F),
        PointF(86.52F, 3.23F),
        PointF(86.82F, 3.43F),
        PointF(87.22F, 3.63F),
        PointF(88.62F, 4.43F),
        PointF(90.32F, 6.03F),
        PointF(91.82F, 7.53F),
        PointF(94.02F, 9.73F),
        PointF(95.92F, 11.83F),
        PointF(95.92F, 11.83F),
        PointF(85.62F, 72.73F)
    )
    /**
     * With viewHeight 615, r is 1 and the first entry equals the source point (85.62, 72.73).
     */
    var customBackBumper = toCustomPoint(backBumper, viewHeight).toTypedArray()

    /**
     * Its vertices (103.62, 558.33), (87.52, 568.33) and (104.02, 594.03) also appear in
     * frontWing, shifted by at most 0.1 in y. The two shapes therefore meet along a shared edge
     * when drawn at the same scale.
     */
    private val frontLight: List<PointF> = listOf(
        PointF(104.02F, 594.03F),
        PointF(104.02F, 594.03F),
        PointF(105.82F, 583.53F),
        PointF(108.42F, 560.93F),
        PointF(107.72F, 555.83F),
        PointF(103.62F, 558.33F),
        PointF(103.62F, 558.33F),
        PointF(103.62F, 558.33F),
        PointF(87.52F, 568.33F),
        PointF(85.52F, 575.73F),
        PointF(84.52F, 579.33F),
        PointF(83.52F, 604.23F),
        PointF(83.52F, 604.23F),
        PointF(95.42F, 599.33F),
        PointF(104.02F, 594.03F),
        PointF(104.02F, 594.03F)
    )
    /**
     * toTypedArray copies the converted list into an Array<Polygon.Point>; only the array is kept.
     */
    var customFrontLight = toCustomPoint(frontLight, viewHeight).toTypedArray()

    /**
     * Also reuses doorstep points (39.62, 449.13) and (39.82, 431.53) and the corner (132.02,
     * 429.83) that frontDoor holds. Its arc from (73.72, 553.03) through (96.12, 503.03) to
     * (73.62, 452.83) frames the frontWheel outline, which spans y 457.43 to 548.43.
     */
    private val frontWing: List<PointF> = listOf(
        PointF(125.62F, 467.23F),
        PointF(108.42F, 590.53F),
        PointF(107.02F, 591.83F),
        PointF(105.62F, 593.03F),
        PointF(104.02F, 594.03F),
        PointF(104.02F, 594.03F),
        PointF(105.82F, 583.53F),
        PointF(108.42F, 560.93F),
        PointF(108.42F, 560.63F),
        PointF(108.52F, 560.33F),
        PointF(108.52F, 560.03F),
        PointF(108.52F, 560.33F),
        PointF(108.42F, 560.63F),
        PointF(108.42F, 560.83F),
        PointF(107.72F, 555.73F),
        PointF(103.62F, 558.23F),
        PointF(103.62F, 558.23F),
        PointF(103.62F, 558.23F),
        PointF(87.52F, 568.23F),
        PointF(85.52F, 575.63F),
        PointF(85.62F, 575.23F),
        PointF(86.02F, 571.53F),
        PointF(84.52F, 564.43F),
        PointF(83.02F, 557.53F),
        PointF(79.22F, 547.93F),
        PointF(78.82F, 547.13F),
        PointF(70.82F, 552.63F),
        PointF(61.22F, 555.93F),
        PointF(50.92F, 556.33F),
        PointF(50.22F, 556.33F),
        PointF(49.52F, 556.43F),
        PointF(48.82F, 556.43F),
        PointF(44.02F, 556.43F),
        PointF(40.12F, 556.43F),
        PointF(35.72F, 556.43F),
        PointF(33.72F, 556.43F),
        PointF(31.52F, 556.43F),
        PointF(29.22F, 556.43F),
        PointF(28.82F, 553.03F),
        PointF(35.42F, 553.03F),
        PointF(40.02F, 553.03F),
        PointF(46.12F, 553.03F),
        PointF(73.72F, 553.03F),
        PointF(96.12F, 530.63F),
        PointF(96.12F, 503.03F),
        PointF(96.02F, 475.23F),
        PointF(73.62F, 452.83F),
        PointF(46.02F, 452.83F),
        PointF(38.62F, 452.83F),
        PointF(33.82F, 452.83F),
        PointF(27.52F, 452.83F),
        PointF(27.52F, 452.83F),
        PointF(27.52F, 452.83F),
        PointF(27.62F, 449.43F),
        PointF(31.82F, 449.43F),
        PointF(35.52F, 449.43F),
        PointF(39.62F, 449.43F),
        PointF(39.62F, 449.33F),
        PointF(39.62F, 449.13F),
        PointF(39.82F, 431.53F),
        PointF(56.42F, 433.93F),
        PointF(56.42F, 433.83F),
        PointF(57.12F, 433.93F),
        PointF(86.02F, 436.83F),
        PointF(109.42F, 435.93F),
        PointF(118.72F, 433.93F),
        PointF(118.82F, 433.93F),
        PointF(118.82F, 433.93F),
        PointF(118.92F, 433.93F),
        PointF(118.92F, 434.03F),
        PointF(128.12F, 432.03F),
        PointF(132.02F, 429.83F),
        PointF(132.02F, 429.83F),
        PointF(135.32F, 439.23F),
        PointF(135.32F, 439.23F),
        PointF(127.32F, 450.23F),
        PointF(125.62F, 467.23F)
    )
    /**
     * Like every custom array, this holds only origin points if read before the first update call.
     */
    var customFrontWing = toCustomPoint(frontWing, viewHeight).toTypedArray()

    /**
     * Spans x 108.82 to 129.82 and y 12.03 to 41.43. Its edge at x 129.82 lines up with the
     * vertical run at x 129.62 to 129.72 in backWing.
     */
    private val backLight: List<PointF> = listOf(
        PointF(122.22F, 38.73F),
        PointF(122.02F, 38.63F),
        PointF(121.72F, 38.43F),
        PointF(121.52F, 38.33F),
        PointF(120.52F, 37.83F),
        PointF(119.42F, 37.33F),
        PointF(118.32F, 36.73F),
        PointF(117.92F, 36.63F),
        PointF(117.72F, 36.53F),
        PointF(117.62F, 36.43F),
        PointF(117.42F, 36.33F),
        PointF(117.42F, 36.23F),
        PointF(115.72F, 35.33F),
        PointF(114.12F, 34.43F),
        PointF(112.92F, 33.83F),
        PointF(111.92F, 33.33F),
        PointF(111.32F, 33.03F),
        PointF(111.32F, 33.03F),
        PointF(111.32F, 33.03F),
        PointF(111.22F, 32.93F),
        PointF(111.12F, 32.83F),
        PointF(110.62F, 32.43F),
        PointF(109.22F, 30.93F),
        PointF(109.12F, 28.93F),
        PointF(109.12F, 28.73F),
        PointF(109.12F, 28.33F),
        PointF(109.12F, 27.83F),
        PointF(108.92F, 26.63F),
        PointF(108.82F, 25.23F),
        PointF(109.12F, 23.93F),
        PointF(111.22F, 14.13F),
        PointF(111.32F, 13.63F),
        PointF(111.32F, 13.33F),
        PointF(111.32F, 13.33F),
        PointF(113.52F, 13.13F),
        PointF(113.92F, 13.13F),
        PointF(129.82F, 12.03F),
        PointF(129.82F, 37.43F),
        PointF(129.82F, 37.53F),
        PointF(129.82F, 37.53F),
        PointF(127.12F, 41.43F),
        PointF(122.22F, 38.73F)
    )
    var customBackLight = toCustomPoint(backLight, viewHeight).toTypedArray()

    /**
     * Rounded shape about 11 units wide and 23 tall (x 114.12 to 125.02, y 152.93 to 175.43). At
     * viewHeight 1230, r is 2 and it becomes about 22 by 45.
     */
    private val backDoorHandle: List<PointF> = listOf(
        PointF(124.62F, 172.43F),
        PointF(124.62F, 174.13F),
        PointF(123.22F, 175.43F),
        PointF(121.62F, 175.43F),
        PointF(119.52F, 175.43F),
        PointF(114.12F, 172.93F),
        PointF(114.12F, 167.13F),
        PointF(114.12F, 167.13F),
        PointF(114.12F, 160.93F),
        PointF(114.92F, 154.43F),
        PointF(119.72F, 153.03F),
        PointF(119.72F, 153.03F),
        PointF(119.72F, 152.93F),
        PointF(121.92F, 152.93F),
        PointF(123.62F, 152.93F),
        PointF(125.02F, 154.33F),
        PointF(124.92F, 156.03F),
        PointF(124.62F, 172.43F)
    )
    var customBackDoorHandle = toCustomPoint(backDoorHandle, viewHeight).toTypedArray()

    /**
     * Same kind of shape as backDoorHandle, placed around y 293 to 316. That is inside the
     * frontDoor outline, whose y runs from 271.03 to 436.93.
     */
    private val frontDoorHandle: List<PointF> = listOf(
        PointF(120.72F, 312.83F),
        PointF(120.62F, 314.43F),
        PointF(119.32F, 315.73F),
        PointF(117.62F, 315.73F),
        PointF(115.62F, 315.63F),
        PointF(110.22F, 313.03F),
        PointF(110.42F, 307.13F),
        PointF(110.42F, 307.13F),
        PointF(110.52F, 300.93F),
        PointF(111.52F, 294.43F),
        PointF(116.32F, 293.13F),
        PointF(116.32F, 293.13F),
        PointF(116.32F, 293.23F),
        PointF(118.42F, 293.23F),
        PointF(120.12F, 293.23F),
        PointF(121.42F, 294.73F),
        PointF(121.42F, 296.43F),
        PointF(120.72F, 312.83F)
    )
    var customFrontDoorHandle = toCustomPoint(frontDoorHandle, viewHeight).toTypedArray()

    /**
     * Lies between y 389.73 and 425.13. Its corner (132.02, 425.13) sits just above the (132.02,
     * 429.83) corner that frontDoor and frontWing share.
     */
    private val frontMirror: List<PointF> = listOf(
        PointF(151.92F, 403.03F),
        PointF(151.62F, 404.03F),
        PointF(151.12F, 404.93F),
        PointF(150.62F, 405.73F),
        PointF(149.82F, 406.93F),
        PointF(149.02F, 407.63F),
        PointF(149.02F, 407.63F),
        PointF(149.02F, 407.63F),
        PointF(147.42F, 408.83F),
        PointF(145.52F, 409.63F),
        PointF(138.82F, 420.03F),
        PointF(132.02F, 425.13F),
        PointF(132.02F, 425.13F),
        PointF(132.92F, 405.13F),
        PointF(132.92F, 404.63F),
        PointF(132.92F, 403.53F),
        PointF(133.12F, 401.73F),
        PointF(134.02F, 395.83F),
        PointF(134.92F, 393.03F),
        PointF(135.02F, 392.83F),
        PointF(135.12F, 392.53F),
        PointF(135.22F, 392.33F),
        PointF(135.32F, 392.33F),
        PointF(136.72F, 389.73F),
        PointF(139.72F, 390.03F),
        PointF(139.72F, 390.03F),
        PointF(139.72F, 390.03F),
        PointF(143.62F, 390.03F),
        PointF(146.62F, 390.03F),
        PointF(149.62F, 390.03F),
        PointF(151.62F, 392.23F),
        PointF(151.92F, 393.73F),
        PointF(152.12F, 394.43F),
        PointF(152.32F, 396.03F),
        PointF(152.32F, 397.83F),
        PointF(152.42F, 399.63F),
        PointF(152.32F, 401.63F),
        PointF(151.92F, 403.03F)
    )
    var customFrontMirror = toCustomPoint(frontMirror, viewHeight).toTypedArray()

    /**
     * The longest outline here. Its arc from (73.62, 61.63) through (96.02, 111.63) to (73.62,
     * 161.63) frames the backWheel outline, which spans y 66.43 to 157.43.
     */
    private val backWing: List<PointF> = listOf(

        PointF(190.42F, 180.53F),
        PointF(188.42F, 168.63F),
        PointF(185.92F, 157.53F),
        PointF(182.82F, 146.63F),
        PointF(181.82F, 143.13F),
        PointF(180.82F, 139.73F),
        PointF(179.72F, 136.23F),
        PointF(172.32F, 113.03F),
        PointF(162.12F, 90.13F),
        PointF(149.22F, 62.83F),
        PointF(150.62F, 58.83F),
        PointF(151.72F, 56.03F),
        PointF(152.32F, 54.13F),
        PointF(153.92F, 49.73F),
        PointF(153.92F, 49.73F),
        PointF(153.92F, 49.73F),
        PointF(150.52F, 14.23F),
        PointF(150.52F, 14.23F),
        PointF(150.32F, 13.83F),
        PointF(149.82F, 13.33F),
        PointF(149.62F, 13.13F),
        PointF(149.42F, 12.93F),
        PointF(149.12F, 12.73F),
        PointF(148.52F, 12.33F),
        PointF(147.82F, 12.03F),
        PointF(146.92F, 12.03F),
        PointF(146.12F, 11.93F),
        PointF(145.32F, 12.13F),
        PointF(144.32F, 12.63F),
        PointF(144.22F, 12.73F),
        PointF(143.22F, 13.03F),
        PointF(138.72F, 14.33F),
        PointF(135.82F, 13.33F),
        PointF(133.72F, 12.63F),
        PointF(129.72F, 12.03F),
        PointF(129.72F, 12.03F),
        PointF(129.62F, 37.33F),
        PointF(129.62F, 37.33F),
        PointF(127.32F, 40.03F),
        PointF(124.42F, 39.33F),
        PointF(123.32F, 39.03F),
        PointF(121.12F, 38.03F),
        PointF(118.72F, 36.83F),
        PointF(118.82F, 36.83F),
        PointF(118.82F, 36.83F),
        PointF(118.72F, 36.83F),
        PointF(118.62F, 36.83F),
        PointF(114.92F, 34.93F),
        PointF(111.12F, 32.73F),
        PointF(111.12F, 32.73F),
        PointF(111.12F, 32.73F),
        PointF(110.32F, 32.13F),
        PointF(109.72F, 31.13F),
        PointF(108.52F, 28.73F),
        PointF(109.32F, 26.53F),
        PointF(109.32F, 26.53F),
        PointF(109.22F, 26.53F),
        PointF(111.12F, 13.33F),
        PointF(111.12F, 13.33F),
        PointF(95.82F, 12.03F),
        PointF(85.52F, 72.63F),
        PointF(85.62F, 72.73F),
        PointF(85.62F, 72.83F),
        PointF(85.62F, 72.83F),
        PointF(85.62F, 72.83F),
        PointF(85.52F, 72.83F),
        PointF(81.82F, 69.23F),
        PointF(77.52F, 66.23F),
        PointF(72.82F, 63.83F),
        PointF(65.62F, 60.13F),
        PointF(57.42F, 58.13F),
        PointF(48.82F, 58.13F),
        PointF(40.42F, 58.13F),
        PointF(36.22F, 58.13F),
        PointF(36.22F, 58.13F),
        PointF(36.02F, 58.13F),
        PointF(35.42F, 61.63F),
        PointF(35.42F, 61.63F),
        PointF(38.62F, 61.63F),
        PointF(46.02F, 61.63F),
        PointF(73.62F, 61.63F),
        PointF(96.02F, 84.03F),
        PointF(96.02F, 111.63F),
        PointF(96.02F, 139.23F),
        PointF(73.62F, 161.63F),
        PointF(46.02F, 161.63F),
        PointF(39.92F, 161.63F),
        PointF(30.02F, 161.63F),
        PointF(30.02F, 161.63F),
        PointF(29.92F, 161.63F),
        PointF(29.92F, 162.73F),
        PointF(29.92F, 163.93F),
        PointF(29.92F, 165.03F),
        PointF(29.92F, 165.13F),
        PointF(48.72F, 165.13F),
        PointF(51.82F, 165.13F),
        PointF(54.92F, 164.83F),
        PointF(57.92F, 164.33F),
        PointF(57.92F, 173.43F),
        PointF(75.92F, 163.63F),
        PointF(119.92F, 143.83F),
        PointF(126.02F, 141.73F),
        PointF(127.12F, 141.43F),
        PointF(129.32F, 141.33F),
        PointF(129.32F, 141.33F),
        PointF(129.42F, 141.33F),
        PointF(129.72F, 141.33F),
        PointF(131.62F, 141.43F),
        PointF(131.82F, 141.43F),
        PointF(136.12F, 141.93F),
        PointF(140.12F, 143.93F),
        PointF(141.42F, 144.73F),
        PointF(141.82F, 144.93F),
        PointF(183.12F, 167.83F),
        PointF(183.12F, 167.83F),
        PointF(183.22F, 167.83F),
        PointF(184.02F, 171.03F),
        PointF(184.82F, 174.43F),
        PointF(185.52F, 177.83F),
        PointF(190.42F, 180.53F)
    )
    /**
     * Rebuilt only by update, alongside the seventeen other arrays.
     */
    var customBackWing = toCustomPoint(backWing, viewHeight).toTypedArray()

    /**
     * Shares the vertices (41.32, 287.73) and (125.52, 283.43) with frontDoor, so the two doors
     * meet along a line near y 280 to 288.
     */
    private val backDoor: List<PointF> = listOf(
        PointF(192.22F, 265.93F),
        PointF(138.32F, 276.53F),
        PointF(138.32F, 276.63F),
        PointF(138.32F, 277.73F),
        PointF(138.22F, 278.73F),
        PointF(138.22F, 279.83F),
        PointF(138.22F, 279.83F),
        PointF(133.22F, 281.83F),
        PointF(125.52F, 283.33F),
        PointF(125.52F, 283.43F),
        PointF(125.42F, 283.43F),
        PointF(125.22F, 283.53F),
        PointF(125.02F, 283.53F),
        PointF(105.82F, 288.23F),
        PointF(79.02F, 288.03F),
        PointF(78.92F, 288.03F),
        PointF(71.92F, 288.33F),
        PointF(41.32F, 287.73F),
        PointF(41.32F, 287.73F),
        PointF(41.42F, 281.03F),
        PointF(41.42F, 281.03F),
        PointF(41.82F, 209.93F),
        PointF(42.12F, 196.53F),
        PointF(42.32F, 183.23F),
        PointF(51.82F, 177.13F),
        PointF(51.82F, 177.13F),
        PointF(53.12F, 176.23F),
        PointF(55.12F, 175.03F),
        PointF(57.62F, 173.53F),
        PointF(62.72F, 170.73F),
        PointF(121.62F, 143.33F),
        PointF(126.02F, 141.93F),
        PointF(127.12F, 141.63F),
        PointF(128.22F, 141.43F),
        PointF(129.32F, 141.43F),
        PointF(129.32F, 141.33F),
        PointF(134.52F, 141.13F),
        PointF(139.82F, 143.73F),
        PointF(141.42F, 144.63F),
        PointF(141.52F, 144.63F),
        PointF(141.82F, 144.83F),
        PointF(142.02F, 144.93F),
        PointF(142.02F, 144.93F),
        PointF(183.22F, 167.83F),
        PointF(184.02F, 171.03F),
        PointF(184.82F, 174.43F),
        PointF(185.52F, 177.73F),
        PointF(185.42F, 177.73F),
        PointF(192.32F, 211.83F),
        PointF(192.42F, 251.93F),
        PointF(192.22F, 265.93F)
    )
    var customBackDoor = toCustomPoint(backDoor, viewHeight).toTypedArray()

    /**
     * Its upper edge runs from (192.12, 271.03) down to the shared door vertices. Its lower end
     * reaches (39.72, 431.63), next to the doorstep corner (39.82, 431.53).
     */
    private val frontDoor: List<PointF> = listOf(
        PointF(192.12F, 271.03F),
        PointF(190.22F, 304.33F),
        PointF(186.62F, 327.53F),
        PointF(181.42F, 345.73F),
        PointF(176.42F, 363.53F),
        PointF(169.92F, 376.63F),
        PointF(162.22F, 389.93F),
        PointF(158.62F, 396.23F),
        PointF(155.12F, 401.63F),
        PointF(151.72F, 406.43F),
        PointF(140.62F, 422.23F),
        PointF(132.02F, 429.83F),
        PointF(132.02F, 429.83F),
        PointF(132.02F, 429.83F),
        PointF(128.22F, 432.03F),
        PointF(119.02F, 434.03F),
        PointF(118.92F, 434.03F),
        PointF(118.82F, 434.03F),
        PointF(118.82F, 434.03F),
        PointF(109.42F, 436.03F),
        PointF(86.02F, 436.93F),
        PointF(57.22F, 434.03F),
        PointF(56.72F, 434.03F),
        PointF(56.52F, 433.93F),
        PointF(39.72F, 431.63F),
        PointF(41.32F, 287.73F),
        PointF(41.42F, 287.73F),
        PointF(57.32F, 287.93F),
        PointF(57.42F, 288.03F),
        PointF(57.82F, 288.03F),
        PointF(86.22F, 289.23F),
        PointF(117.12F, 285.13F),
        PointF(125.12F, 283.53F),
        PointF(125.32F, 283.53F),
        PointF(125.42F, 283.43F),
        PointF(125.52F, 283.43F),
        PointF(133.22F, 281.93F),
        PointF(138.22F, 279.93F),
        PointF(138.22F, 279.93F),
        PointF(138.02F, 284.53F),
        PointF(192.12F, 271.03F)
    )
    var customFrontDoor = toCustomPoint(frontDoor, viewHeight).toTypedArray()

    /**
     * Uses half-unit coordinates, unlike the two-decimal outlines around it. toCustomPoint treats
     * both alike because it only multiplies by r.
     */
    private val frontDoorWindow: List<PointF> = listOf(
        PointF(187.5F, 276F),
        PointF(138F, 289.5F),
        PointF(132.5F, 415F),
        PointF(132.5F, 424.5F),
        PointF(138.5F, 419F),
        PointF(145F, 410.5F),
        PointF(148F, 407.5F),
        PointF(151F, 405F),
        PointF(153F, 400F),
        PointF(159F, 389.5F),
        PointF(167F, 374.5F),
        PointF(174F, 360.5F),
        PointF(179.5F, 346F),
        PointF(183.5F, 326F),
        PointF(185F, 315.5F),
        PointF(186.5F, 302F),
        PointF(187.5F, 288F),
        PointF(187.5F, 276F)
    )
    var customFrontDoorWindow = toCustomPoint(frontDoorWindow, viewHeight).toTypedArray()

    /**
     * Worked example at viewHeight 307.5, where r is 0.5. The first point (181, 175) becomes
     * (90.5, 87.5). The next point (141.5, 155.5) differs from it by (-39.5, -19.5), which scales
     * to (-19.75, -9.75), giving (70.75, 77.75).
     */
    private val backDoorWindow: List<PointF> = listOf(
        PointF(181F, 175F),
        PointF(141.5F, 155.5F),
        PointF(138.5F, 257F),
        PointF(138.5F, 276.5F),
        PointF(187.5F, 266.5F),
        PointF(188F, 257F),
        PointF(188F, 244.5F),
        PointF(187F, 227F),
        PointF(185.5F, 211F),
        PointF(183.5F, 194F),
        PointF(181F, 175F)
    )
    var customBackDoorWindow = toCustomPoint(backDoorWindow, viewHeight).toTypedArray()

    /**
     * Reaches x 203.02, the largest x of any outline. The scaled drawing is therefore about 203.02
     * / 615, roughly 0.33 of viewHeight, wide.
     */
    private val roof: List<PointF> = listOf(
        PointF(182.92F, 146.53F),
        PointF(187.72F, 163.83F),
        PointF(191.12F, 181.73F),
        PointF(193.22F, 202.23F),
        PointF(198.52F, 254.03F),
        PointF(195.82F, 322.43F),
        PointF(183.32F, 356.73F),
        PointF(183.02F, 357.43F),
        PointF(182.82F, 358.03F),
        PointF(182.52F, 358.73F),
        PointF(186.02F, 366.03F),
        PointF(186.42F, 366.83F),
        PointF(186.42F, 366.83F),
        PointF(198.72F, 327.23F),
        PointF(200.72F, 269.13F),
        PointF(203.02F, 201.63F),
        PointF(190.62F, 148.03F),
        PointF(188.82F, 139.33F),
        PointF(188.82F, 139.33F),
        PointF(188.62F, 139.53F),
        PointF(188.32F, 139.83F),
        PointF(187.12F, 140.93F),
        PointF(184.32F, 143.83F),
        PointF(182.92F, 146.53F)
    )
    var customRoof = toCustomPoint(roof, viewHeight).toTypedArray()

    /**
     * Rounded rectangle spanning roughly x 105.82 to 121.82 and y 68.83 to 93.33, in the
     * back-named region of the reference space.
     */
    private val fuelTank: List<PointF> = listOf(
        PointF(105.82F, 88.13F),
        PointF(105.82F, 74.03F),
        PointF(105.82F, 71.13F),
        PointF(108.12F, 68.83F),
        PointF(111.02F, 68.83F),
        PointF(114.22F, 68.83F),
        PointF(118.42F, 68.83F),
        PointF(121.82F, 72.23F),
        PointF(121.82F, 76.43F),
        PointF(121.82F, 87.13F),
        PointF(121.82F, 90.53F),
        PointF(119.02F, 93.33F),
        PointF(115.62F, 93.33F),
        PointF(111.02F, 93.33F),
        PointF(108.12F, 93.33F),
        PointF(105.82F, 91.03F),
        PointF(105.82F, 88.13F)
    )
    var customFuelTank = toCustomPoint(fuelTank, viewHeight).toTypedArray()

    /**
     * Twenty-one distinct points approximating a circle about 91 units across (x 0.62 to 91.62).
     * The 0.62 is the smallest x of any outline.
     */
    private val backWheel: List<PointF> = listOf(
        PointF(32.62F, 155.93F),
        PointF(45.62F, 157.43F),
        PointF(64.12F, 154.43F),
        PointF(74.62F, 146.93F),
        PointF(82.62F, 139.93F),
        PointF(88.12F, 129.43F),
        PointF(91.62F, 116.93F),
        PointF(90.62F, 101.43F),
        PointF(84.12F, 86.93F),
        PointF(74.62F, 76.43F),
        PointF(64.12F, 69.43F),
        PointF(48.62F, 66.43F),
        PointF(34.62F, 67.43F),
        PointF(23.12F, 72.43F),
        PointF(12.62F, 80.93F),
        PointF(4.12F, 93.43F),
        PointF(0.62F, 107.93F),
        PointF(1.62F, 119.93F),
        PointF(5.62F, 132.43F),
        PointF(12.12F, 141.93F),
        PointF(21.12F, 149.93F),
        PointF(32.62F, 155.93F)
    )
    var customBackWheel = toCustomPoint(backWheel, viewHeight).toTypedArray()

    /**
     * Each point equals the matching backWheel point shifted by (1, 391); for example, (32.62,
     * 155.93) becomes (33.62, 546.93). Both wheels therefore have the same shape.
     */
    private val frontWheel: List<PointF> = listOf(
        PointF(33.62F, 546.93F),
        PointF(46.62F, 548.43F),
        PointF(65.12F, 545.43F),
        PointF(75.62F, 537.93F),
        PointF(83.62F, 530.93F),
        PointF(89.12F, 520.43F),
        PointF(92.62F, 507.93F),
        PointF(91.62F, 492.43F),
        PointF(85.12F, 477.93F),
        PointF(75.62F, 467.43F),
        PointF(65.12F, 460.43F),
        PointF(49.62F, 457.43F),
        PointF(35.62F, 458.43F),
        PointF(24.12F, 463.43F),
        PointF(13.62F, 471.93F),
        PointF(5.12F, 484.43F),
        PointF(1.62F, 498.93F),
        PointF(2.62F, 510.93F),
        PointF(6.62F, 523.43F),
        PointF(13.12F, 532.93F),
        PointF(22.12F, 540.93F),
        PointF(33.62F, 546.93F)
    )
    var customFrontWheel = toCustomPoint(frontWheel, viewHeight).toTypedArray()

    /**
     * Rebuilds all eighteen public arrays from the private outlines using the current viewHeight.
     * It must run after each viewHeight change and before the arrays are read. Each assignment is
     * independent, so their order does not change the result. An outline left out here would keep
     * its previous scale.
     */
    fun update() {
        // Passes the property itself, so the ratio comes from whatever viewHeight holds when
        // update runs.
        customDoorstep = toCustomPoint(doorstep, viewHeight).toTypedArray()
        customFrontBumper = toCustomPoint(frontBumper, viewHeight).toTypedArray()
        customBackBumper = toCustomPoint(backBumper, viewHeight).toTypedArray()
        customFrontLight = toCustomPoint(frontLight, viewHeight).toTypedArray()
        customFrontWing = toCustomPoint(frontWing, viewHeight).toTypedArray()
        customBackLight = toCustomPoint(backLight, viewHeight).toTypedArray()
        customBackDoorHandle = toCustomPoint(backDoorHandle, viewHeight).toTypedArray()
        customFrontDoorHandle = toCustomPoint(frontDoorHandle, viewHeight).toTypedArray()
        customFrontMirror = toCustomPoint(frontMirror, viewHeight).toTypedArray()
        customBackWing = toCustomPoint(backWing, viewHeight).toTypedArray()
        customBackDoor = toCustomPoint(backDoor, viewHeight).toTypedArray()
        customFrontDoor = toCustomPoint(frontDoor, viewHeight).toTypedArray()
        customFrontDoorWindow = toCustomPoint(frontDoorWindow, viewHeight).toTypedArray()
        customBackDoorWindow = toCustomPoint(backDoorWindow, viewHeight).toTypedArray()
        customRoof = toCustomPoint(roof, viewHeight).toTypedArray()
        customFuelTank = toCustomPoint(fuelTank, viewHeight).toTypedArray()
        customBackWheel = toCustomPoint(backWheel, viewHeight).toTypedArray()
        customFrontWheel = toCustomPoint(frontWheel, viewHeight).toTypedArray()
    }

    // Scales the outline from the 615-unit reference height to the view height
    private fun toCustomPoint(points: List<PointF>, viewHeight: Float): List<Polygon.Point> {
        val list: MutableList<Polygon.Point> = mutableListOf()
        // Ratio of target height to reference height: viewHeight 1230 gives r = 2, and 307.5 gives
        // r = 0.5. X is scaled by the same r, so shapes keep their proportions and the drawn width
        // follows from the height alone.
        val r = viewHeight / 615f
        // The first point is scaled directly, and the + 0f terms leave it unchanged. With r = 2,
        // doorstep's (27.62, 449.33) becomes (55.24, 898.66).
        var point = Polygon.Point(points[0].x * r + 0f, points[0].y * r + 0f)
        list += point
        // Starts at 1 because index 0 is already placed. The indexing at points[0] above throws on
        // an empty list, so every outline here must hold at least one point. A single-point list
        // yields a single Polygon.Point, since the range 1..0 is empty.
        for (i in 1..points.size - 1) {
            // Each later point is the previous scaled point plus the scaled difference between
            // consecutive source points. This equals points[i] * r up to float rounding, which can
            // build up along the list. Doorstep's second point (27.52, 448.83) differs from the
            // first by (-0.1, -0.5), so with r = 2 it becomes (55.04, 897.66).
            point = Polygon.Point(
                point.x + (points[i].x - points[i - 1].x) * r,
                point.y + (points[i].y - points[i - 1].y) * r
            )
            // Output keeps the input's order and count, so a closed outline stays closed up to
            // rounding: its last point returns to the scaled first point.
            list += point
        }
        // Returns a new list on every call. Nothing is cached, so each update call allocates fresh
        // lists and arrays for all eighteen outlines.
        return list
    }
}
