/*
 * Declares the Retrofit endpoints for both fuel aggregators. The same interface is bound to
 * different base URLs, so the server a call reaches depends on which Retrofit instance created it.
 * Every method sends the key as the apikey query parameter and returns an unexecuted Call, which
 * the caller must execute or enqueue.
 */
package ru.bratanor.cabman.data.remote

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.bratanor.cabman.data.remote.models_fuels.ColumnInfoBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.CreateOrderBodyBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.FuelPriceFuelUp
import ru.bratanor.cabman.data.remote.models_fuels.StationInfoBenzuber
import ru.bratanor.cabman.data.remote.models_fuels.StationInfoFuelUp

interface ApiInterfaceFuels {

    @GET("balance")
    fun fetchBalanceBenzuber(
        @Query("apikey") apikey: String
    ): Call<ResponseBody>

    @POST("order")
    fun createOrderBenzuber(
        @Body orderBody: CreateOrderBodyBenzuber,
        @Query("apikey") apikey: String,
    ): Call<ResponseBody>

    @GET("price")
    fun fetchAzsFuelPriceFuelUp(
        @Query("station_id") stationId: String,
        @Query("apikey") apikey: String
    ): Call<List<FuelPriceFuelUp>>

    /**
     * The station id is substituted into the path, so "42" gives stations/42/columns.
     */
    @GET("stations/{StationId}/columns")
    fun fetchAzsStructureBenzuber(
        @Path("StationId") stationId: String,
        @Query("apikey") apikey: String
    ): Call<List<ColumnInfoBenzuber>>

    @GET("stations")
    fun fetchAzsStationsBenzuber(
        @Query("apikey") apikey: String
    ): Call<List<StationInfoBenzuber>>

    @GET("station")
    fun fetchAzsStationsFuelUp(
        @Query("apikey") apikey: String
    ): Call<List<StationInfoFuelUp>>

    /**
     * Both ping methods map to the same GET ping request with identical parameters; only the
     * service the caller picks tells them apart.
     */
    @GET("ping")
    fun pingColumnFuelUp(
        @Query("stationId") stationId: String,
        @Query("columnId") columnId: String,
        @Query("apikey") apikey: String,
    ): Call<ResponseBody>

    @GET("ping")
    fun pingColumnBz(
        @Query("stationId") stationId: String,
        @Query("columnId") columnId: String,
        @Query("apikey") apikey: String,
    ): Call<ResponseBody>
}
