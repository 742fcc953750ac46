/*
 * Turns each ReportService call into a callback method that enqueues the Call and reports through
 * onResult with a success flag and the parsed body. All five methods follow the same rules. An
 * HTTP 2xx gives (true, body) and any other status gives (false, null). A transport or conversion
 * failure goes to SentryHelper.capture first and then gives (false, null). The class holds no
 * state of its own, and getInstance shares one object. On Android, Retrofit runs these callbacks
 * on the main thread by default, so onResult can touch the UI.
 */
package com.oblezo.commons.networking.report

import com.oblezo.commons.domain.models.datalog.DataLogResponse
import com.oblezo.commons.domain.models.playback.PlaybackResponse
import com.oblezo.commons.domain.models.sensor.fuel.FuelChartSensorResponse
import com.oblezo.commons.domain.models.sensor.temperature.TemperatureChartSensorResponse
import com.oblezo.commons.domain.models.summary.SummaryByDayResponse
import com.oblezo.commons.utils.SentryHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportRepository {

    companion object {
        private var instance: ReportRepository? = null

        /**
         * Creates the repository on the first call and returns the same object after that.
         */
        fun getInstance(): ReportRepository {
            if (instance == null) {
                instance = ReportRepository()
            }
            return instance as ReportRepository
        }
    }

    fun getFuelChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String,
        onResult: (isSuccess: Boolean, response: FuelChartSensorResponse?) -> Unit
    ) {
        // Each invocation builds a fresh Call from the shared proxy, so every call to this method
        // sends its own request.
        ReportService.getInstance().getFuelChartHistory(deviceId, sensorIds, timeFrom, timeTo)
            .enqueue(object : Callback<FuelChartSensorResponse> {
                override fun onResponse(
                    call: Call<FuelChartSensorResponse>,
                    response: Response<FuelChartSensorResponse>
                ) {
                    if (response.isSuccessful) {
                        // The !! assumes a 2xx reply always has a body. A null body, as with a
                        // 204, throws NullPointerException inside the callback, and onResult is
                        // never reached.
                        onResult.invoke(true, response.body()!!)
                    } else {
                        // The error body and status code are not read, so the caller can't tell a
                        // 404 from a 500. Only statuses outside 2xx take this path, and they are
                        // not sent to Sentry.
                        onResult.invoke(false, null)
                    }
                }

                // Retrofit calls onFailure for I/O errors, cancellation and JSON conversion
                // errors, so a reply the converter can't parse ends up here as well.
                override fun onFailure(call: Call<FuelChartSensorResponse>, t: Throwable) {
                    SentryHelper.capture(t)
                    onResult.invoke(false, null)
                }

            })
    }

    fun getTemperatureChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String,
        onResult: (isSuccess: Boolean, response: TemperatureChartSensorResponse?) -> Unit
    ) {
        ReportService.getInstance().getTemperatureChartHistory(deviceId, sensorIds, timeFrom, timeTo)
            .enqueue(object : Callback<TemperatureChartSensorResponse> {
                override fun onResponse(
                    call: Call<TemperatureChartSensorResponse>,
                    response: Response<TemperatureChartSensorResponse>
                ) {
                    if (response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else {
                        onResult.invoke(false, null)
                    }
                }

                override fun onFailure(call: Call<TemperatureChartSensorResponse>, t: Throwable) {
                    SentryHelper.capture(t)
                    onResult.invoke(false, null)
                }

            })
    }

    /**
     * deviceId is passed to the API's "deviceIds" key. pageNo and pageSize have no defaults here,
     * so the caller picks the page.
     */
    fun getDataLogHistory(
        deviceId: String,
        pageNo: Int,
        pageSize: Int,
        timeFrom: String,
        timeTo: String,
        onResult: (isSuccess: Boolean, response: DataLogResponse?) -> Unit
    ) {
        ReportService.getInstance().getDataLogHistory(deviceId, pageNo, pageSize, timeFrom, timeTo)
            .enqueue(object : Callback<DataLogResponse> {
                override fun onResponse(
                    call: Call<DataLogResponse>,
                    response: Response<DataLogResponse>
                ) {
                    if (response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else {
                        onResult.invoke(false, null)
                    }
                }

                override fun onFailure(call: Call<DataLogResponse>, t: Throwable) {
                    SentryHelper.capture(t)
                    onResult.invoke(false, null)
                }

            })
    }

    fun getRouteHistory(
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        onResult: (isSuccess: Boolean, response: PlaybackResponse?) -> Unit
    ) {
        // Passes "0" for both polyline and fullPoint, replacing the interface defaults of "1".
        ReportService.getInstance().getRouteList(deviceId, timeFrom, timeTo, "0", "0")
            .enqueue(object : Callback<PlaybackResponse> {
                override fun onResponse(
                    call: Call<PlaybackResponse>,
                    response: Response<PlaybackResponse>
                ) {
                    if (response.isSuccessful)
                        onResult.invoke(true, response.body()!!)
                    else
                        onResult.invoke(false, null)
                }

                override fun onFailure(call: Call<PlaybackResponse>, t: Throwable) {
                    SentryHelper.capture(t)
                    onResult.invoke(false, null)
                }
            })
    }

    fun getReportSummaryByDays(
        deviceId: String,
        pageNo: Int,
        pageSize: Int,
        timeFrom: String,
        timeTo: String,
        onResult: (isSuccess: Boolean, response: SummaryByDayResponse?) -> Unit
    ) {
        // pageSize comes from the caller, so the interface default of 31 is never used on this
        // path.
        ReportService.getInstance().getReportSummaryByDays(deviceId, pageNo, pageSize, timeFrom, timeTo)
            .enqueue(object : Callback<SummaryByDayResponse> {
                override fun onResponse(
                    call: Call<SummaryByDayResponse>,
                    response: Response<SummaryByDayResponse>
                ) {
                    if (response.isSuccessful) {
                        onResult.invoke(true, response.body()!!)
                    } else {
                        onResult.invoke(false, null)
                    }
                }

                override fun onFailure(call: Call<SummaryByDayResponse>, t: Throwable) {
                    SentryHelper.capture(t)
                    onResult.invoke(false, null)
                }

            })
    }
}
