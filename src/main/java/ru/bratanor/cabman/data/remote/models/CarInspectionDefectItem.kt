package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionDefectDomain

@JsonClass(generateAdapter = true)
data class CarInspectionDefectItem(
    val defect_id: String,
    val x: Double,
    val y: Double,
    val defect_grade: CarInspectionDefectItemGrade,
    val area: String,
    val comment: String,
    val photo_url: String,
) {
    /**
     * Fills the two leading positional floats with 0f, narrows x and y from Double to Float, and
     * keeps only the grade's text.
     */
    fun toDomainDefect(): CarInspectionDefectDomain {
        return CarInspectionDefectDomain(
            defect_id,
            0f,
            0f,
            x.toFloat(),
            y.toFloat(),
            comment = comment,
            defectGrade = defect_grade.text,
            area = area,
            image_url = photo_url
        )
    }
}
