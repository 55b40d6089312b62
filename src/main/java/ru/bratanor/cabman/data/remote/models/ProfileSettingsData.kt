/*
 * Profile fields returned by the server, parsed by a generated Moshi adapter and passed between
 * Android components through a hand-written Parcelable. writeToParcel flattens the eighteen
 * nullable strings, the permissions map and the optional announcements list into a Parcel. The
 * CREATOR companion rebuilds an instance by reading the same values back in exactly the same
 * order. Adding, removing or reordering a field means changing both methods together, or every
 * later read picks up the wrong value.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSettingsData(
    val last_name: String?,
    val first_name: String?,
    val middle_name: String?,
    val region: String?,
    val gender: String?,
    val phone: String?,
    val email: String?,
    val birthday: String?,
    val user_photo: String?,
    val passport: String?,
    val inn: String?,
    val passport_issue: String?,
    val passport_issued_by: String?,
    val driver_license: String?,
    val driver_license_issue: String?,
    val passport_department_code: String?,
    val snils: String?,
    val address: String?,
    val permissions: Map<String, Boolean>,
    val announcements: List<Announcement>? = null
) : Parcelable {

    /**
     * Lists every property by name; permissions and announcements appear through their own
     * toString.
     */
    override fun toString(): String {
        return "ProfileSettingsData(last_name=$last_name, first_name=$first_name, " +
                "middle_name=$middle_name, region=$region, gender=$gender, phone=$phone, " +
                "email=$email, birthday=$birthday, user_photo=$user_photo, passport=$passport, " +
                "inn=$inn, passport_issue=$passport_issue, passport_issued_by=$passport_issued_by, " +
                "driver_license=$driver_license, driver_license_issue=$driver_license_issue, " +
                "passport_department_code=$passport_department_code, snils=$snils, " +
                "address=$address, permissions=$permissions, announcements=$announcements)"
    }

    /**
     * Zero, because the parcel holds only strings and ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(last_name)
        dest.writeString(first_name)
        dest.writeString(middle_name)
        dest.writeString(region)
        dest.writeString(gender)

        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(birthday)
        dest.writeString(user_photo)
        dest.writeString(passport)

        dest.writeString(inn)
        dest.writeString(passport_issue)
        dest.writeString(passport_issued_by)
        dest.writeString(driver_license)
        dest.writeString(driver_license_issue)

        dest.writeString(passport_department_code)
        dest.writeString(snils)
        dest.writeString(address)

        // The map is written as its size followed by key/flag pairs, so {"a"=true, "b"=false}
        // becomes 2, "a", 1, "b", 0.
        dest.writeInt(permissions.size)
        permissions.forEach { (key: String, value: Boolean) ->
            dest.writeString(key)
            dest.writeInt(if (value) 1 else 0)
        }


        // A leading marker separates a null list (0) from a present one (1, then the size, then
        // each item), so an empty list reads back as empty rather than null.
        if (announcements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(announcements.size)
            // Each announcement writes its own fields in place, so createFromParcel must call
            // Announcement's creator at this same position in the stream.
            announcements.forEach { announcement ->
                announcement.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Android requires the creator to be named CREATOR so that the class can be rebuilt from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProfileSettingsData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): ProfileSettingsData {
            // Each read mirrors writeToParcel step for step. Only the position in the stream ties
            // a value to its field; the local names play no part.
            val lastName = source.readString()
            val firstName = source.readString()
            val middleName = source.readString()
            val region = source.readString()
            val gender = source.readString()

            val phoneNumber = source.readString()
            val email = source.readString()
            val birthday = source.readString()
            val userPhoto = source.readString()
            val passport = source.readString()

            val inn = source.readString()
            val passportIssue = source.readString()
            val passportIssuedBy = source.readString()
            val driverLicense = source.readString()
            val driverLicenseIssue = source.readString()

            val passportDepartmentCode = source.readString()
            val snils = source.readString()
            val address = source.readString()

            val permissionsCount = source.readInt()

            // LinkedHashMap keeps the keys in the order they were written. readString can return
            // null, so the keys are typed String? here.
            val permissions = LinkedHashMap<String?, Boolean>(permissionsCount)
            var counter = 0

            // Reads exactly the count written earlier; with a count of zero the body never runs
            // and the map stays empty.
            while (counter != permissionsCount) {
                val key = source.readString()
                val value = source.readInt() != 0
                permissions[key] = value
                counter++
            }

            // A marker of 0 restores null; any other value means a count follows, then that many
            // announcements.
            val announcements = if (source.readInt() == 0) {
                null
            } else {
                val announcementsCount = source.readInt()
                ArrayList<Announcement>(announcementsCount).apply {
                    repeat(announcementsCount) {
                        add(parcelableCreator<Announcement>().createFromParcel(source))
                    }
                }
            }

            // The unchecked cast passes the String?-keyed map as the declared Map<String, Boolean>
            // without copying it; the suppression on this method covers that cast.
            return ProfileSettingsData(
                lastName,
                firstName,
                middleName,
                region,
                gender,
                phoneNumber,
                email,
                birthday,
                userPhoto,
                passport,
                inn,
                passportIssue,
                passportIssuedBy,
                driverLicense,
                driverLicenseIssue,
                passportDepartmentCode,
                snils,
                address,
                permissions as Map<String, Boolean>,
                announcements
            )
        }

        /**
         * The framework calls this to allocate typed arrays of this Parcelable; every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<ProfileSettingsData?> {
            return arrayOfNulls(size)
        }
    }
}
