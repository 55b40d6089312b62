/*
 * Lists the tappable regions of the back-side drawing, each with a display label that doubles as
 * its TouchArea touch text.
 */
package ru.bratanor.cabman.domain.car_inspection.master

enum class CarInspectionBackTouchArea(val text: String) : TouchArea {
    RIGHT_WING("Правое крыло"),
    LEFT_WING("Левое крыло"),
    RIGHT_WHEEL("Правое колесо"),
    LEFT_WHEEL("Левое колесо"),
    BACK_WINDOW("Заднее стекло"),
    ROOF("Крыша"),
    LEFT_LAMPS("Левая фара"),
    RIGHT_LAMPS("Правая фара"),
    TRUNK("Багажник"),
    BUMPER("Бампер"),
    LEFT_MIRROR("Левое зеркало"),
    NUMBER_SIGN("Номерной знак"),
    RIGHT_MIRROR("Правое зеркало"),
    ;

    override val touchText: String get() = text
}
