/*
 * Holds a front view of a car as twenty closed point lists in a reference space about 266 units
 * wide and 201 tall, with y growing downward, and scales each one into an array of Polygon.Point
 * for a view of a given width. The reference lists are private and fixed, and the public custom*
 * arrays are the scaled copies that callers read. Scaling uses shared mutable state, so viewWidth
 * must be set first and update() called after it. Until then the arrays hold the result of the
 * initial width of zero. Parts named left sit at large x and parts named right sit at small x,
 * roughly mirrored about the centre line x ≈ 132.8.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.PointF

object CarInspectionFrontConturPolygonObject {

    /**
     * Target width that every outline is scaled to. Assigning it does not recompute anything: the
     * custom arrays change only when update() runs. At the initial 0 the scale factor is 0, so
     * every scaled point is (0, 0).
     */
    var viewWidth = 0f

    /**
     * Spans x 221.6–257.1 and y 143.9–200.9. Its upper boundary retraces the bumper's lower edge
     * from (221.6, 173.3) round to about (256.9, 143.9), so the two outlines meet along that line.
     * Like every list here, it ends on its first point, and repeated consecutive points are kept
     * as they are.
     */
    private val leftWheel: List<PointF> = listOf(
        PointF(227.8f, 173.3f),
        PointF(234.5f, 173.3f),
        PointF(239.5f, 173.3f),
        PointF(242.5f, 173.3f),
        PointF(244.6f, 171.4f),
        PointF(246.5f, 169.7f),
        PointF(249.2f, 169.7f),
        PointF(251.0f, 169.7f),
        PointF(251.1f, 169.6f),
        PointF(251.3f, 169.5f),
        PointF(251.5f, 169.5f),
        PointF(251.8f, 169.4f),
        PointF(253.0f, 169.1f),
        PointF(254.7f, 168.5f),
        PointF(255.2f, 167.2f),
        PointF(255.4f, 166.8f),
        PointF(255.4f, 166.4f),
        PointF(255.4f, 165.9f),
        PointF(255.3f, 164.3f),
        PointF(254.6f, 162.6f),
        PointF(254.6f, 162.6f),
        PointF(254.6f, 162.6f),
        PointF(255.4f, 154.4f),
        PointF(256.9f, 143.9f),
        PointF(257.1f, 143.9f),
        PointF(257.1f, 196.1f),
        PointF(257.1f, 196.1f),
        PointF(256.9f, 199.9f),
        PointF(252.8f, 200.7f),
        PointF(252.6f, 200.7f),
        PointF(252.2f, 200.8f),
        PointF(251.9f, 200.8f),
        PointF(250.3f, 200.9f),
        PointF(229.1f, 200.8f),
        PointF(227.9f, 200.7f),
        PointF(227.4f, 200.7f),
        PointF(227.1f, 200.7f),
        PointF(227.1f, 200.7f),
        PointF(227.1f, 200.7f),
        PointF(224.2f, 200.2f),
        PointF(223.4f, 197.2f),
        PointF(222.6f, 194.2f),
        PointF(221.6f, 173.4f),
        PointF(221.6f, 173.4f),
        PointF(227.8f, 173.3f),
    )

    /**
     * Spans x 8.7–44.2 and y 143.8–200.9, close to a mirror of leftWheel about the centre line.
     * Its top edge at y 173.3 and the curve above it repeat points of the bumper's left end.
     */
    private val rightWheel: List<PointF> = listOf(
        PointF(8.8f, 143.8f),
        PointF(10.3f, 154.3f),
        PointF(11.1f, 162.5f),
        PointF(11.1f, 162.5f),
        PointF(11.1f, 162.5f),
        PointF(10.3f, 164.2f),
        PointF(10.3f, 165.8f),
        PointF(10.3f, 166.3f),
        PointF(10.3f, 166.7f),
        PointF(10.5f, 167.1f),
        PointF(11.1f, 168.5f),
        PointF(12.8f, 169.0f),
        PointF(14.0f, 169.4f),
        PointF(14.2f, 169.5f),
        PointF(14.4f, 169.5f),
        PointF(14.6f, 169.6f),
        PointF(14.8f, 169.7f),
        PointF(16.5f, 169.7f),
        PointF(19.2f, 169.7f),
        PointF(21.2f, 171.5f),
        PointF(23.1f, 173.3f),
        PointF(26.2f, 173.3f),
        PointF(31.2f, 173.3f),
        PointF(38.0f, 173.3f),
        PointF(44.2f, 173.3f),
        PointF(44.2f, 173.3f),
        PointF(43.2f, 194.2f),
        PointF(42.4f, 197.1f),
        PointF(41.6f, 200.0f),
        PointF(38.7f, 200.6f),
        PointF(38.7f, 200.6f),
        PointF(38.7f, 200.6f),
        PointF(38.4f, 200.6f),
        PointF(37.9f, 200.6f),
        PointF(36.7f, 200.7f),
        PointF(15.5f, 200.9f),
        PointF(13.9f, 200.7f),
        PointF(13.5f, 200.7f),
        PointF(13.2f, 200.6f),
        PointF(13.0f, 200.6f),
        PointF(8.8f, 199.8f),
        PointF(8.7f, 196.0f),
        PointF(8.7f, 196.0f),
        PointF(8.7f, 143.8f),
        PointF(8.8f, 143.8f),
    )

    /**
     * Spans x 1.0–28.4 and y 49.1–73.2. The run (19.2, 73.2), (21.5, 69.9), (25.2, 67.9), (27.0,
     * 67.1) also appears in rightWing, so the mirror and the wing share that edge.
     */
    private val rightMirror: List<PointF> = listOf(
        PointF(17.8f, 68.5f),
        PointF(17.9f, 68.5f),
        PointF(19.2f, 73.2f),
        PointF(21.5f, 69.9f),
        PointF(25.2f, 67.9f),
        PointF(27.0f, 67.1f),
        PointF(27.2f, 66.9f),
        PointF(27.4f, 66.9f),
        PointF(27.5f, 66.8f),
        PointF(27.7f, 65.3f),
        PointF(28.4f, 60.0f),
        PointF(28.2f, 55.3f),
        PointF(27.9f, 50.9f),
        PointF(25.7f, 49.6f),
        PointF(24.8f, 49.2f),
        PointF(24.6f, 49.1f),
        PointF(24.4f, 49.1f),
        PointF(24.4f, 49.1f),
        PointF(14.2f, 49.2f),
        PointF(4.6f, 53.2f),
        PointF(2.2f, 55.0f),
        PointF(1.5f, 55.5f),
        PointF(1.0f, 56.4f),
        PointF(1.0f, 57.3f),
        PointF(1.0f, 61.3f),
        PointF(3.3f, 68.7f),
        PointF(17.8f, 68.5f),
        PointF(17.8f, 68.5f)
    )

    /**
     * Spans x 237.1–264.5 and y 49.1–73.2, roughly mirroring rightMirror. Its lower inner corner
     * near (246.4, 73.2) and (244.0, 69.9) lies within about 0.1 unit of points on leftWing.
     */
    private val leftMirror: List<PointF> = listOf(
        PointF(238.1f, 66.7f),
        PointF(238.2f, 66.9f),
        PointF(244.0f, 69.9f),
        PointF(246.4f, 73.2f),
        PointF(247.8f, 68.4f),
        PointF(249.2f, 68.4f),
        PointF(262.2f, 68.2f),
        PointF(264.4f, 61.3f),
        PointF(264.5f, 61.3f),
        PointF(264.5f, 57.3f),
        PointF(264.5f, 56.4f),
        PointF(264.1f, 55.6f),
        PointF(263.4f, 55.0f),
        PointF(261.0f, 53.1f),
        PointF(251.4f, 49.1f),
        PointF(241.2f, 49.1f),
        PointF(241.2f, 49.1f),
        PointF(241.0f, 49.1f),
        PointF(240.8f, 49.2f),
        PointF(240.7f, 49.1f),
        PointF(239.8f, 49.5f),
        PointF(237.6f, 50.8f),
        PointF(237.3f, 55.2f),
        PointF(237.1f, 59.9f),
        PointF(237.8f, 65.2f),
        PointF(238.1f, 66.7f)
    )

    /**
     * Top strip between y 1.0 and 12.7, symmetric about x 132.8. Its lower edge (58.7, 12.7) →
     * (78.8, 10.7) → (186.8, 10.7) → (206.9, 12.7) runs 0.1 unit above the windshield's upper
     * edge, and its corners (62.2, 5.8) and (203.4, 5.8) are shared with the two stands.
     */
    private val roof: List<PointF> = listOf(
        PointF(62.2f, 5.8f),
        PointF(58.7f, 12.7f),
        PointF(58.7f, 12.7f),
        PointF(78.8f, 10.7f),
        PointF(132.8f, 10.7f),
        PointF(186.8f, 10.7f),
        PointF(206.9f, 12.7f),
        PointF(206.9f, 12.7f),
        PointF(203.4f, 5.8f),
        PointF(203.4f, 5.8f),
        PointF(189.6f, 1.0f),
        PointF(132.8f, 1.0f),
        PointF(76.0f, 1.0f),
        PointF(62.2f, 5.8f),
        PointF(62.2f, 5.8f)
    )

    /**
     * Spans x 7.5–32.6 and y 66.6–120.7. From (25.6, 114.4) to (32.6, 93.1) it follows the outer
     * edge of rightLight within 0.1–0.2 units. Its lower corner (7.7, 120.7), (13.1, 113.5),
     * (22.7, 114.1) matches the bumper's left end. Its top touches the mirror and the bonnet's
     * corner (21.9, 75.6).
     */
    private val rightWing: List<PointF> = listOf(
        PointF(32.6f, 93.1f),
        PointF(22.0f, 75.5f),
        PointF(28.2f, 66.6f),
        PointF(28.2f, 66.6f),
        PointF(28.2f, 66.6f),
        PointF(28.0f, 66.7f),
        PointF(27.5f, 66.9f),
        PointF(27.5f, 67.2f),
        PointF(27.4f, 67.3f),
        PointF(27.4f, 67.3f),
        PointF(27.3f, 67.2f),
        PointF(27.2f, 67.1f),
        PointF(27.0f, 67.1f),
        PointF(25.2f, 67.9f),
        PointF(21.5f, 69.9f),
        PointF(19.2f, 73.2f),
        PointF(19.0f, 73.5f),
        PointF(18.8f, 73.8f),
        PointF(18.6f, 74.1f),
        PointF(15.6f, 79.2f),
        PointF(15.5f, 84.6f),
        PointF(15.5f, 84.6f),
        PointF(8.6f, 92.5f),
        PointF(7.6f, 96.2f),
        PointF(7.6f, 96.2f),
        PointF(7.6f, 96.2f),
        PointF(7.5f, 108.4f),
        PointF(7.7f, 120.7f),
        PointF(13.1f, 113.5f),
        PointF(22.7f, 114.1f),
        PointF(22.7f, 114.1f),
        PointF(23.4f, 114.3f),
        PointF(24.4f, 114.4f),
        PointF(25.6f, 114.5f),
        PointF(25.6f, 114.4f),
        PointF(20.3f, 113.7f),
        PointF(19.7f, 110.3f),
        PointF(19.7f, 110.3f),
        PointF(18.6f, 101.2f),
        PointF(19.7f, 96.1f),
        PointF(19.7f, 96.1f),
        PointF(19.7f, 96.1f),
        PointF(20.2f, 91.9f),
        PointF(24.1f, 92.0f),
        PointF(25.1f, 92.2f),
        PointF(28.2f, 92.5f),
        PointF(32.6f, 93.1f)
    )

    /**
     * Band from the roof corner (62.2, 5.8) down to (28.1, 66.5), spanning x 28.1–62.2. Its inner
     * edge (32.1, 65.8), (50.2, 21.2), (58.7, 12.6) is the windshield's left side, so the two
     * outlines abut.
     */
    private val rightStand: List<PointF> = listOf(
        PointF(51.0f, 16.1f),
        PointF(45.4f, 24.3f),
        PointF(28.1f, 66.5f),
        PointF(28.1f, 66.5f),
        PointF(28.1f, 66.5f),
        PointF(29.1f, 66.2f),
        PointF(32.1f, 65.8f),
        PointF(50.2f, 21.2f),
        PointF(58.7f, 12.6f),
        PointF(58.7f, 12.6f),
        PointF(62.2f, 5.7f),
        PointF(62.2f, 5.8f),
        PointF(56.6f, 7.9f),
        PointF(51.0f, 16.1f)
    )

    /**
     * Mirror of rightStand, spanning x 203.4–237.5 and y 5.8–66.6. Its points (215.3, 21.2) and
     * (233.5, 65.9) sit on the windshield's right side.
     */
    private val leftStand: List<PointF> = listOf(
        PointF(206.9f, 12.7f),
        PointF(206.9f, 12.7f),
        PointF(215.3f, 21.2f),
        PointF(233.5f, 65.9f),
        PointF(236.5f, 66.3f),
        PointF(237.5f, 66.6f),
        PointF(237.5f, 66.6f),
        PointF(237.5f, 66.6f),
        PointF(220.2f, 24.4f),
        PointF(214.6f, 16.2f),
        PointF(209.0f, 7.9f),
        PointF(203.4f, 5.8f),
        PointF(203.4f, 5.8f),
        PointF(206.9f, 12.7f)
    )

    /**
     * Spans x 232.9–258.1 and y 66.7–120.8, mirroring rightWing. The inward run from (232.9, 93.2)
     * to (240.0, 114.7) follows leftLight's outer edge, and (252.5, 113.5), (257.9, 120.8) meet
     * the bumper's right end.
     */
    private val leftWing: List<PointF> = listOf(
        PointF(232.9f, 93.2f),
        PointF(237.2f, 92.6f),
        PointF(240.4f, 92.3f),
        PointF(241.4f, 92.2f),
        PointF(245.4f, 92.0f),
        PointF(245.8f, 96.3f),
        PointF(245.8f, 96.3f),
        PointF(245.8f, 96.3f),
        PointF(246.9f, 101.4f),
        PointF(245.8f, 110.5f),
        PointF(245.8f, 110.5f),
        PointF(245.2f, 113.9f),
        PointF(240.0f, 114.6f),
        PointF(240.0f, 114.7f),
        PointF(241.3f, 114.5f),
        PointF(242.2f, 114.3f),
        PointF(242.9f, 114.2f),
        PointF(242.9f, 114.2f),
        PointF(252.5f, 113.5f),
        PointF(257.9f, 120.8f),
        PointF(258.1f, 108.4f),
        PointF(258.0f, 96.3f),
        PointF(258.0f, 96.3f),
        PointF(258.0f, 96.3f),
        PointF(257.0f, 92.6f),
        PointF(250.1f, 84.7f),
        PointF(250.1f, 84.7f),
        PointF(249.9f, 79.3f),
        PointF(247.0f, 74.2f),
        PointF(246.8f, 73.9f),
        PointF(246.6f, 73.6f),
        PointF(246.4f, 73.3f),
        PointF(244.1f, 70.0f),
        PointF(240.4f, 68.0f),
        PointF(238.5f, 67.2f),
        PointF(238.4f, 67.3f),
        PointF(238.2f, 67.4f),
        PointF(238.1f, 67.4f),
        PointF(238.1f, 67.4f),
        PointF(238.1f, 67.2f),
        PointF(238.0f, 67.0f),
        PointF(237.6f, 66.8f),
        PointF(237.3f, 66.7f),
        PointF(237.3f, 66.7f),
        PointF(237.3f, 66.7f),
        PointF(243.5f, 75.6f),
        PointF(232.9f, 93.2f)
    )

    /**
     * Spans x 21.9–243.5 and y 62.4–101.5. Its upper edge runs along the windshield's bottom from
     * (50.2, 64.3) to (215.4, 64.2). Its lower edge follows the tops of the lights and the
     * radiator through (86.4, 97.1), (132.9, 96.7) and (179.5, 97.1). Its side tips (21.9, 75.6)
     * and (243.5, 75.4) meet the wings.
     */
    private val bonnet: List<PointF> = listOf(
        PointF(32.5f, 93.2f),
        PointF(43.9f, 94.7f),
        PointF(63.6f, 97.7f),
        PointF(74.0f, 100.7f),
        PointF(74.1f, 100.4f),
        PointF(74.2f, 100.2f),
        PointF(74.3f, 100.1f),
        PointF(74.3f, 100.1f),
        PointF(74.3f, 100.1f),
        PointF(74.3f, 100.2f),
        PointF(74.3f, 100.2f),
        PointF(74.3f, 100.4f),
        PointF(74.2f, 100.7f),
        PointF(75.1f, 101.0f),
        PointF(75.9f, 101.2f),
        PointF(76.7f, 101.5f),
        PointF(77.5f, 100.6f),
        PointF(78.5f, 99.8f),
        PointF(80.0f, 99.3f),
        PointF(86.4f, 97.1f),
        PointF(132.9f, 96.7f),
        PointF(132.9f, 96.7f),
        PointF(132.9f, 96.7f),
        PointF(179.5f, 97.1f),
        PointF(185.8f, 99.3f),
        PointF(187.3f, 99.8f),
        PointF(188.3f, 100.6f),
        PointF(189.1f, 101.5f),
        PointF(189.8f, 101.3f),
        PointF(190.7f, 101.0f),
        PointF(191.6f, 100.7f),
        PointF(191.6f, 100.6f),
        PointF(191.5f, 100.5f),
        PointF(191.5f, 100.5f),
        PointF(201.9f, 97.6f),
        PointF(221.5f, 94.5f),
        PointF(232.9f, 93.0f),
        PointF(243.5f, 75.4f),
        PointF(237.3f, 66.5f),
        PointF(237.3f, 66.5f),
        PointF(237.3f, 66.5f),
        PointF(236.4f, 66.3f),
        PointF(233.5f, 65.9f),
        PointF(230.3f, 65.5f),
        PointF(224.6f, 64.8f),
        PointF(215.4f, 64.2f),
        PointF(215.4f, 64.2f),
        PointF(215.4f, 64.2f),
        PointF(215.3f, 64.3f),
        PointF(199.9f, 63.3f),
        PointF(174.3f, 62.4f),
        PointF(132.8f, 62.4f),
        PointF(127.0f, 62.4f),
        PointF(121.4f, 62.4f),
        PointF(116.2f, 62.5f),
        PointF(84.3f, 62.7f),
        PointF(63.6f, 63.5f),
        PointF(50.3f, 64.4f),
        PointF(50.2f, 64.3f),
        PointF(50.2f, 64.3f),
        PointF(50.2f, 64.3f),
        PointF(41.0f, 64.9f),
        PointF(35.4f, 65.5f),
        PointF(32.1f, 66.0f),
        PointF(29.1f, 66.4f),
        PointF(28.1f, 66.7f),
        PointF(28.1f, 66.7f),
        PointF(28.1f, 66.7f),
        PointF(21.9f, 75.6f),
        PointF(32.5f, 93.2f),
    )

    /**
     * The longest outline, spanning x 7.7–257.8 and y 113.5–173.3. Its bottom is the line y 173.3
     * above the wheels. From (240.0, 114.5) it runs inward under leftLight, down the radiator's
     * right side to y 154.7, across the radiator's bottom, back up its left side to (76.8, 116.6),
     * and out under rightLight. The area inside the radiator is therefore not part of this
     * outline.
     */
    private val bumper: List<PointF> = listOf(
        PointF(8.4f, 139.4f),
        PointF(8.5f, 141.1f),
        PointF(8.7f, 142.5f),
        PointF(8.8f, 143.7f),
        PointF(8.8f, 143.8f),
        PointF(10.2f, 153.5f),
        PointF(11.0f, 161.2f),
        PointF(11.1f, 162.4f),
        PointF(11.0f, 162.4f),
        PointF(11.0f, 162.4f),
        PointF(11.0f, 162.4f),
        PointF(11.0f, 162.4f),
        PointF(10.2f, 164.1f),
        PointF(10.2f, 165.7f),
        PointF(10.2f, 165.8f),
        PointF(10.2f, 166.3f),
        PointF(10.2f, 166.7f),
        PointF(10.4f, 167.1f),
        PointF(11.0f, 168.5f),
        PointF(12.7f, 169.0f),
        PointF(13.9f, 169.4f),
        PointF(14.1f, 169.5f),
        PointF(14.3f, 169.5f),
        PointF(14.5f, 169.6f),
        PointF(14.7f, 169.7f),
        PointF(16.4f, 169.7f),
        PointF(19.1f, 169.7f),
        PointF(19.2f, 169.7f),
        PointF(21.2f, 171.5f),
        PointF(23.1f, 173.3f),
        PointF(26.2f, 173.3f),
        PointF(31.2f, 173.3f),
        PointF(38.0f, 173.3f),
        PointF(44.2f, 173.3f),
        PointF(221.6f, 173.3f),
        PointF(227.8f, 173.3f),
        PointF(234.5f, 173.3f),
        PointF(239.5f, 173.3f),
        PointF(242.5f, 173.3f),
        PointF(244.6f, 171.4f),
        PointF(246.4f, 169.7f),
        PointF(249.1f, 169.7f),
        PointF(250.9f, 169.6f),
        PointF(251.0f, 169.6f),
        PointF(251.2f, 169.5f),
        PointF(251.4f, 169.5f),
        PointF(251.7f, 169.4f),
        PointF(252.9f, 169.1f),
        PointF(254.6f, 168.5f),
        PointF(255.1f, 167.2f),
        PointF(255.4f, 166.7f),
        PointF(255.4f, 166.2f),
        PointF(255.4f, 165.8f),
        PointF(255.3f, 164.3f),
        PointF(254.7f, 162.6f),
        PointF(254.6f, 162.5f),
        PointF(254.7f, 161.7f),
        PointF(255.5f, 153.8f),
        PointF(256.9f, 143.9f),
        PointF(256.9f, 143.8f),
        PointF(256.9f, 143.8f),
        PointF(256.9f, 143.8f),
        PointF(257.0f, 143.4f),
        PointF(257.0f, 142.9f),
        PointF(257.1f, 142.4f),
        PointF(257.1f, 142.5f),
        PointF(257.2f, 141.6f),
        PointF(257.3f, 140.6f),
        PointF(257.3f, 139.4f),
        PointF(257.2f, 139.1f),
        PointF(257.5f, 134.2f),
        PointF(257.7f, 127.4f),
        PointF(257.8f, 120.7f),
        PointF(252.4f, 113.5f),
        PointF(242.8f, 114.1f),
        PointF(242.8f, 114.1f),
        PointF(242.1f, 114.2f),
        PointF(241.1f, 114.4f),
        PointF(240.0f, 114.5f),
        PointF(232.6f, 115.3f),
        PointF(217.6f, 115.9f),
        PointF(205.6f, 116.1f),
        PointF(196.6f, 116.3f),
        PointF(189.4f, 116.4f),
        PointF(188.6f, 116.4f),
        PointF(187.8f, 119.8f),
        PointF(186.7f, 124.1f),
        PointF(185.4f, 129.0f),
        PointF(185.3f, 129.0f),
        PointF(185.3f, 129.0f),
        PointF(185.3f, 129.0f),
        PointF(184.4f, 131.8f),
        PointF(184.9f, 131.8f),
        PointF(184.3f, 133.9f),
        PointF(183.7f, 136.0f),
        PointF(183.1f, 138.2f),
        PointF(179.4f, 149.6f),
        PointF(179.4f, 149.6f),
        PointF(179.4f, 150.3f),
        PointF(176.8f, 152.9f),
        PointF(176.2f, 153.4f),
        PointF(175.6f, 153.8f),
        PointF(174.8f, 154.1f),
        PointF(173.9f, 154.5f),
        PointF(172.8f, 154.7f),
        PointF(171.6f, 154.7f),
        PointF(165.8f, 154.7f),
        PointF(100.1f, 154.7f),
        PointF(94.2f, 154.7f),
        PointF(92.6f, 154.7f),
        PointF(91.2f, 154.3f),
        PointF(90.2f, 153.7f),
        PointF(90.6f, 154.5f),
        PointF(90.5f, 154.4f),
        PointF(90.0f, 153.6f),
        PointF(89.5f, 153.4f),
        PointF(89.1f, 153.1f),
        PointF(88.8f, 152.8f),
        PointF(88.7f, 152.8f),
        PointF(86.9f, 151.3f),
        PointF(86.2f, 149.6f),
        PointF(86.2f, 149.6f),
        PointF(84.9f, 145.7f),
        PointF(83.7f, 141.9f),
        PointF(82.5f, 138.2f),
        PointF(82.6f, 138.2f),
        PointF(82.0f, 136.0f),
        PointF(81.3f, 133.8f),
        PointF(80.7f, 131.7f),
        PointF(81.8f, 131.8f),
        PointF(80.9f, 129.0f),
        PointF(80.9f, 129.0f),
        PointF(80.5f, 129.0f),
        PointF(79.9f, 128.9f),
        PointF(78.6f, 124.1f),
        PointF(77.6f, 119.9f),
        PointF(76.8f, 116.6f),
        PointF(76.0f, 116.6f),
        PointF(68.8f, 116.5f),
        PointF(59.8f, 116.3f),
        PointF(47.9f, 116.0f),
        PointF(32.9f, 115.5f),
        PointF(25.5f, 114.7f),
        PointF(24.3f, 114.6f),
        PointF(23.4f, 114.4f),
        PointF(22.6f, 114.3f),
        PointF(22.7f, 114.2f),
        PointF(13.0f, 113.5f),
        PointF(7.7f, 120.7f),
        PointF(7.8f, 127.5f),
        PointF(8.0f, 134.5f),
        PointF(8.4f, 139.4f),
    )

    /**
     * Spans x 32.1–233.5 and y 10.6–65.9. The bottom edge from (50.2, 64.2) to (233.5, 65.8) lies
     * about 0.1 unit above the bonnet's top edge. The two sides are the stands' inner edges, and
     * the top runs 0.1 unit below the roof.
     */
    private val windshield: List<PointF> = listOf(
        PointF(50.2f, 64.2f),
        PointF(63.5f, 63.3f),
        PointF(84.2f, 62.5f),
        PointF(116.2f, 62.3f),
        PointF(121.4f, 62.3f),
        PointF(127.0f, 62.2f),
        PointF(132.8f, 62.2f),
        PointF(174.4f, 62.2f),
        PointF(200.0f, 63.1f),
        PointF(215.4f, 64.1f),
        PointF(224.6f, 64.7f),
        PointF(230.2f, 65.3f),
        PointF(233.5f, 65.8f),
        PointF(215.4f, 21.2f),
        PointF(206.9f, 12.6f),
        //top
        PointF(206.9f, 12.6f),
        PointF(206.9f, 12.6f),
        PointF(186.8f, 10.6f),
        PointF(132.8f, 10.6f),
        PointF(78.8f, 10.6f),
        PointF(58.7f, 12.6f),
        PointF(58.7f, 12.6f),
        PointF(58.7f, 12.6f),
        //end top
        PointF(50.3f, 21.2f),
        PointF(32.1f, 65.9f),
        PointF(35.3f, 65.4f),
        PointF(41.0f, 64.8f),
        PointF(50.2f, 64.2f)
    )

    /**
     * Small outline spanning x 58.2–134.1 and y 55.3–63.7, lying along the lower strip of the
     * windshield and mostly left of the centre line.
     */
    private val n2: List<PointF> = listOf(
        PointF(58.3f, 62.3f),
        PointF(58.4f, 63.1f),
        PointF(59.1f, 63.7f),
        PointF(59.9f, 63.6f),
        PointF(86.2f, 59.6f),
        PointF(111.4f, 57.4f),
        PointF(134.1f, 58.3f),
        PointF(134.1f, 58.3f),
        PointF(133.7f, 57.5f),
        PointF(133.6f, 57.3f),
        PointF(133.5f, 57.2f),
        PointF(133.3f, 57.2f),
        PointF(131.1f, 57.0f),
        PointF(116.3f, 56.3f),
        PointF(104.4f, 56.9f),
        PointF(102.1f, 57.0f),
        PointF(99.8f, 57.1f),
        PointF(97.6f, 57.3f),
        PointF(99.4f, 56.3f),
        PointF(104.3f, 55.9f),
        PointF(104.4f, 55.9f),
        PointF(104.5f, 55.8f),
        PointF(104.5f, 55.7f),
        PointF(104.6f, 55.6f),
        PointF(104.5f, 55.4f),
        PointF(104.3f, 55.4f),
        PointF(103.4f, 55.4f),
        PointF(100.4f, 55.3f),
        PointF(99.0f, 55.4f),
        PointF(96.0f, 56.6f),
        PointF(59.5f, 60.8f),
        PointF(58.8f, 60.9f),
        PointF(58.2f, 61.5f),
        PointF(58.3f, 62.3f)
    )

    /**
     * Spans x 136.6–212.5 and y 55.1–62.2. Its points follow n2's shape shifted right by roughly
     * 78 to 80 units, for example (58.3, 62.3) against (138.1, 62.1) and (104.4, 56.9) against
     * (182.9, 56.8).
     */
    private val n3: List<PointF> = listOf(
        PointF(138.1f, 62.1f),
        PointF(165.7f, 58.9f),
        PointF(190.5f, 57.7f),
        PointF(212.5f, 59.2f),
        PointF(212.5f, 59.2f),
        PointF(212.2f, 58.3f),
        PointF(212.1f, 58.1f),
        PointF(212.0f, 58.0f),
        PointF(211.8f, 58.0f),
        PointF(209.5f, 57.8f),
        PointF(194.8f, 56.6f),
        PointF(182.9f, 56.8f),
        PointF(180.6f, 56.8f),
        PointF(178.4f, 56.9f),
        PointF(176.2f, 57.0f),
        PointF(177.9f, 56.1f),
        PointF(182.8f, 55.8f),
        PointF(182.9f, 55.8f),
        PointF(183.0f, 55.7f),
        PointF(183.1f, 55.6f),
        PointF(183.1f, 55.6f),
        PointF(183.0f, 55.4f),
        PointF(182.8f, 55.4f),
        PointF(181.9f, 55.3f),
        PointF(178.9f, 55.1f),
        PointF(177.5f, 55.3f),
        PointF(174.5f, 56.4f),
        PointF(137.9f, 59.4f),
        PointF(137.2f, 59.5f),
        PointF(136.6f, 60.1f),
        PointF(136.6f, 60.8f),
        PointF(136.6f, 61.6f),
        PointF(137.3f, 62.2f),
        PointF(138.1f, 62.1f),
    )

    /**
     * Spans x 74.1–191.4 and y 96.6–154.7. Its top matches the bonnet's lower middle edge, and its
     * sides and bottom are the edges the bumper traces around. numberSign lies wholly inside it,
     * so points in the number rectangle are also inside this outline.
     */
    private val radiator: List<PointF> = listOf(
        PointF(75.0f, 108.6f),
        PointF(75.0f, 108.6f),
        PointF(75.5f, 111.2f),
        PointF(76.5f, 115.4f),
        PointF(76.6f, 115.8f),
        PointF(76.7f, 116.2f),
        PointF(76.8f, 116.6f),
        PointF(77.6f, 120.0f),
        PointF(78.7f, 124.4f),
        PointF(80.0f, 129.3f),
        PointF(80.8f, 132.1f),
        PointF(81.6f, 135.1f),
        PointF(82.5f, 138.2f),
        PointF(83.6f, 141.9f),
        PointF(84.8f, 145.7f),
        PointF(86.2f, 149.6f),
        PointF(86.2f, 149.6f),
        PointF(87.0f, 151.4f),
        PointF(88.8f, 152.9f),
        PointF(89.2f, 153.2f),
        PointF(89.6f, 153.5f),
        PointF(90.0f, 153.7f),
        PointF(91.1f, 154.3f),
        PointF(92.4f, 154.7f),
        PointF(94.0f, 154.7f),
        PointF(171.4f, 154.7f),
        PointF(172.7f, 154.7f),
        PointF(173.8f, 154.5f),
        PointF(174.7f, 154.1f),
        PointF(175.5f, 153.8f),
        PointF(176.1f, 153.4f),
        PointF(176.7f, 152.9f),
        PointF(178.6f, 151.4f),
        PointF(179.3f, 149.6f),
        PointF(179.3f, 149.6f),
        PointF(180.6f, 145.7f),
        PointF(181.8f, 141.9f),
        PointF(183.0f, 138.2f),
        PointF(183.9f, 135.1f),
        PointF(184.8f, 132.1f),
        PointF(185.5f, 129.3f),
        PointF(186.8f, 124.4f),
        PointF(187.9f, 120.0f),
        PointF(188.7f, 116.6f),
        PointF(188.8f, 116.2f),
        PointF(188.9f, 115.8f),
        PointF(189.0f, 115.4f),
        PointF(190.0f, 111.1f),
        PointF(190.5f, 108.6f),
        PointF(190.5f, 108.6f),
        PointF(190.5f, 108.6f),
        PointF(191.4f, 104.3f),
        PointF(189.0f, 101.4f),
        PointF(188.2f, 100.5f),
        PointF(187.2f, 99.7f),
        PointF(185.7f, 99.2f),
        PointF(179.3f, 97.0f),
        PointF(132.8f, 96.6f),
        PointF(132.8f, 96.6f),
        PointF(132.8f, 96.6f),
        PointF(86.2f, 97.0f),
        PointF(79.9f, 99.2f),
        PointF(78.4f, 99.7f),
        PointF(77.4f, 100.5f),
        PointF(76.6f, 101.4f),
        PointF(74.1f, 104.3f),
        PointF(75.0f, 108.6f),
        PointF(75.0f, 108.6f),
    )

    /**
     * Spans x 18.5–76.8 and y 92.0–116.6. Its inner side (76.5, 101.4) → (74.1, 104.4) → (76.8,
     * 116.6) repeats the radiator's left edge, and its outer side matches rightWing's notch.
     */
    private val rightLight: List<PointF> = listOf(
        PointF(19.6f, 96.2f),
        PointF(19.6f, 96.2f),
        PointF(20.1f, 92.0f),
        PointF(24.0f, 92.1f),
        PointF(25.0f, 92.1f),
        PointF(28.2f, 92.5f),
        PointF(32.5f, 93.1f),
        PointF(43.9f, 94.6f),
        PointF(63.6f, 97.6f),
        PointF(74.0f, 100.6f),
        PointF(74.9f, 100.9f),
        PointF(75.7f, 101.1f),
        PointF(76.5f, 101.4f),
        PointF(74.1f, 104.4f),
        PointF(75.0f, 108.6f),
        PointF(75.0f, 108.6f),
        PointF(75.0f, 108.6f),
        PointF(75.5f, 111.2f),
        PointF(76.5f, 115.4f),
        PointF(76.6f, 115.8f),
        PointF(76.7f, 116.2f),
        PointF(76.8f, 116.6f),
        PointF(76.0f, 116.6f),
        PointF(68.8f, 116.5f),
        PointF(59.8f, 116.3f),
        PointF(47.9f, 116.0f),
        PointF(32.9f, 115.5f),
        PointF(25.5f, 114.7f),
        PointF(25.5f, 114.6f),
        PointF(20.2f, 113.9f),
        PointF(19.6f, 110.5f),
        PointF(19.6f, 110.5f),
        PointF(18.5f, 101.3f),
        PointF(19.6f, 96.2f),
        PointF(19.6f, 96.2f)
    )

    /**
     * Spans x 188.8–247.1 and y 91.9–116.5, mirroring rightLight. Its inner side from (189.1,
     * 101.4) to (188.8, 116.5) follows the radiator's right edge.
     */
    private val leftLight: List<PointF> = listOf(
        PointF(189.1f, 115.4f),
        PointF(190.1f, 111.1f),
        PointF(190.6f, 108.6f),
        PointF(190.6f, 108.6f),
        PointF(190.6f, 108.6f),
        PointF(191.5f, 104.3f),
        PointF(189.1f, 101.4f),
        PointF(189.8f, 101.2f),
        PointF(190.7f, 100.9f),
        PointF(191.6f, 100.6f),
        PointF(202.0f, 97.7f),
        PointF(221.7f, 94.6f),
        PointF(233.1f, 93.1f),
        PointF(237.4f, 92.5f),
        PointF(240.6f, 92.2f),
        PointF(241.6f, 92.1f),
        PointF(245.6f, 91.9f),
        PointF(246.0f, 96.2f),
        PointF(246.0f, 96.2f),
        PointF(246.0f, 96.2f),
        PointF(247.1f, 101.3f),
        PointF(246.0f, 110.4f),
        PointF(246.0f, 110.4f),
        PointF(245.4f, 113.8f),
        PointF(240.2f, 114.5f),
        PointF(240.2f, 114.6f),
        PointF(232.8f, 115.4f),
        PointF(217.8f, 116.0f),
        PointF(205.8f, 116.2f),
        PointF(196.8f, 116.4f),
        PointF(189.6f, 116.5f),
        PointF(188.8f, 116.5f),
        PointF(188.9f, 116.2f),
        PointF(189.0f, 115.8f),
        PointF(189.1f, 115.4f)
    )

    /**
     * Spans x 19.6–43.1 and y 138.5–148.1, inside the area enclosed by the bumper outline.
     */
    private val rightFogLamps: List<PointF> = listOf(
        PointF(21.0f, 138.5f),
        PointF(20.3f, 140.4f),
        PointF(19.6f, 143.3f),
        PointF(19.6f, 147.0f),
        PointF(19.6f, 147.0f),
        PointF(40.1f, 148.1f),
        PointF(41.4f, 147.8f),
        PointF(42.6f, 147.5f),
        PointF(43.1f, 145.7f),
        PointF(42.2f, 144.4f),
        PointF(41.3f, 143.1f),
        PointF(39.6f, 140.4f),
        PointF(37.2f, 139.9f),
        PointF(21.0f, 138.5f)
    )

    /**
     * Spans x 222.4–245.9 and y 138.5–148.1, a near mirror of rightFogLamps (266 − 43.1 = 222.9).
     */
    private val leftFogLamps: List<PointF> = listOf(
        PointF(223.3f, 144.4f),
        PointF(222.4f, 145.7f),
        PointF(222.9f, 147.4f),
        PointF(224.1f, 147.8f),
        PointF(225.3f, 148.1f),
        PointF(245.9f, 147.0f),
        PointF(245.9f, 147.0f),
        PointF(245.9f, 143.3f),
        PointF(245.2f, 140.4f),
        PointF(244.5f, 138.5f),
        PointF(244.5f, 138.5f),
        PointF(230.7f, 139.4f),
        PointF(228.3f, 139.9f),
        PointF(226.0f, 140.4f),
        PointF(224.3f, 143.1f),
        PointF(223.3f, 144.4f)
    )

    /**
     * Axis-aligned rectangle from (94.5, 133) to (171, 148.5), 76.5 × 15.5 units. With viewWidth
     * 532 (factor 2) it becomes (189, 266)–(342, 297).
     */
    private val numberSign: List<PointF> = listOf(
        PointF(171.0f, 133.0f),
        PointF(94.5f, 133.0f),
        PointF(94.5f, 148.5f),
        PointF(171.0f, 148.5f),
        PointF(171.0f, 133.0f),
    )

    /**
     * Recomputes all twenty public arrays from the reference outlines using the current viewWidth.
     * Call it after every change of viewWidth. Each assignment stores a new array, so code holding
     * an earlier array keeps the old coordinates and must read the field again.
     */
    fun update() {
        customRightWheel = rightWheel.toCustomPoint(viewWidth).toTypedArray()
        customLeftWheel = leftWheel.toCustomPoint(viewWidth).toTypedArray()
        customLeftMirror = leftMirror.toCustomPoint(viewWidth).toTypedArray()
        customRightMirror = rightMirror.toCustomPoint(viewWidth).toTypedArray()
        customRoof = roof.toCustomPoint(viewWidth).toTypedArray()
        customLeftWing = leftWing.toCustomPoint(viewWidth).toTypedArray()
        customLeftStand = leftStand.toCustomPoint(viewWidth).toTypedArray()
        customRightStand = rightStand.toCustomPoint(viewWidth).toTypedArray()
        customRightWing = rightWing.toCustomPoint(viewWidth).toTypedArray()
        customBonnet = bonnet.toCustomPoint(viewWidth).toTypedArray()
        customBumper = bumper.toCustomPoint(viewWidth).toTypedArray()
        customWindshield = windshield.toCustomPoint(viewWidth).toTypedArray()
        customN2 = n2.toCustomPoint(viewWidth).toTypedArray()
        customN3 = n3.toCustomPoint(viewWidth).toTypedArray()
        customRadiator = radiator.toCustomPoint(viewWidth).toTypedArray()
        customLeftLight = leftLight.toCustomPoint(viewWidth).toTypedArray()
        customRightLight = rightLight.toCustomPoint(viewWidth).toTypedArray()
        customLeftFogLamps = leftFogLamps.toCustomPoint(viewWidth).toTypedArray()
        customRightFogLamps = rightFogLamps.toCustomPoint(viewWidth).toTypedArray()
        customNumberSign = numberSign.toCustomPoint(viewWidth).toTypedArray()
    }

    /**
     * Like every custom* field, this is evaluated once when the object is first accessed, after
     * viewWidth and the reference lists, which come earlier in the declaration order. viewWidth is
     * still 0 at that point, so every point in it is (0, 0) until update() runs. The field is a
     * public var, so outside code can also replace it.
     */
    var customLeftWheel: Array<Polygon.Point> = leftWheel.toCustomPoint(viewWidth).toTypedArray()

    var customRightWheel: Array<Polygon.Point> = rightWheel.toCustomPoint(viewWidth).toTypedArray()

    var customLeftMirror: Array<Polygon.Point> = leftMirror.toCustomPoint(viewWidth).toTypedArray()

    var customRightMirror: Array<Polygon.Point> = rightMirror.toCustomPoint(viewWidth).toTypedArray()

    var customRoof: Array<Polygon.Point> = roof.toCustomPoint(viewWidth).toTypedArray()

    var customLeftWing: Array<Polygon.Point> = leftWing.toCustomPoint(viewWidth).toTypedArray()

    var customLeftStand: Array<Polygon.Point> = leftStand.toCustomPoint(viewWidth).toTypedArray()

    var customRightStand: Array<Polygon.Point> = rightStand.toCustomPoint(viewWidth).toTypedArray()

    var customRightWing: Array<Polygon.Point> = rightWing.toCustomPoint(viewWidth).toTypedArray()

    var customBonnet: Array<Polygon.Point> = bonnet.toCustomPoint(viewWidth).toTypedArray()

    var customBumper: Array<Polygon.Point> = bumper.toCustomPoint(viewWidth).toTypedArray()

    var customWindshield: Array<Polygon.Point> = windshield.toCustomPoint(viewWidth).toTypedArray()

    var customN2: Array<Polygon.Point> = n2.toCustomPoint(viewWidth).toTypedArray()

    var customN3: Array<Polygon.Point> = n3.toCustomPoint(viewWidth).toTypedArray()

    var customRadiator: Array<Polygon.Point> = radiator.toCustomPoint(viewWidth).toTypedArray()

    var customLeftLight: Array<Polygon.Point> = leftLight.toCustomPoint(viewWidth).toTypedArray()

    var customRightLight: Array<Polygon.Point> = rightLight.toCustomPoint(viewWidth).toTypedArray()

    var customRightFogLamps: Array<Polygon.Point> = rightFogLamps.toCustomPoint(viewWidth).toTypedArray()
    var customLeftFogLamps: Array<Polygon.Point> = leftFogLamps.toCustomPoint(viewWidth).toTypedArray()

    var customNumberSign: Array<Polygon.Point> = numberSign.toCustomPoint(viewWidth).toTypedArray()


    // Scales the outline from the 266-unit-wide reference drawing to the given view width
    private fun List<PointF>.toCustomPoint(viewWidth: Float): List<Polygon.Point> {
        // One output point per reference point in the same order, including duplicates and the
        // closing point, so the closed shape and the point count are preserved.
        val list = mutableListOf<Polygon.Point>()
        // Maps the reference width of 266 onto viewWidth, for example 532 → 2 and 133 → 0.5. A
        // width of 0 collapses everything to the origin, and a negative width negates both
        // coordinates.
        val factor = viewWidth / 266f
        // The first point is scaled directly from the origin: numberSign's (171, 133) at factor 2
        // becomes (342, 266). get(0) requires at least one point, which every outline here has; an
        // empty list would throw IndexOutOfBoundsException.
        var point = Polygon.Point(
            x = 0F + get(0).x * factor,
            y = 0F + get(0).y * factor
        )
        list.add(point)
        // Visits every index so that the output has exactly as many points as the input.
        for ((index, _) in this.withIndex()) {
            // Index 0 has already been added above, and get(index - 1) would be out of range for
            // it.
            if (index == 0) continue
            // Each later point is the previous scaled point plus the scaled step between the two
            // reference points. This equals scaling the point itself, apart from float rounding.
            // For numberSign's second point (94.5, 133), the step (−76.5, 0) becomes (−153, 0),
            // giving (189, 266).
            point = Polygon.Point(
                point.x + (get(index).x - get(index - 1).x) * factor,
                point.y + (get(index).y - get(index - 1).y) * factor
            )
            // A repeated reference point gives a zero step, so the same scaled position is added
            // again; nothing is removed.
            list.add(point)
        }
        // Positions are built by summing steps, so float rounding can build up along long lists
        // such as the bumper. The closing point can therefore end a tiny distance from the first
        // point instead of exactly on it.
        return list
    }

}
