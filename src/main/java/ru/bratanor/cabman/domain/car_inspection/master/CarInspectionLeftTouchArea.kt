/*
 * Lists tappable body parts of the car's left-side drawing; each constant carries its display
 * label, exposed as TouchArea.touchText, which the new-defect form shows in its title and stores
 * as the defect's area.
 */
package ru.bratanor.cabman.domain.car_inspection.master

enum class CarInspectionLeftTouchArea(val text: String) : TouchArea {
    DOORSTEP("Порог"),
    FRONT_BUMPER("Передний бампер"),
    BACK_BUMPER("Задний бампер"),
    FRONT_LAMPS ("Передняя фара"),
    BACK_LAMPS ("Задняя фара"),
    BACK_DOOR_HANDLE ("Ручка задней двери"),
    FRONT_DOOR_HANDLE ("Ручка передней двери"),
    FRONT_MIRROR("Переднее зеркало"),
    BACK_WING("Заднее крыло"),
    FRONT_WING("Переднее крыло"),
    BACK_DOOR_WINDOW ("Стекло задней двери"),
    BACK_DOOR ("Задняя дверь"),
    FRONT_DOOR ("Передняя дверь"),
    FRONT_DOOR_WINDOW("Стекло передней двери"),
    FRONT_WHEEL("Переднее колесо"),
    BACK_WHEEL("Заднее колесо");
    override val touchText: String get() = text
}
