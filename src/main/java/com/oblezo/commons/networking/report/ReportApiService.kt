/*
 * Declares the Retrofit HTTP endpoints for report data: fuel and temperature sensor charts, a
 * paged data log, route playback and a paged per-day summary. Each method returns an unexecuted
 * Call that ReportService builds and ReportRepository enqueues, and each parameter becomes one
 * query string entry. Retrofit drops only null query values, so the "" defaults still send the key
 * with an empty value.
 */
package com.oblezo.commons.networking.report

import com.oblezo.commons.domain.models.datalog.DataLogResponse
import com.oblezo.commons.domain.models.playback.PlaybackResponse
import com.oblezo.commons.domain.models.sensor.fuel.FuelChartSensorResponse
import com.oblezo.commons.domain.models.sensor.temperature.TemperatureChartSensorResponse
import com.oblezo.commons.domain.models.summary.SummaryByDayResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ReportApiService {
    @GET("/api/report/fuel-detailed")
    fun getFuelChartHistory(
        @Query("deviceId") deviceId: String,
        @Query("sensorIds") sensorIds: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = ""
    ): Call<FuelChartSensorResponse>

    @GET("/api/report/temperature-detailed")
    fun getTemperatureChartHistory(
        @Query("deviceId") deviceId: String,
        @Query("sensorIds") sensorIds: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = ""
    ): Call<TemperatureChartSensorResponse>

    /**
     * The Kotlin parameter deviceId goes out under the key "deviceIds". Paging starts at pageNo 1
     * with 10 rows per page unless the caller overrides them.
     */
    @GET("/api/report/data-log")
    fun getDataLogHistory(
        @Query("deviceIds") deviceId: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = ""
    ): Call<DataLogResponse>

    /**
     * polyline and fullPoint default to "1", but ReportRepository.getRouteHistory passes "0" for
     * both. The Content-Type header is sent even though a GET carries no body.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/map/playback?")
    fun getRouteList(
        @Query("deviceId") deviceId: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("polyline") polyline: String = "1",
        @Query("fullPoint") fullPoint: String = "1"
    ): Call<PlaybackResponse>

    /**
     * The default page size of 31 fits one row per day for a 31-day range. ReportRepository always
     * passes its own pageSize, so it does not use this default.
     */
    @GET("/api/report/summary-by-days")
    fun getReportSummaryByDays(
        @Query("deviceId") deviceId: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 31,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = ""
    ): Call<SummaryByDayResponse>
}
