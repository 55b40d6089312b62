/*
 * Defines the Room database at schema version 7 and hands out one lazily built instance per
 * process. The entity list and version number must agree with the migration chain below, which
 * takes any database from version 1 up to 7 one step at a time. The raw SQL in each migration has
 * to produce exactly the tables Room expects for the matching entities, because Room validates the
 * schema after migrating and throws when it differs. The DAOs are reached through the abstract
 * members that Room implements.
 */
package ru.bratanor.cabman.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ru.bratanor.cabman.data.db.daos.BenzuberDao
import ru.bratanor.cabman.data.db.daos.FuelUpDao
import ru.bratanor.cabman.data.db.daos.ProfileDao
import ru.bratanor.cabman.data.db.daos.RequisiteDao
import ru.bratanor.cabman.data.db.models.BankAccount
import ru.bratanor.cabman.data.db.models.BankCard
import ru.bratanor.cabman.data.db.models.Profile
import ru.bratanor.cabman.data.db.models.PushToken
import ru.bratanor.cabman.data.db.models.QiwiCard
import ru.bratanor.cabman.data.db.models.benzuber.FuelDb
import ru.bratanor.cabman.data.db.models.benzuber.LocationDb
import ru.bratanor.cabman.data.db.models.benzuber.StationDb
import ru.bratanor.cabman.data.db.models.fuel_up.StationDbFuelUp

/**
 * Raising the version requires adding a migration ending at the new number, or opening an older
 * database fails.
 */
@Database(
    entities = [BankAccount::class, BankCard::class, Profile::class, PushToken::class,
        FuelDb::class, StationDb::class, LocationDb::class, StationDbFuelUp::class, QiwiCard::class],
    version = 7,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract val requisiteDao: RequisiteDao
    abstract val profileDao: ProfileDao
    abstract fun getBenzuberDao(): BenzuberDao
    abstract fun getFuelUpDao(): FuelUpDao
}

/**
 * Set once inside the synchronized block of getDatabase and reused on every later call.
 */
private lateinit var INSTANCE: AppDatabase

/**
 * Moves version 1 to 2 without running any SQL.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {

    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Boolean columns are stored as TINYINT(1), which SQLite treats as an integer column.
        database.execSQL("CREATE TABLE `push_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cabinetId` TEXT NOT NULL, `userId` TEXT NOT NULL, `isSaved` TINYINT(1) NOT NULL)")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Creates the three station lookup tables, linked only by the stationId column values and
        // not by foreign keys.
        database.execSQL("CREATE TABLE `fuel_info` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fuelId` TEXT NOT NULL, `fuelMarka` TEXT NOT NULL, `fuelName` TEXT, `stationId` INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE `station_info` (`stationId` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL)")
        database.execSQL("CREATE TABLE `location_info` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` real NOT NULL, `lon` real NOT NULL, `stationId` INTEGER NOT NULL)")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping the table discards every stored station, so data from version 4 is not carried
        // over and must be downloaded again.
        database.execSQL("DROP TABLE station_info")
        // fuels and location are TEXT columns, so the entity stores these nested values in a
        // serialized form.
        database.execSQL("CREATE TABLE `station_info` (`stationId` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL, `fuels` TEXT NOT NULL, `location` TEXT NOT NULL, `postpay` TINYINT(1) NOT NULL, `enable` TINYINT(1) NOT NULL, `orderBefore` TINYINT(1) NOT NULL, `takeBefore` TINYINT(1) NOT NULL)")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Unlike station_info, this table keys stations by a TEXT id.
        database.execSQL("CREATE TABLE `station_info_fuel_up` (`stationId` TEXT PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `fuels` TEXT NOT NULL, `columns` TEXT NOT NULL, `location` TEXT NOT NULL, `postpay` TINYINT(1) NOT NULL, `enable` TINYINT(1) NOT NULL, `takeBefore` TINYINT(1) NOT NULL)")
    }
}

/**
 * Moves version 6 to 7 without running any SQL.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {

    }
}

/**
 * Every call takes the class lock, so concurrent first calls still build only one instance.
 */
fun getDatabase(context: Context): AppDatabase {
    synchronized(AppDatabase::class.java) {
        if (!::INSTANCE.isInitialized) {
            // Uses the application context so the database does not keep an Activity alive.
            INSTANCE = Room.databaseBuilder(
                context.applicationContext, AppDatabase::class.java, "AppDatabase"
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7)
                .build()
        }
        return INSTANCE
    }
}

/**
 * Both functions compile to a static getDatabase(Context) in the same class, so the extension
 * needs its own JVM name to avoid a signature clash.
 */
@JvmName("getDatabaseOf") fun Context.getDatabase(): AppDatabase = getDatabase(this)
