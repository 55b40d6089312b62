/*
 * Lists the tappable regions of the car's front view, each paired with the readable label that
 * getTouchedArea results carry through to the listener.
 */
package ru.bratanor.cabman.domain.car_inspection.master

enum class CarInspectionFrontTouchArea(val text: String) : TouchArea {
    RIGHT_WHEEL("Правое колесо"),
    LEFT_WHEEL("Левое колесо"),
    LEFT_MIRROR("Левое зеркало"),
    RIGHT_MIRROR("Правое зеркало"),
    ROOF("Крыша"), LEFT_STAND("Левая стойка"),
    RIGHT_STAND("Правая стойка"),
    LEFT_WING("Левое крыло"),
    RIGHT_WING("Правое крыло"),
    BONNET("Капот"),
    BUMPER("Бампер"),
    WINDSHIELD("Лобовое стекло"),
    RADIATOR("Решетка радиатора"),
    LEFT_LAMPS("Левая фара"),
    RIGHT_LAMPS("Правая фара"),
    LEFT_FOG_LAMPS("Левые противотуманные огни"),
    NUMBER_SIGN("Номерной знак"),
    RIGHT_FOG_LAMPS("Правые противотуманные огни"),
    ;

    /**
     * Satisfies TouchArea by returning the constructor label unchanged.
     */
    override val touchText: String
        get() = text
 }
