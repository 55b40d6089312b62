/*
 * Lists the touchable parts of the car's right side, each with the Russian label returned through
 * TouchArea so a hit-test result can be shown as text.
 */
package ru.bratanor.cabman.domain.car_inspection.master

enum class CarInspectionRightTouchArea(val text : String): TouchArea {
    DOORSTEP("Порог"),
    FRONT_BUMPER("Передний бампер"),
    BACK_BUMPER("Задний бампер"),
    FRONT_LIGHT("Передняя фара"),
    FRONT_WING("Переднее крыло"),
    BACK_LIGHT("Задняя фара"),
    BACK_DOOR_HANDLE("Ручка задней двери"),
    FRONT_DOOR_HANDLE("Ручка передней двери"),
    FRONT_MIRROR("Переднее зеркало"),
    BACK_WING("Заднее крыло"),
    BACK_DOOR("Задняя дверь"),
    FRONT_DOOR("Передняя дверь"),
    FRONT_DOOR_WINDOW("Окно передней двери"),
    BACK_DOOR_WINDOW("Окно задней двери"),
    FUEL_TANK("Бензобак"),
    BACK_WHEEL("Заднее колесо"),
    FRONT_WHEEL("Переднее колесо");

    /**
     * Returns the same string passed to the constructor for this part.
     */
    override val touchText: String get() {
        return text
    }
}
