/*
 * Names the detail screen's two tabs: information and photos.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

enum class CarInspectionDetailTabs {
    INFO,
    PHOTOS
}
