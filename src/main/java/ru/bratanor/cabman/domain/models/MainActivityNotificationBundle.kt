/*
 * Carries the string fields of a notification that MainActivity displays, and moves them across an
 * Android Parcel. writeToParcel writes all thirteen properties as strings in declaration order.
 * Creator.createFromParcel reads them back positionally into the constructor, so both lists must
 * keep the same order. The static CREATOR field is where the framework finds the Creator when
 * unparcelling.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 *  Структура нотификации для отображения MainActivity
 */
data class MainActivityNotificationBundle(var eventType: String? = null,
                                          var cabinetId: String? = null,
                                          var userId: String? = null,
                                          var title: String? = null,
                                          var domain: String? = null,
                                          var newsId: String? = null,
                                          var chatId: String? = null,
                                          var messageId: String? = null,
                                          var messageText: String? = null,
                                          var photocontrolId: String? = null,
                                          var contractId: String? = null,
                                          var carInspectionId: String? = null,
                                          var carInspectionCarId: String? = null
)  : Parcelable {
    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so any property left unset is restored as null; the write order
     * here is the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventType)
        out.writeString(cabinetId)
        out.writeString(userId)
        out.writeString(title)
        out.writeString(domain)
        out.writeString(newsId)
        out.writeString(chatId)
        out.writeString(messageId)
        out.writeString(messageText)
        out.writeString(photocontrolId)
        out.writeString(contractId)
        out.writeString(carInspectionId)
        out.writeString(carInspectionCarId)
    }

    class Creator : Parcelable.Creator<MainActivityNotificationBundle> {
        override fun createFromParcel(parcel: Parcel): MainActivityNotificationBundle {
            // Each readString fills the next constructor parameter, so a new property needs its
            // write and read inserted at the same position, or every later field shifts by one.
            return MainActivityNotificationBundle(parcel.readString(),//eventType
                parcel.readString(),//cabinetId
                parcel.readString(),//userId
                parcel.readString(),//title
                parcel.readString(),//domain
                parcel.readString(),//newsId
                parcel.readString(),//chatId
                parcel.readString(),//messageId
                parcel.readString(),//messageText
                parcel.readString(),//photocontrolId
                parcel.readString(),//contractId
                parcel.readString(),//carInspectionId
                parcel.readString()//carInspectionCarId
            )
        }

        /**
         * The returned array starts with every slot null.
         */
        override fun newArray(size: Int): Array<MainActivityNotificationBundle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainActivityNotificationBundle> = Creator()
    }

}
