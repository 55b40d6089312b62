/*
 * Lists every inspection step, each with display text and a tag that the navigation code uses as
 * the fragment tag and as the entry kept in the view model's currentViewStack. The enum is
 * Parcelable, written and read by its constant name.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Parcel
import android.os.Parcelable

enum class CarInspectionView(val text: String, val tag: String) : Parcelable {
    ODOMETER("Пробег", "odometer"),
    FRONT("Вид спереди", "front"),
    LEFT("Вид слева", "left"),
    RIGHT("Вид справа", "right"),
    TOP("Вид сверху", "top"),
    BACK("Вид сзади", "back"),
    EQUIPMENT("Комплектация", "equipment"),
    INFO("Информация", "info"),
    TYPE("Тип осмотра", "type"),
    BUSINESS_TASKS("Бизнес задачи", "business_tasks"),
    AVAILABLE_CARS("Доступные авто", "cars_list"),
    GENERAL_RESULTS("Информация по осмотру", "general_results"),
    FINISH_SIGN("Последний этап", "finish_sign"),
    FRONT_DRIVER("Переднее водительское сиденье", "front_driver"),
    FRONT_PASSENGER("Переднее пассажирское сиденье", "front_passenger"),
    DASHBOARD("Приборная панель", "dashboard"),
    BACK_PASSENGER("Задние пассажирские сиденья", "back_passenger"),
    ADDITIONAL("Дополнительное оборудование", "additional"),
    TRUNK("Багажник", "trunk"),
    ENGINE("Подкапотное пространство", "engine");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, so renaming a constant stops older parcels from being
        // restored.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CarInspectionView> {
        override fun createFromParcel(parcel: Parcel): CarInspectionView {
            // valueOf throws IllegalArgumentException for an unknown name, and the !! throws on a
            // null string.
            return CarInspectionView.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarInspectionView?> {
            return arrayOfNulls(size)
        }
    }
}
