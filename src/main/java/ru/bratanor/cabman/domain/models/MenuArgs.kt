/*
 * Holds the park, user and display data a menu needs, plus its menu items, and passes them across
 * an Android Parcel. writeToParcel writes six strings, the account count, then the menu list as a
 * length prefix followed by each MenuItem's own parcel data. Creator reads the same sequence back
 * and rebuilds each item through MenuItem.CREATOR.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable
import ru.bratanor.cabman.data.remote.models.MenuItem

/**
 *  Contains basic info to support Menu work
 */
data class MenuArgs(
    val parkId: String,
    val userId: String,
    var userPhoto: String,
    var parkName: String,
    var userName: String?,
    var domain: String,
    var totalAccountsCount: Int = 1,
    val menus: MutableList<MenuItem> = mutableListOf()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(userPhoto)
        parcel.writeString(parkName)
        parcel.writeString(userName)
        parcel.writeString(domain)
        parcel.writeInt(totalAccountsCount)
        // The size prefix tells createFromParcel how many MenuItem records follow; for an empty
        // list only 0 is written.
        parcel.writeInt(menus.size)
        for (x in menus) x.writeToParcel(parcel, flags)
    }

    /**
     * menus is a val, so replacement happens in place: clearing first keeps a second call from
     * appending duplicates.
     */
    fun addMenus(menus: List<MenuItem>) {
        this.menus.clear()
        this.menus.addAll(menus)
    }

    class Creator : Parcelable.Creator<MenuArgs> {

        override fun createFromParcel(parcel: Parcel): MenuArgs {
            val parkId = parcel.readString()
            val userId = parcel.readString()
            val userPhoto = parcel.readString()
            val parkName = parcel.readString()
            val userName = parcel.readString()
            val domain = parcel.readString()
            val totalAccountsCount = parcel.readInt()

            val size = parcel.readInt()
            val menuItemList = ArrayList<MenuItem>(size)
            for (i in 0 until size) {
                menuItemList.add(MenuItem.CREATOR.createFromParcel(parcel))
            }
            // The !! checks throw if parkId, userId, userPhoto, parkName or domain came back null;
            // only userName may be null.
            return MenuArgs(parkId!!, userId!!, userPhoto!!, parkName!!, userName, domain!!, totalAccountsCount, menuItemList)
        }

        override fun newArray(size: Int) = arrayOfNulls<MenuArgs>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuArgs> = Creator()
    }
}
