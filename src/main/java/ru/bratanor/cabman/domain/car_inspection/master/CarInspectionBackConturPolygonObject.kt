/*
 * Holds fifteen closed outlines as vertex lists in fixed template units and turns each into a
 * Polygon.Point array sized for a view that is viewWidth wide. The private PointF lists never
 * change. The public custom* arrays come from them through toCustomPoint, which multiplies both
 * coordinates by viewWidth / 266, so every outline keeps its proportions. Those arrays are first
 * built while the object initializes, when viewWidth is still 0f, so every point starts at (0, 0).
 * Callers must assign viewWidth and then call update() before the arrays hold usable coordinates,
 * and must repeat both steps whenever the width changes.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.graphics.PointF

/**
 * Kotlin creates this single instance on first access and runs the property initializers from top
 * to bottom, so the source lists and viewWidth exist before the custom* arrays at the bottom are
 * computed from them.
 */
object CarInspectionBackConturPolygonObject {
    /**
     * Vertices are in template units, and the list starts and ends on (209.1, 108.7); all fifteen
     * lists in this object likewise repeat their first vertex as their last. Consecutive
     * duplicates such as the repeated (245.1, 75.3) give zero-length steps in toCustomPoint and
     * remain as duplicate points after scaling.
     */
    private val rightWing: List<PointF> = listOf(PointF(209.1f, 108.7f), PointF(209.1f, 108.7f), PointF(211.1f, 99.5f), PointF(213.5f, 90.7f), PointF(240.6f, 93.3f), PointF(242.1f, 93.4f), PointF(243.4f, 92.5f), PointF(243.9f, 91.1f), PointF(245.9f, 84.5f), PointF(245.1f, 75.3f), PointF(245.1f, 75.3f), PointF(245.1f, 75.3f), PointF(245.0f, 75.2f), PointF(244.9f, 75.0f), PointF(245.0f, 75.3f), PointF(245.0f, 75.4f), PointF(245.0f, 75.4f), PointF(242.3f, 74.4f), PointF(218.5f, 72.6f), PointF(218.5f, 72.6f), PointF(219.3f, 69.4f), PointF(220.1f, 66.6f), PointF(220.6f, 64.4f), PointF(221.2f, 62.2f), PointF(221.5f, 60.6f), PointF(221.6f, 60.1f), PointF(221.7f, 60.1f), PointF(221.9f, 60.1f), PointF(222.0f, 60.1f), PointF(221.9f, 60.1f), PointF(221.8f, 60.0f), PointF(221.7f, 60.0f), PointF(222.0f, 56.9f), PointF(221.6f, 52.4f), PointF(221.5f, 51.6f), PointF(221.4f, 51.6f), PointF(221.4f, 51.6f), PointF(221.4f, 51.6f), PointF(207.1f, 16.1f), PointF(203.3f, 6.9f), PointF(207.2f, 7.9f), PointF(210.2f, 9.0f), PointF(214.3f, 14.7f), PointF(218.2f, 20.2f), PointF(235.2f, 54.7f), PointF(236.7f, 57.8f), PointF(236.8f, 57.8f), PointF(236.8f, 57.9f), PointF(236.9f, 57.9f), PointF(237.8f, 58.5f), PointF(238.7f, 59.1f), PointF(239.6f, 59.8f), PointF(242.1f, 61.6f), PointF(244.6f, 63.9f), PointF(247.0f, 66.6f), PointF(247.5f, 67.2f), PointF(248.0f, 67.8f), PointF(248.6f, 68.4f), PointF(249.6f, 69.6f), PointF(250.5f, 70.8f), PointF(251.4f, 72.1f), PointF(251.4f, 72.1f), PointF(251.3f, 76.4f), PointF(252.2f, 81.7f), PointF(252.6f, 83.7f), PointF(253.1f, 85.9f), PointF(253.9f, 88.0f), PointF(256.6f, 95.5f), PointF(259.9f, 95.2f), PointF(261.4f, 106.1f), PointF(262.0f, 110.3f), PointF(261.7f, 117.6f), PointF(261.1f, 125.1f), PointF(259.9f, 124.4f), PointF(250.3f, 119.1f), PointF(240.9f, 117.8f), PointF(237.5f, 117.3f), PointF(223.6f, 117.2f), PointF(206.9f, 117.2f), PointF(209.1f, 108.9f), PointF(209.1f, 108.7f))
    /**
     * Mirror image of rightWing: matching vertices share the same y, and their x values sum to
     * 265.1. For example, 209.1 pairs with 56.0 and 262.0 pairs with 3.1. Editing one side without
     * the other breaks that symmetry.
     */
    private val leftWing: List<PointF> = listOf(PointF(56.0f, 108.7f), PointF(56.0f, 108.7f), PointF(54.0f, 99.5f), PointF(51.6f, 90.7f), PointF(24.5f, 93.3f), PointF(23.0f, 93.4f), PointF(21.7f, 92.5f), PointF(21.2f, 91.1f), PointF(19.2f, 84.5f), PointF(20.0f, 75.3f), PointF(20.0f, 75.3f), PointF(20.0f, 75.3f), PointF(20.1f, 75.2f), PointF(20.2f, 75.0f), PointF(20.1f, 75.3f), PointF(20.1f, 75.4f), PointF(20.1f, 75.4f), PointF(22.8f, 74.4f), PointF(46.6f, 72.6f), PointF(46.6f, 72.6f), PointF(45.8f, 69.4f), PointF(45.0f, 66.6f), PointF(44.5f, 64.4f), PointF(43.9f, 62.2f), PointF(43.6f, 60.6f), PointF(43.5f, 60.1f), PointF(43.4f, 60.1f), PointF(43.2f, 60.1f), PointF(43.1f, 60.1f), PointF(43.2f, 60.1f), PointF(43.3f, 60.0f), PointF(43.4f, 60.0f), PointF(43.1f, 56.9f), PointF(43.5f, 52.4f), PointF(43.6f, 51.6f), PointF(43.7f, 51.6f), PointF(43.7f, 51.6f), PointF(43.7f, 51.6f), PointF(58.0f, 16.1f), PointF(61.8f, 6.9f), PointF(57.9f, 7.9f), PointF(54.9f, 9.0f), PointF(50.8f, 14.7f), PointF(46.9f, 20.2f), PointF(29.9f, 54.7f), PointF(28.4f, 57.8f), PointF(28.3f, 57.8f), PointF(28.3f, 57.9f), PointF(28.2f, 57.9f), PointF(27.3f, 58.5f), PointF(26.4f, 59.1f), PointF(25.5f, 59.8f), PointF(23.0f, 61.6f), PointF(20.5f, 63.9f), PointF(18.1f, 66.6f), PointF(17.6f, 67.2f), PointF(17.1f, 67.8f), PointF(16.5f, 68.4f), PointF(15.5f, 69.6f), PointF(14.6f, 70.8f), PointF(13.7f, 72.1f), PointF(13.7f, 72.1f), PointF(13.8f, 76.4f), PointF(12.9f, 81.7f), PointF(12.5f, 83.7f), PointF(12.0f, 85.9f), PointF(11.2f, 88.0f), PointF(8.5f, 95.5f), PointF(5.2f, 95.2f), PointF(3.7f, 106.1f), PointF(3.1f, 110.3f), PointF(3.4f, 117.6f), PointF(4.0f, 125.1f), PointF(5.2f, 124.4f), PointF(14.8f, 119.1f), PointF(24.2f, 117.8f), PointF(27.6f, 117.3f), PointF(41.5f, 117.2f), PointF(58.2f, 117.2f), PointF(56.0f, 108.9f), PointF(56.0f, 108.7f))
    /**
     * Spans x 9.0 to 44.4 and y 164.5 to 200.8. Its vertices (41.6, 175.0) and (41.6, 167.3) also
     * appear in bumper's lower edge, so the two outlines meet along that step.
     */
    private val leftWheel: List<PointF> = listOf(PointF(41.6f, 175.0f), PointF(41.6f, 167.3f), PointF(38.4f, 167.3f), PointF(31.7f, 167.3f), PointF(29.8f, 167.3f), PointF(26.6f, 167.3f), PointF(25.6f, 167.3f), PointF(25.6f, 167.3f), PointF(23.8f, 167.5f), PointF(21.5f, 167.5f), PointF(19.3f, 167.6f), PointF(16.5f, 167.6f), PointF(14.3f, 167.3f), PointF(13.0f, 167.1f), PointF(11.9f, 166.9f), PointF(11.2f, 166.4f), PointF(10.4f, 165.9f), PointF(9.7f, 165.3f), PointF(9.0f, 164.5f), PointF(9.0f, 195.9f), PointF(9.0f, 195.9f), PointF(9.2f, 199.7f), PointF(13.3f, 200.5f), PointF(13.5f, 200.5f), PointF(13.9f, 200.6f), PointF(14.2f, 200.6f), PointF(15.8f, 200.8f), PointF(18.4f, 200.8f), PointF(21.4f, 200.8f), PointF(23.0f, 200.8f), PointF(24.7f, 200.8f), PointF(26.4f, 200.8f), PointF(28.1f, 200.8f), PointF(29.8f, 200.7f), PointF(31.4f, 200.7f), PointF(34.4f, 200.6f), PointF(36.9f, 200.6f), PointF(38.1f, 200.5f), PointF(38.6f, 200.5f), PointF(38.9f, 200.5f), PointF(38.9f, 200.5f), PointF(38.9f, 200.5f), PointF(41.8f, 199.9f), PointF(42.6f, 197.0f), PointF(43.4f, 194.0f), PointF(44.4f, 175.0f), PointF(44.4f, 175.0f), PointF(44.4f, 174.8f), PointF(41.6f, 174.8f), PointF(41.6f, 175.0f))
    /**
     * Spans x 220.6 to 256.1 and reaches y 201.1, the largest y in the template. A view therefore
     * needs about 201.1 / 266 of its width in height to show every scaled outline.
     */
    private val rightWheel: List<PointF> = listOf(PointF(253.9f, 166.5f), PointF(253.2f, 166.9f), PointF(252.1f, 167.2f), PointF(250.8f, 167.4f), PointF(248.6f, 167.7f), PointF(245.8f, 167.7f), PointF(243.6f, 167.6f), PointF(241.3f, 167.5f), PointF(239.5f, 167.4f), PointF(239.5f, 167.4f), PointF(238.6f, 167.4f), PointF(235.4f, 167.4f), PointF(233.6f, 167.4f), PointF(226.8f, 167.4f), PointF(223.6f, 167.4f), PointF(223.6f, 175.1f), PointF(220.6f, 175.1f), PointF(220.6f, 175.3f), PointF(220.6f, 175.3f), PointF(221.6f, 194.3f), PointF(222.4f, 197.3f), PointF(223.2f, 200.3f), PointF(226.1f, 200.8f), PointF(226.1f, 200.8f), PointF(226.1f, 200.8f), PointF(226.4f, 200.8f), PointF(226.9f, 200.8f), PointF(228.1f, 200.8f), PointF(230.6f, 200.9f), PointF(233.7f, 201.0f), PointF(235.3f, 201.0f), PointF(237.0f, 201.1f), PointF(238.7f, 201.1f), PointF(240.4f, 201.1f), PointF(242.1f, 201.1f), PointF(243.7f, 201.1f), PointF(246.7f, 201.1f), PointF(249.3f, 201.0f), PointF(250.9f, 200.9f), PointF(251.3f, 200.9f), PointF(251.6f, 200.8f), PointF(251.8f, 200.8f), PointF(256.0f, 200.0f), PointF(256.1f, 196.2f), PointF(256.1f, 196.2f), PointF(256.1f, 164.7f), PointF(255.4f, 165.4f), PointF(254.7f, 166.0f), PointF(253.9f, 166.5f))
    /**
     * Shares edges with its neighbours: its top follows roof through (207.2, 16.1) and (132.6,
     * 11.5), and its bottom follows trunk through (132.6, 47.8). The runs of repeated points
     * around x 132.6 keep those shared vertices aligned.
     */
    private val backWindow: List<PointF> = listOf(PointF(221.8f, 51.6f), PointF(207.2f, 16.1f), PointF(206.1f, 16.0f), PointF(205.0f, 15.8f), PointF(203.9f, 15.7f), PointF(203.9f, 15.7f), PointF(203.9f, 15.7f), PointF(203.8f, 15.7f), PointF(202.9f, 15.6f), PointF(202.1f, 15.5f), PointF(201.2f, 15.4f), PointF(199.7f, 15.1f), PointF(198.0f, 14.8f), PointF(196.1f, 14.7f), PointF(195.3f, 14.7f), PointF(194.0f, 14.6f), PointF(192.2f, 14.5f), PointF(191.8f, 14.5f), PointF(191.5f, 14.4f), PointF(191.1f, 14.4f), PointF(190.5f, 14.3f), PointF(189.9f, 14.3f), PointF(189.4f, 14.2f), PointF(189.0f, 14.2f), PointF(188.5f, 14.1f), PointF(188.1f, 14.1f), PointF(187.3f, 14.0f), PointF(186.5f, 14.0f), PointF(185.7f, 13.9f), PointF(185.5f, 13.9f), PointF(185.3f, 13.9f), PointF(185.1f, 13.9f), PointF(157.1f, 11.7f), PointF(132.6f, 11.5f), PointF(132.6f, 11.5f), PointF(132.6f, 11.5f), PointF(132.6f, 11.5f), PointF(132.5f, 11.5f), PointF(132.4f, 11.5f), PointF(132.4f, 11.5f), PointF(132.4f, 11.5f), PointF(132.4f, 11.5f), PointF(99.8f, 11.8f), PointF(66.7f, 15.1f), PointF(66.2f, 15.1f), PointF(65.7f, 15.2f), PointF(65.4f, 15.2f), PointF(64.5f, 15.3f), PointF(63.7f, 15.4f), PointF(63.0f, 15.5f), PointF(61.3f, 15.7f), PointF(59.6f, 15.9f), PointF(57.8f, 16.1f), PointF(43.5f, 51.6f), PointF(43.6f, 51.6f), PointF(43.6f, 51.6f), PointF(43.7f, 51.6f), PointF(45.4f, 51.2f), PointF(47.5f, 50.9f), PointF(49.8f, 50.6f), PointF(50.6f, 50.6f), PointF(51.6f, 50.5f), PointF(52.7f, 50.3f), PointF(63.9f, 48.5f), PointF(132.6f, 47.8f), PointF(132.6f, 47.8f), PointF(132.6f, 47.8f), PointF(139.9f, 47.7f), PointF(149.3f, 47.7f), PointF(169.9f, 47.8f), PointF(203.4f, 49.3f), PointF(211.1f, 50.4f), PointF(214.2f, 50.9f), PointF(216.3f, 51.0f), PointF(217.8f, 50.9f), PointF(219.2f, 51.1f), PointF(220.4f, 51.3f), PointF(221.5f, 51.6f), PointF(221.5f, 51.5f), PointF(221.6f, 51.6f), PointF(221.7f, 51.6f), PointF(221.8f, 51.6f))
    /**
     * Its smallest y, 0.7, is the lowest y in the template, so after scaling this outline sits
     * closest to the view's top edge.
     */
    private val roof: List<PointF> = listOf(PointF(203.5f, 6.9f), PointF(207.2f, 16.1f), PointF(171.3f, 11.8f), PointF(132.6f, 11.5f), PointF(132.6f, 11.5f), PointF(132.6f, 11.5f), PointF(93.9f, 11.8f), PointF(58.0f, 16.1f), PointF(61.7f, 6.9f), PointF(93.2f, 0.7f), PointF(132.6f, 1.0f), PointF(132.6f, 1.0f), PointF(132.6f, 1.0f), PointF(172.1f, 0.8f), PointF(203.5f, 6.9f))
    /**
     * Borders trunk at (176.9, 78.3) and (192.8, 88.7), then follows rightWing's edge from about
     * (213.6, 90.7) to (246.1, 84.5).
     */
    private val rightLamps: List<PointF> = listOf(PointF(245.3f, 75.3f), PointF(245.2f, 75.3f), PointF(244.8f, 74.3f), PointF(234.2f, 73.9f), PointF(230.7f, 73.5f), PointF(226.1f, 73.1f), PointF(222.6f, 72.8f), PointF(220.5f, 72.6f), PointF(219.4f, 72.5f), PointF(218.8f, 72.5f), PointF(218.8f, 72.5f), PointF(218.7f, 72.5f), PointF(218.6f, 72.5f), PointF(218.6f, 72.5f), PointF(218.6f, 72.5f), PointF(191.9f, 71.3f), PointF(178.8f, 71.5f), PointF(178.2f, 71.5f), PointF(177.8f, 71.7f), PointF(177.4f, 71.9f), PointF(175.2f, 73.4f), PointF(176.9f, 78.3f), PointF(176.9f, 78.3f), PointF(192.8f, 88.7f), PointF(213.6f, 90.7f), PointF(240.7f, 93.3f), PointF(240.8f, 93.3f), PointF(242.3f, 93.4f), PointF(243.6f, 92.5f), PointF(244.1f, 91.1f), PointF(246.1f, 84.5f), PointF(245.3f, 75.3f), PointF(245.3f, 75.3f))
    /**
     * Unlike the two wing lists, this is not an exact mirror of rightLamps. It has its own vertex
     * count, and its inner edge reaches x 88.9, while mirroring rightLamps' 175.2 about the wing
     * axis would give 89.9.
     */
    private val leftLamps: List<PointF> = listOf(PointF(88.9f, 74.6f), PointF(88.9f, 74.4f), PointF(88.9f, 74.2f), PointF(88.9f, 74.1f), PointF(88.9f, 74.1f), PointF(88.9f, 74.1f), PointF(88.9f, 74.0f), PointF(88.9f, 73.8f), PointF(88.9f, 73.7f), PointF(88.8f, 73.5f), PointF(88.8f, 73.4f), PointF(88.8f, 73.3f), PointF(88.7f, 73.1f), PointF(88.7f, 73.0f), PointF(88.7f, 72.9f), PointF(88.6f, 72.9f), PointF(88.6f, 72.8f), PointF(88.5f, 72.7f), PointF(88.5f, 72.6f), PointF(88.4f, 72.4f), PointF(88.3f, 72.3f), PointF(88.2f, 72.2f), PointF(88.1f, 72.0f), PointF(88.1f, 72.0f), PointF(88.1f, 72.0f), PointF(88.0f, 71.9f), PointF(87.9f, 71.8f), PointF(87.8f, 71.7f), PointF(87.7f, 71.7f), PointF(87.3f, 71.4f), PointF(86.9f, 71.3f), PointF(86.3f, 71.3f), PointF(73.2f, 71.1f), PointF(46.3f, 72.3f), PointF(46.3f, 72.3f), PointF(46.3f, 72.3f), PointF(39.1f, 72.9f), PointF(34.4f, 73.3f), PointF(30.9f, 73.6f), PointF(20.3f, 74.0f), PointF(19.9f, 75.1f), PointF(19.8f, 75.1f), PointF(19.8f, 75.1f), PointF(19.0f, 84.3f), PointF(21.0f, 90.9f), PointF(21.5f, 92.3f), PointF(22.8f, 93.2f), PointF(24.3f, 93.1f), PointF(24.4f, 93.1f), PointF(51.5f, 90.5f), PointF(72.3f, 88.5f), PointF(88.2f, 78.1f), PointF(88.2f, 78.1f), PointF(88.2f, 78.1f), PointF(88.2f, 78.0f), PointF(88.2f, 77.9f), PointF(88.2f, 77.9f), PointF(88.2f, 77.9f), PointF(88.2f, 77.8f), PointF(88.2f, 77.7f), PointF(88.2f, 77.7f), PointF(88.3f, 77.6f), PointF(88.3f, 77.6f), PointF(88.3f, 77.6f), PointF(88.3f, 77.5f), PointF(88.3f, 77.4f), PointF(88.3f, 77.3f), PointF(88.4f, 77.2f), PointF(88.5f, 76.7f), PointF(88.7f, 75.9f), PointF(88.7f, 75.1f), PointF(88.9f, 75.1f), PointF(88.9f, 74.9f), PointF(88.9f, 74.6f))
    /**
     * Fills the space between backWindow, the two lamp outlines and bumper. Its top edge matches
     * backWindow at (132.6, 47.8), and its bottom edge at y 117.3 to 117.9 matches bumper's top
     * edge through (132.5, 117.9).
     */
    private val trunk: List<PointF> = listOf(PointF(221.6f, 51.6f), PointF(199.9f, 47.1f), PointF(132.6f, 47.8f), PointF(132.6f, 47.8f), PointF(132.6f, 47.8f), PointF(65.3f, 47.0f), PointF(43.6f, 51.6f), PointF(43.6f, 51.6f), PointF(43.1f, 56.6f), PointF(43.4f, 60.0f), PointF(43.3f, 60.0f), PointF(43.4f, 60.5f), PointF(45.8f, 69.3f), PointF(46.7f, 72.6f), PointF(46.7f, 72.6f), PointF(73.4f, 71.4f), PointF(86.5f, 71.6f), PointF(87.1f, 71.6f), PointF(90.2f, 72.4f), PointF(88.3f, 78.3f), PointF(88.3f, 78.3f), PointF(72.4f, 88.7f), PointF(72.3f, 88.7f), PointF(51.4f, 90.7f), PointF(53.8f, 99.5f), PointF(55.8f, 108.7f), PointF(55.8f, 108.7f), PointF(55.8f, 108.7f), PointF(55.9f, 109.1f), PointF(56.2f, 109.7f), PointF(58.2f, 117.3f), PointF(90.1f, 117.3f), PointF(132.5f, 117.9f), PointF(132.5f, 117.9f), PointF(132.5f, 117.9f), PointF(174.7f, 117.3f), PointF(206.6f, 117.3f), PointF(208.8f, 109.6f), PointF(209.1f, 109.1f), PointF(209.2f, 108.7f), PointF(209.2f, 108.7f), PointF(209.2f, 108.7f), PointF(211.3f, 99.5f), PointF(213.7f, 90.7f), PointF(192.8f, 88.7f), PointF(176.9f, 78.3f), PointF(176.9f, 78.3f), PointF(175.0f, 72.4f), PointF(178.0f, 71.6f), PointF(178.9f, 71.6f), PointF(187.3f, 71.5f), PointF(218.7f, 72.6f), PointF(218.7f, 72.6f), PointF(220.4f, 66.2f), PointF(221.7f, 61.2f), PointF(221.8f, 60.1f), PointF(222.1f, 56.7f), PointF(221.6f, 51.6f), PointF(221.6f, 51.6f))
    /**
     * The widest-spanning outline after the mirrors, x 4.0 to 261.0. Its lower edge rises to y
     * 167.4 between x 101.2 and 164.0, drops to 175.0 on either side, and steps back to 167.4
     * where it meets the two wheel outlines.
     */
    private val bumper: List<PointF> = listOf(PointF(258.4f, 150.2f), PointF(258.4f, 150.2f), PointF(258.5f, 149.7f), PointF(258.6f, 148.7f), PointF(258.5f, 148.7f), PointF(258.5f, 148.7f), PointF(258.4f, 148.6f), PointF(258.9f, 144.8f), PointF(260.2f, 134.9f), PointF(261.0f, 125.2f), PointF(259.7f, 124.4f), PointF(250.1f, 119.2f), PointF(240.8f, 117.9f), PointF(230.8f, 116.5f), PointF(132.5f, 117.9f), PointF(132.5f, 117.9f), PointF(132.5f, 117.9f), PointF(34.2f, 116.5f), PointF(24.2f, 117.9f), PointF(14.8f, 119.2f), PointF(5.2f, 124.5f), PointF(4.0f, 125.2f), PointF(5.0f, 137.5f), PointF(6.8f, 150.2f), PointF(6.8f, 150.2f), PointF(6.8f, 150.2f), PointF(5.6f, 155.0f), PointF(5.6f, 157.4f), PointF(5.6f, 159.2f), PointF(7.1f, 162.3f), PointF(9.1f, 164.6f), PointF(9.8f, 165.4f), PointF(10.6f, 166.0f), PointF(11.1f, 166.5f), PointF(11.8f, 166.9f), PointF(12.9f, 167.2f), PointF(14.2f, 167.4f), PointF(16.4f, 167.7f), PointF(19.2f, 167.7f), PointF(21.4f, 167.6f), PointF(23.7f, 167.6f), PointF(25.5f, 167.4f), PointF(25.5f, 167.4f), PointF(25.7f, 167.3f), PointF(26.7f, 167.3f), PointF(29.8f, 167.3f), PointF(29.8f, 167.4f), PointF(31.7f, 167.4f), PointF(38.4f, 167.4f), PointF(41.6f, 167.4f), PointF(41.6f, 167.3f), PointF(41.6f, 175.0f), PointF(44.6f, 175.0f), PointF(79.2f, 175.0f), PointF(79.2f, 175.0f), PointF(92.0f, 174.1f), PointF(101.2f, 167.4f), PointF(101.3f, 167.4f), PointF(132.6f, 167.4f), PointF(163.9f, 167.4f), PointF(164.0f, 167.4f), PointF(173.3f, 174.1f), PointF(186.0f, 175.0f), PointF(186.0f, 175.0f), PointF(220.6f, 175.0f), PointF(223.6f, 175.0f), PointF(223.6f, 167.4f), PointF(226.8f, 167.4f), PointF(233.6f, 167.4f), PointF(235.4f, 167.4f), PointF(235.5f, 167.3f), PointF(238.7f, 167.3f), PointF(239.3f, 167.3f), PointF(239.3f, 167.4f), PointF(239.3f, 167.4f), PointF(241.1f, 167.5f), PointF(243.4f, 167.6f), PointF(245.6f, 167.7f), PointF(248.4f, 167.7f), PointF(250.6f, 167.4f), PointF(251.9f, 167.2f), PointF(253.0f, 166.9f), PointF(253.7f, 166.5f), PointF(254.5f, 166.0f), PointF(255.2f, 165.4f), PointF(255.9f, 164.6f), PointF(258.0f, 162.3f), PointF(259.4f, 159.2f), PointF(259.4f, 157.4f), PointF(259.4f, 157.0f), PointF(259.4f, 156.6f), PointF(259.3f, 156.2f), PointF(259.4f, 156.2f), PointF(259.4f, 156.3f), PointF(259.5f, 156.3f), PointF(259.3f, 153.8f), PointF(258.4f, 150.2f), PointF(258.4f, 150.2f))
    /**
     * A small outline about 4.5 by 6.3 units whose inner edge follows rightWing's points from
     * (252.2, 81.7) to (253.9, 88.0). It is scaled into customN1.
     */
    private val rightMarker: List<PointF> = listOf(PointF(253.9f, 88.1f), PointF(253.1f, 86.0f), PointF(252.6f, 83.8f), PointF(252.2f, 81.8f), PointF(254.2f, 81.8f), PointF(255.2f, 81.8f), PointF(256.1f, 82.5f), PointF(256.2f, 83.5f), PointF(256.5f, 85.6f), PointF(256.7f, 86.7f), PointF(255.9f, 87.7f), PointF(254.9f, 87.9f), PointF(253.9f, 88.1f))
    /**
     * Counterpart of rightMarker on the left, running along leftWing's points from (12.9, 81.7) to
     * (11.2, 88.0). It is scaled into customN2.
     */
    private val leftMarker: List<PointF> = listOf(PointF(11.0f, 81.7f), PointF(12.9f, 81.7f), PointF(12.5f, 83.7f), PointF(12.0f, 85.9f), PointF(11.2f, 88.0f), PointF(10.2f, 87.8f), PointF(9.1f, 87.6f), PointF(8.4f, 86.6f), PointF(8.6f, 85.5f), PointF(8.9f, 83.4f), PointF(9.1f, 82.5f), PointF(10.0f, 81.7f), PointF(11.0f, 81.7f))
    /**
     * Reaches x 264.5, the largest x in the template. Drawn outlines therefore extend to 264.5 /
     * 266 of viewWidth, just short of the view's right edge.
     */
    private val rightMirror: List<PointF> = listOf(PointF(263.4f, 55.0f), PointF(261.0f, 53.1f), PointF(251.4f, 49.2f), PointF(241.2f, 49.1f), PointF(241.2f, 49.1f), PointF(237.7f, 49.7f), PointF(237.4f, 55.3f), PointF(237.3f, 58.1f), PointF(237.2f, 58.3f), PointF(238.1f, 58.9f), PointF(239.0f, 59.5f), PointF(239.9f, 60.2f), PointF(239.9f, 60.2f), PointF(244.6f, 63.2f), PointF(248.8f, 68.7f), PointF(248.8f, 68.7f), PointF(262.2f, 68.7f), PointF(264.5f, 61.3f), PointF(264.5f, 57.3f), PointF(264.5f, 56.4f), PointF(264.1f, 55.6f), PointF(263.4f, 55.0f))
    /**
     * Reaches x 1.0, the smallest x in the template, so the scaled drawing begins 1 / 266 of
     * viewWidth in from the left edge.
     */
    private val leftMirror: List<PointF> = listOf(PointF(28.1f, 55.2f), PointF(27.8f, 49.7f), PointF(24.3f, 49.0f), PointF(24.3f, 49.0f), PointF(14.1f, 49.0f), PointF(4.5f, 53.0f), PointF(2.1f, 54.9f), PointF(1.4f, 55.5f), PointF(1.0f, 56.3f), PointF(1.0f, 57.2f), PointF(1.0f, 61.2f), PointF(3.3f, 68.6f), PointF(16.5f, 68.4f), PointF(16.5f, 68.4f), PointF(17.1f, 67.8f), PointF(17.6f, 67.2f), PointF(18.1f, 66.6f), PointF(20.5f, 63.9f), PointF(23.0f, 61.6f), PointF(25.5f, 59.8f), PointF(26.4f, 59.1f), PointF(27.3f, 58.5f), PointF(28.2f, 57.9f), PointF(28.1f, 55.2f))
    /**
     * An axis-aligned rectangle 77 by 15 units, given as four corners plus a closing copy of the
     * first. Its centre x is 133.0.
     */
    private val numberSign: List<PointF> = listOf(PointF(171.5f, 85.5f), PointF(94.5f, 85.5f), PointF(94.5f, 100.5f), PointF(171.5f, 100.5f), PointF(171.5f, 85.5f))



    /**
     * Rebuilds every custom* array from the current viewWidth. This function takes no width
     * argument, so viewWidth must be assigned before the call. Each call stores fresh arrays, so
     * code holding a reference to an earlier array keeps the old coordinates.
     */
    fun update() {
        // The assignments run in a different order than the declarations below. Each one depends
        // only on its own source list and viewWidth, so the order has no effect on the results.
        customRightWing = toCustomPoint(rightWing, viewWidth).toTypedArray()
        customLeftWing = toCustomPoint(leftWing, viewWidth).toTypedArray()
        customRightWheel = toCustomPoint(rightWheel, viewWidth).toTypedArray()
        customLeftWheel = toCustomPoint(leftWheel, viewWidth).toTypedArray()
        customBackWindow = toCustomPoint(backWindow, viewWidth).toTypedArray()
        customRoof = toCustomPoint(roof, viewWidth).toTypedArray()
        customLeftLamps = toCustomPoint(leftLamps, viewWidth).toTypedArray()
        customRightLamps = toCustomPoint(rightLamps, viewWidth).toTypedArray()
        customTrunk = toCustomPoint(trunk, viewWidth).toTypedArray()
        customBumper = toCustomPoint(bumper, viewWidth).toTypedArray()
        // rightMarker feeds customN1 and leftMarker feeds customN2, both here and in the initial
        // declarations.
        customN1 = toCustomPoint(rightMarker, viewWidth).toTypedArray()
        customN2 = toCustomPoint(leftMarker, viewWidth).toTypedArray()
        customLeftMirror = toCustomPoint(leftMirror, viewWidth).toTypedArray()
        customRightMirror = toCustomPoint(rightMirror, viewWidth).toTypedArray()
        customNumberSign = toCustomPoint(numberSign, viewWidth).toTypedArray()
    }

    /**
     * Changing this alone leaves the arrays untouched until update() runs. Its initial 0f is the
     * value the custom* initializers read, so they always start at scale 0.
     */
    var viewWidth = 0f

    // The contours are drawn on a template 266 units wide; scale them to the view width
    private fun toCustomPoint(vertices: List<PointF>, viewWidth: Float): List<Polygon.Point> {
        val list: MutableList<Polygon.Point> = mutableListOf()
        // For viewWidth 532f the factor is 2f, so rightWing's first vertex (209.1, 108.7) becomes
        // (418.2, 217.4). For viewWidth 0f the factor is 0f and every point becomes (0, 0). The
        // view height is never consulted, because y uses the same factor as x.
        val scaleFactor = viewWidth / 266f

        // vertices[0] is read without a size check, so an empty list would throw
        // IndexOutOfBoundsException; every list in this object is non-empty. The zero offsets keep
        // the template origin at the view origin.
        var point = Polygon.Point(
            vertices[0].x * scaleFactor + 0f,
            vertices[0].y * scaleFactor + 0f
        )
        list.add(point)

        // Each later point is the previous scaled point plus the scaled step between the two
        // source vertices. Mathematically this equals vertices[i] * scaleFactor, but float
        // rounding from each step carries into the next, so a closing point may differ slightly
        // from the first. At factor 2, rightWing's step from index 1 to 2 adds (211.1 - 209.1) * 2
        // = 4 in x and (99.5 - 108.7) * 2 = -18.4 in y, giving (422.2, 199.0).
        for (i in 1 until vertices.size) {
            point = Polygon.Point(
                point.x + (vertices[i].x - vertices[i - 1].x) * scaleFactor,
                point.y + (vertices[i].y - vertices[i - 1].y) * scaleFactor
            )
            list.add(point)
        }
        // Holds exactly vertices.size points in source order, including duplicates and the
        // repeated closing vertex.
        return list
    }

    /**
     * These run during object initialization, while viewWidth is still 0f, so until update() is
     * called each array holds one (0, 0) point per source vertex. They must stay below the source
     * lists in the file, because Kotlin initializes object properties in textual order and would
     * otherwise read lists that are not yet set.
     */
    var customLeftWing = toCustomPoint(leftWing, viewWidth).toTypedArray()
    var customRightWing = toCustomPoint(rightWing, viewWidth).toTypedArray()
    var customLeftWheel = toCustomPoint(leftWheel, viewWidth).toTypedArray()
    var customRightWheel = toCustomPoint(rightWheel, viewWidth).toTypedArray()
    var customBackWindow = toCustomPoint(backWindow, viewWidth).toTypedArray()
    var customRoof = toCustomPoint(roof, viewWidth).toTypedArray()
    var customLeftLamps = toCustomPoint(leftLamps, viewWidth).toTypedArray()
    var customRightLamps = toCustomPoint(rightLamps, viewWidth).toTypedArray()
    var customTrunk = toCustomPoint(trunk, viewWidth).toTypedArray()
    var customBumper = toCustomPoint(bumper, viewWidth).toTypedArray()
    /**
     * The mapping is crosswise to the digits: rightMarker becomes customN1 and leftMarker becomes
     * customN2.
     */
    var customN1 = toCustomPoint(rightMarker, viewWidth).toTypedArray()
    var customN2 = toCustomPoint(leftMarker, viewWidth).toTypedArray()
    var customRightMirror = toCustomPoint(rightMirror, viewWidth).toTypedArray()
    var customLeftMirror = toCustomPoint(leftMirror, viewWidth).toTypedArray()
    /**
     * Five points. At factor 2 the corners become (343.0, 171.0), (189.0, 171.0), (189.0, 201.0)
     * and (343.0, 201.0), followed by the closing copy of the first corner.
     */
    var customNumberSign = toCustomPoint(numberSign, viewWidth).toTypedArray()
}
