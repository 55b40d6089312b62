/*
 * Lists the touchable parts of the car's top view, each exposing its Russian label through
 * TouchArea's touchText.
 */
package ru.bratanor.cabman.domain.car_inspection.master

enum class CarInspectionTopTouchArea(val text : String): TouchArea {
    ROOF("Крыша"),
    BACK_WINDOW("Заднее стекло"),
    WINDSHIELD("Лобовое стекло"),
    BACK_BUMPER("Задний бампер"),
    TRUNK("Багажник"),
    FRONT_BUMPER("Передний бампер"),
    FRONT_BONNET("Капот"),
    FRONT_RADIATOR("Решетка радиатора");

    override val touchText: String get() {
        return text
    }
}
