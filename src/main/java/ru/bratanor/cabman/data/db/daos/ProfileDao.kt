/*
 * Room DAO that stores push tokens and finds the one kept for a cabinet and user pair.
 */
package ru.bratanor.cabman.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.bratanor.cabman.data.db.models.PushToken

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPushToken(pushToken: PushToken)

    /**
     * Returns null when no row matches; if several rows match, Room returns only the first.
     */
    @Query("select * from push_token where cabinetId = :cabinetId and userId = :userId")
    fun getPushToken(cabinetId: String, userId: String): PushToken?

}
