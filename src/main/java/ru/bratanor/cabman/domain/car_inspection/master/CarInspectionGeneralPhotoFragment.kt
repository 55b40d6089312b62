package ru.bratanor.cabman.domain.car_inspection.master

/**
 * Bundle keys for the side and photo type arguments.
 */
private const val ARG_INSPECTION_VIEW =
    "car_inspection_view"
private const val ARG_INSPECTION_PHOTO_TYPE =
"car_inspection_photo_type"
