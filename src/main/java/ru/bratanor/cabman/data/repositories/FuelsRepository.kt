/*
 * Serves the fuel screens by switching each public method to Dispatchers.IO and then either
 * posting cached Room stations directly or building a request and enqueueing it on one of four
 * Retrofit interfaces. The callback object handed to enqueue receives this repository, so it can
 * write into the internal MutableLiveData fields, while screens observe the read-only views and
 * clear a handled value with the matching reset method. Requests to the app's own server carry the
 * stored token, a millisecond timestamp and a SHA-1 signature computed over the body's JSON. One
 * shared instance lives in the companion until released.
 */
package ru.bratanor.cabman.data.repositories

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import ru.bratanor.cabman.data.db.AppDatabase
import ru.bratanor.cabman.data.remote.ApiInterface
import ru.bratanor.cabman.data.remote.ApiInterfaceFuels
import ru.bratanor.cabman.data.remote.models.BenzuberActiveOrderBody
import ru.bratanor.cabman.data.remote.models.BenzuberActiveOrderResponse
import ru.bratanor.cabman.data.remote.models.BenzuberOrdersListBody
import ru.bratanor.cabman.data.remote.models.BenzuberOrdersListResponse
import ru.bratanor.cabman.data.remote.models.CheckBenzuberOrderStatusBody
import ru.bratanor.cabman.data.remote.models.CheckBenzuberOrderStatusResponse
import ru.bratanor.cabman.data.remote.models.InitOrderAndIdBody
import ru.bratanor.cabman.data.remote.models.InitOrderAndIdResponse
import ru.bratanor.cabman.data.remote.models.UserBalanceBody
import ru.bratanor.cabman.data.remote.models.UserBalanceResponse
import ru.bratanor.cabman.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.FuelPriceFuelUp
import ru.bratanor.cabman.data.remote.models_fuels.NetworkResponse
import ru.bratanor.cabman.domain.models.StationInfoDomain
import ru.bratanor.cabman.utils.appLanguage
import ru.bratanor.cabman.utils.getSha1

/**
 * Fuel purchase data: stations of Benzuber and FuelUp (cached in Room), station columns and
 * prices, column ping and the order requests. Like AuthRepository, each request only enqueues its
 * call; the result arrives through its closure in the matching LiveData.
 */
@Suppress("UNCHECKED_CAST")
class FuelsRepository(
    internal val networkBenzuber: ApiInterfaceFuels,
    internal val networkFuelUp: ApiInterfaceFuels,
    private val network: ApiInterface,
    private val networkTest: ApiInterface,
    internal val database: AppDatabase,
    internal val sharedPreferences: SharedPreferences
) {

    //STATIONS
    internal val _stationsListDomain = MutableLiveData<NetworkResponse<List<StationInfoDomain>>>()
    /**
     * Both station loaders post to this one holder, so if the Benzuber and FuelUp lists are both
     * requested, the one posted last is what observers keep; resetStationsList puts null back.
     */
    fun getStationsListDomain(): LiveData<NetworkResponse<List<StationInfoDomain>>> = _stationsListDomain

    //STATION STRUCTURE (BENZUBER COLUMNS)
    internal val _stationStructure = MutableLiveData<NetworkResponse<Any?>>()
    val stationStructure: LiveData<NetworkResponse<List<ColumnInfoBenzuber>>>
        get() = _stationStructure as LiveData<NetworkResponse<List<ColumnInfoBenzuber>>>

    //STATION FUEL PRICES (FUELUP)
    internal val _stationFuelPrices = MutableLiveData<NetworkResponse<Any?>>()
    val stationFuelPrices: LiveData<NetworkResponse<List<FuelPriceFuelUp>>>
        get() = _stationFuelPrices as LiveData<NetworkResponse<List<FuelPriceFuelUp>>>

    //PING COLUMN
    internal val _pingStatusCode = MutableLiveData<NetworkResponse<Int>>()
    val pingStatusCode: LiveData<NetworkResponse<Int>>
        get() = _pingStatusCode

    //INIT ORDER
    internal val _initOrderResponse = MutableLiveData<InitOrderAndIdResponse>()
    val initOrderResponse: LiveData<InitOrderAndIdResponse>
        get() = _initOrderResponse

    //ORDER STATUS
    internal val _checkOrderBz = MutableLiveData<CheckBenzuberOrderStatusResponse>()
    val checkOrderBz: LiveData<CheckBenzuberOrderStatusResponse>
        get() = _checkOrderBz

    //CANCEL ORDER
    internal val _cancelOrderStatus = MutableLiveData<NetworkResponse<Any?>>()
    val cancelOrderStatus: LiveData<NetworkResponse<Boolean>>
        get() = _cancelOrderStatus as LiveData<NetworkResponse<Boolean>>

    //ACTIVE ORDER
    internal val _getActiveOrderBz = MutableLiveData<BenzuberActiveOrderResponse>()
    val getActiveOrderBz: LiveData<BenzuberActiveOrderResponse>
        get() = _getActiveOrderBz

    //ORDERS HISTORY
    internal val _ordersHistory = MutableLiveData<BenzuberOrdersListResponse>()
    val ordersHistory: LiveData<BenzuberOrdersListResponse>
        get() = _ordersHistory

    //USER BALANCE
    internal val _getUserBalance = MutableLiveData<UserBalanceResponse>()
    val userBalance: LiveData<UserBalanceResponse>
        get() = _getUserBalance


    /**
     * Every reset writes with setValue, so it must run on the main thread. A postValue from a
     * callback that is still queued is delivered after the reset and replaces the null, so a reset
     * does not stop an answer already on its way.
     */
    fun resetStationsList() {
        _stationsListDomain.value = null
    }

    fun resetAzsStructureBz() {
        _stationStructure.value = null
    }

    fun resetPingStatusCodeBz() {
        _pingStatusCode.value = null
    }

    fun resetInitOrderBz() {
        _initOrderResponse.value = null
    }

    fun resetOrderStatusBz() {
        _checkOrderBz.value = null
    }

    fun resetCancelStatusBz() {
        _cancelOrderStatus.value = null
    }

    fun resetActiveOrderBz() {
        _getActiveOrderBz.value = null
    }

    fun resetOrdersHistory() {
        _ordersHistory.value = null
    }

    fun resetUserBalance() {
        _getUserBalance.value = null
    }


    // The stored "api" preference picks the production or the test interface, as in AuthRepository.
    private fun requestApi(): ApiInterface =
        if (sharedPreferences.getString("api", "api") == "api") network else networkTest

    /**
     * A missing token gives the empty string, which is then put into the body and signed like any
     * other value.
     */
    private fun token() = sharedPreferences.getString("token", "")!!


    /**
     * The cached stations are posted unless forceUpdate is set or the cache is empty; otherwise
     * they are fetched, and the closure replaces the cache.
     */
    suspend fun getStationsBz(apiKey: String, forceUpdate: Boolean) = withContext(Dispatchers.IO) {
        // The count and the query both run on the IO dispatcher; the cached branch must use
        // postValue because setValue is only allowed on the main thread.
        val dao = database.getBenzuberDao()
        // Example: forceUpdate false with 12 stored rows posts those 12 rows, each mapped through
        // toStationDomain, with no network call; forceUpdate true, or 0 rows, takes the network
        // branch.
        if (!forceUpdate && dao.stationsCount() > 0) {
            _stationsListDomain.postValue(NetworkResponse(response = dao.getStations().map { it.toStationDomain() }))
        } else {
            // enqueue returns at once, so getStationsBz finishes before any answer exists; the
            // result reaches the LiveData only through the closure, which is given this
            // repository.
            networkBenzuber.fetchAzsStationsBenzuber(apiKey)
                .enqueue(FuelsRepositoryGetStationsBzClosure2x1(this@FuelsRepository))
        }
    }

    /**
     * Same cache-or-fetch rule as getStationsBz, but against the FuelUp DAO and interface; its
     * result lands in the same stations holder.
     */
    suspend fun getStationsFuelUp(apiKey: String, forceUpdate: Boolean) = withContext(Dispatchers.IO) {
        val dao = database.getFuelUpDao()
        if (!forceUpdate && dao.stationsCount() > 0) {
            _stationsListDomain.postValue(NetworkResponse(response = dao.getStations().map { it.toStationDomain() }))
        } else {
            networkFuelUp.fetchAzsStationsFuelUp(apiKey)
                .enqueue(FuelsRepositoryGetStationsFuelUpClosure2x1(this@FuelsRepository))
        }
    }

    /**
     * The call is cast to Call<Any?> so it can be enqueued with a callback typed for the Any?
     * holder; the cast is unchecked and erased, so it cannot fail at runtime.
     */
    suspend fun getAzsStructureBz(stationId: String, apiKey: String) = withContext(Dispatchers.IO) {
        (networkBenzuber.fetchAzsStructureBenzuber(stationId, apiKey) as Call<Any?>)
            .enqueue(FuelsRepositoryGetAzsStructureBzClosure2x1(this@FuelsRepository))
    }

    /**
     * Same Call<Any?> arrangement as getAzsStructureBz, using the FuelUp interface and the price
     * holder.
     */
    suspend fun getAzsFuelPriceFuelUp(stationId: String, apiKey: String) = withContext(Dispatchers.IO) {
        (networkFuelUp.fetchAzsFuelPriceFuelUp(stationId, apiKey) as Call<Any?>)
            .enqueue(FuelsRepositoryGetAzsFuelPriceFuelUpClosure2x1(this@FuelsRepository))
    }

    /**
     * The block run on the IO dispatcher is a FuelsRepositoryPingColumnClosure2 object built from
     * serviceType, this repository, the station and column ids and the key; pingColumn returns
     * whatever that block returns.
     */
    suspend fun pingColumn(stationId: String, columnId: String, apiKey: String, serviceType: String) =
        withContext(Dispatchers.IO, FuelsRepositoryPingColumnClosure2(serviceType, this, stationId, columnId, apiKey))

    /**
     * Same shape as pingColumn: the IO block is an object holding the order body, this repository
     * and the key.
     */
    suspend fun cancelOrderBz(order: CreateOrderBodyBenzuber, apiKey: String) =
        withContext(Dispatchers.IO, FuelsRepositoryCancelOrderBzClosure2(order, this, apiKey))

    suspend fun getUserBalance(cabinetId: String, userId: String) = withContext(Dispatchers.IO) {
        // The signature is getSha1 over body.toString() parsed by JSONObject, so that string must
        // be valid JSON text; otherwise JSONException escapes withContext to the caller and
        // nothing is enqueued.
        val body = UserBalanceBody(auth_token = token(), cabinet_id = cabinetId, user_id = userId, timestamp = Date().time)
        requestApi().getUserBalance(body, JSONObject(body.toString()).getSha1("YOUR_API_SIGNATURE_KEY"))
            .enqueue(FuelsRepositoryGetUserBalanceClosure2x1(this@FuelsRepository))
    }

    /**
     * Same token, timestamp and signing steps as getUserBalance, sent to the interface chosen by
     * requestApi.
     */
    suspend fun getActiveOrderBz(cabinetId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = BenzuberActiveOrderBody(auth_token = token(), cabinet_id = cabinetId, user_id = userId, timestamp = Date().time)
        requestApi().getBenzuberActiveOrder(body, JSONObject(body.toString()).getSha1("YOUR_API_SIGNATURE_KEY"))
            .enqueue(FuelsRepositoryGetActiveOrderBzClosure2x1(this@FuelsRepository))
    }

    /**
     * Same signed-body pattern as getUserBalance; only the body type and the endpoint differ.
     */
    suspend fun getAzsOrdersHistory(cabinetId: String, userId: String) = withContext(Dispatchers.IO) {
        val body = BenzuberOrdersListBody(auth_token = token(), cabinet_id = cabinetId, user_id = userId, timestamp = Date().time)
        requestApi().getBenzuberOrdersList(body, JSONObject(body.toString()).getSha1("YOUR_API_SIGNATURE_KEY"))
            .enqueue(FuelsRepositoryGetAzsOrdersHistoryClosure2x1(this@FuelsRepository))
    }

    /**
     * Adds order_id to the usual signed fields; a new Date().time on each call gives every status
     * check a different signature.
     */
    suspend fun checkOrderStatusBz(cabinetId: String, userId: String, orderId: String) = withContext(Dispatchers.IO) {
        val body = CheckBenzuberOrderStatusBody(
            auth_token = token(), cabinet_id = cabinetId, user_id = userId, order_id = orderId, timestamp = Date().time
        )
        requestApi().checkBenzuberOrderStatus(body, JSONObject(body.toString()).getSha1("YOUR_API_SIGNATURE_KEY"))
            .enqueue(FuelsRepositoryCheckOrderStatusBzClosure2x1(this@FuelsRepository))
    }

    /**
     * The order is created by the app's server; the Benzuber order body kept with the response
     * (its id filled from the answer) is what a later cancellation sends.
     */
    suspend fun initOrderAndIdBz(
        cabinetId: String, userId: String, litre: String, columnId: String, columnNumber: String,
        sum: String, orderType: String, fuelPrice: String, stationId: String, orderVolume: String,
        fuelId: String, fuelName: String, address: String, latitude: String, longitude: String,
        name: String, apiKey: String
    ) = withContext(Dispatchers.IO) {
        // One timestamp feeds both the signed server body and the order's datecreate, so the two
        // records share the same creation time.
        val timestamp = Date().time
        val body = InitOrderAndIdBody(
            auth_token = token(), cabinet_id = cabinetId, user_id = userId, litre = litre,
            column_id = columnId, column_number = columnNumber, sum = sum, order_type = orderType,
            price_fuel = fuelPrice, station_id = stationId, order_volume = orderVolume, fuel_id = fuelId,
            address = address, latitude = latitude, longitude = longitude, station_name = name,
            fuel_name = fuelName, timestamp = timestamp
        )
        // Built locally and not sent by this request. status and id start empty, stationId fills
        // both station fields, and the object travels with the callback.
        val order = CreateOrderBodyBenzuber(
            apikey = apiKey, status = "", litre = litre, columnid = columnId, sum = sum,
            ordertype = orderType, datecreate = timestamp.toString(), pricefuel = fuelPrice,
            stationextendedid = stationId, stationid = stationId, ordervolume = orderVolume,
            id = "", fuelid = fuelId
        )
        requestApi().initFuelsOrderAndId(body, JSONObject(body.toString()).getSha1("YOUR_API_SIGNATURE_KEY"))
            .enqueue(FuelsRepositoryInitOrderAndIdBzClosure2x1(order, this@FuelsRepository))
    }


    //MAKE ERROR RESPONSE FROM API NOT 200 CODE
    internal fun <T> makeErrorResponse(response: Response<T>): JSONObject = try {
        // errorBody() is read once through string(). A missing body becomes "", which JSONObject
        // rejects, and the also block requires a message string and a numeric timestamp, so JSON
        // lacking either also lands in the catch.
        JSONObject(response.errorBody()?.string() ?: "").also { it.getString("message"); it.getLong("timestamp") }
    } catch (e: JSONException) {
        // Same shape as a server error, as in AuthRepository.makeErrorResponse.
        JSONObject(
            """{"success":false, "message":"${if (appLanguage == "ru") "Ошибка при обращении к серверу" else "Some error on accessing the server"}", "timestamp":1234}"""
        )
    }


    companion object {
        @Volatile
        private var instance: FuelsRepository? = null

        fun getRepository(
            networkBenzuber: ApiInterfaceFuels,
            networkFuelUp: ApiInterfaceFuels,
            network: ApiInterface,
            networkTest: ApiInterface,
            database: AppDatabase,
            sharedPreferences: SharedPreferences
        ): FuelsRepository = synchronized(this) {
            instance ?: FuelsRepository(
                networkBenzuber, networkFuelUp, network, networkTest, database, sharedPreferences
            ).also { instance = it }
        }

        fun releaseRepository() {
            synchronized(this) {
                instance = null
            }
        }
    }
}
