/*
 * Backs a fuel station detail screen by forwarding each action to FuelsRepository inside a
 * viewModelScope coroutine. Results never come back as return values; they arrive through the
 * repository's LiveData, which this class exposes unchanged. On creation it loads either the pump
 * structure or the fuel prices, depending on args.service. Structure, price and ping requests set
 * isLoading to true, but only stopLoading sets it back to false, so the screen must call
 * stopLoading once it has handled a result. The reset methods clear state held in the repository,
 * because these LiveData objects belong to the repository.
 */
package ru.bratanor.cabman.domain.ui.fuel_station_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.BenzuberActiveOrderResponse
import ru.bratanor.cabman.data.remote.models.CheckBenzuberOrderStatusResponse
import ru.bratanor.cabman.data.remote.models.InitOrderAndIdResponse
import ru.bratanor.cabman.data.remote.models.UserBalanceResponse
import ru.bratanor.cabman.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.FuelPriceFuelUp
import ru.bratanor.cabman.data.remote.models_fuels.NetworkResponse
import ru.bratanor.cabman.data.repositories.FuelsRepository
import ru.bratanor.cabman.domain.models.FuelStationDetailArgs

class FuelStationDetailViewModel(
    private val fuelsRepository: FuelsRepository,
    private val args: FuelStationDetailArgs
) : ViewModel() {

    /**
     * This has no initial value, so observers receive nothing until a request or stopLoading sets
     * it.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    /**
     * Each of these fields holds the repository's own LiveData reference, so a value posted by a
     * repository call shows up here directly.
     */
    val stationFuelPrices: LiveData<NetworkResponse<List<FuelPriceFuelUp>>> = fuelsRepository.stationFuelPrices
    val stationStructure: LiveData<NetworkResponse<List<ColumnInfoBenzuber>>> = fuelsRepository.stationStructure
    val pingStatusCode: LiveData<NetworkResponse<Int>> = fuelsRepository.pingStatusCode
    val initOrderAndIdResponse: LiveData<InitOrderAndIdResponse> = fuelsRepository.initOrderResponse
    val checkOrderStatus: LiveData<CheckBenzuberOrderStatusResponse> = fuelsRepository.checkOrderBz
    val activeOrder: LiveData<BenzuberActiveOrderResponse> = fuelsRepository.getActiveOrderBz
    val userBalance: LiveData<UserBalanceResponse> = fuelsRepository.userBalance
    val cancelStatus: LiveData<NetworkResponse<Boolean>> = fuelsRepository.cancelOrderStatus

    /**
     * The two checks compare against different literals, so at most one load starts. Any other
     * service value starts no load and leaves isLoading unset.
     */
    init {
        if (args.service == "benzuber") {
            getAzsStructure(
                stationId = args.stationId,
                apiKey = args.apiKey
            )
        }
        if (args.service == "fuelup") {
            getAzsFuelPrice(
                stationId = args.stationId,
                apiKey = args.apiKey
            )
        }
    }

    /**
     * A null order is ignored. No request is made, isLoading is untouched and cancelStatus keeps
     * its previous value.
     */
    fun cancelOrder(order: CreateOrderBodyBenzuber?, apiKey: String){
        order?.let { body ->
            viewModelScope.launch {
                fuelsRepository.cancelOrderBz(
                    body,
                    apiKey
                )
            }
        }
    }

    /**
     * The balance arrives in userBalance, and the active order from the next method arrives in
     * activeOrder.
     */
    fun getUserBalance(
        cabinetId: String,
        userId: String
    ) {
        viewModelScope.launch {
            fuelsRepository.getUserBalance(
                cabinetId,
                userId
            )
        }
    }

    fun getActiveOrder(
        cabinetId: String,
        userId: String,
    ) {
        viewModelScope.launch {
            fuelsRepository.getActiveOrderBz(
                cabinetId,
                userId
            )
        }
    }

    fun getAzsStructure(
        stationId: String,
        apiKey: String
    ) {
        // This is set synchronously before the coroutine starts, so the spinner appears even
        // before the request begins. LiveData's value setter must run on the main thread.
        _isLoading.value = true
        viewModelScope.launch {
            fuelsRepository.getAzsStructureBz(
                stationId = stationId,
                apiKey = apiKey
            )
        }
    }

    fun getAzsFuelPrice(
        stationId: String,
        apiKey: String
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            fuelsRepository.getAzsFuelPriceFuelUp(
                stationId = stationId,
                apiKey = apiKey
            )
        }
    }

    fun resetCancelStatus(){
        fuelsRepository.resetCancelStatusBz()
    }

    fun resetUserBalance(){
        fuelsRepository.resetUserBalance()
    }

    fun resetInitOrderAndId(){
        fuelsRepository.resetInitOrderBz()
    }

    fun resetActiveOrder(){
        fuelsRepository.resetActiveOrderBz()
    }

    fun resetOrderStatus(){
        fuelsRepository.resetOrderStatusBz()
    }

    // fuelId is only checked for presence; the repository call does not take it
    fun pingColumn(
        stationId: String,
        columnId: String?,
        fuelId: String?,
        apiKey: String,
        serviceType: String,
    ){
        // If either value is null, the call does nothing, isLoading stays as it was, and
        // pingStatusCode is not updated.
        if (columnId != null && fuelId != null) {
            _isLoading.value = true
            viewModelScope.launch {
                fuelsRepository.pingColumn(
                    stationId,
                    columnId,
                    apiKey,
                    serviceType
                )
            }
        }
    }

    /**
     * This function shares its name with the checkOrderStatus LiveData field, which Kotlin
     * permits. The status it requests is delivered through that field.
     */
    fun checkOrderStatus(
        cabinetId: String,
        userId: String,
        orderId: String,
    ){
        viewModelScope.launch {
            fuelsRepository.checkOrderStatusBz(
                cabinetId,
                userId,
                orderId
            )
        }
    }

    fun initOrderAndId(
        cabinetId: String,
        userId: String,
        litre: String,
        columnId: String,
        columnNumber: String,
        sum: String,
        orderType: String,
        fuelPrice: String,
        stationId: String,
        orderVolume: String,
        fuelId: String,
        fuelName: String,
        address: String,
        latitude: String,
        longitude: String,
        name: String,
        apiKey: String
    ) {
        // All 17 arguments are Strings passed by position. If the order here or in the repository
        // changes, values would go to the wrong slots without any compiler error.
        viewModelScope.launch {
            fuelsRepository.initOrderAndIdBz(
                cabinetId,
                userId,
                litre,
                columnId,
                columnNumber,
                sum,
                orderType,
                fuelPrice,
                stationId,
                orderVolume,
                fuelId,
                fuelName,
                address,
                latitude,
                longitude,
                name,
                apiKey
            )
        }
    }

    /**
     * This is the only path that turns isLoading off, including after failed or empty responses.
     */
    fun stopLoading() {
        _isLoading.value = false
    }

    /**
     * Like the other reset methods, this only delegates to the repository. After a reset, the
     * corresponding field no longer re-delivers the old result to a new observer.
     */
    fun resetAzsStructure(){
        fuelsRepository.resetAzsStructureBz()
    }

    fun resetPingStatusCode(){
        fuelsRepository.resetPingStatusCodeBz()
    }
}
