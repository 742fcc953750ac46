/*
 * Holds one day's vehicle summary figures and turns them into display strings. sum folds another
 * record into this one in place to build a running total, and each getter formats one field,
 * falling back to "-" when the value or fuel entry is missing. Fuel figures are read only from the
 * first entry of the fuel list.
 */
package com.oblezo.commons.domain.models.summary

import com.oblezo.commons.AppState
import com.oblezo.commons.R
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.utils.DateTimeHelper
import com.oblezo.commons.utils.DecimalFormatHelper
import com.oblezo.commons.utils.SafeType

data class SummaryByDay(
    var avgConsumerDst: Double? = null,
    var avgConsumption: Double? = null,
    var avgspeed: Double? = null,
    var date: String? = null,
    var distance: Double? = null,
    var endTime: Long? = null,
    var fuel: List<SummaryByDayFuel>? = null,
    var imei: String? = null,
    var maxspeed: Double? = null,
    var moveTime: Long? = null,
    var name: String? = null,
    var startTime: Long? = null,
    var stopEngineOntime: Long? = null,
    var totalEngineOnTime: Long? = null,
    var isTotal: Boolean? = null,
) {
    /**
     * Distance and both engine times add up, and a null value here takes data's value, so null
     * plus 5.0 gives 5.0 while 3.0 plus null gives 3.0.
     */
    fun sum(data: SummaryByDay) {
        this.distance?.run {
            this@SummaryByDay.distance = this + (data.distance?.toDouble() ?: 0.0)
        } ?: run {
            this@SummaryByDay.distance = data.distance
        }

        this.stopEngineOntime?.run {
            this@SummaryByDay.stopEngineOntime = this + (data.stopEngineOntime?.toLong() ?: 0L)
        } ?: run {
            this@SummaryByDay.stopEngineOntime = data.stopEngineOntime
        }

        this.totalEngineOnTime?.run {
            this@SummaryByDay.totalEngineOnTime = this + (data.totalEngineOnTime?.toLong() ?: 0L)
        } ?: run {
            this@SummaryByDay.totalEngineOnTime = data.totalEngineOnTime
        }

        // The larger speed is kept only when this record already has one; a null maxspeed here
        // stays null even if data carries a speed.
        this.maxspeed?.run {
            if((data.maxspeed?.toDouble() ?: 0.0) > this) {
                this@SummaryByDay.maxspeed = data.maxspeed
            }
        }

        // An average cannot be rebuilt from summed figures, so it is cleared and getSpeedAvg then
        // shows "-".
        this@SummaryByDay.avgspeed = null

        // Only the first fuel entry of each record is merged; if this record has no fuel entry,
        // data's fuel is not added.
        var fuel = this@SummaryByDay.fuel?.firstOrNull()

        // Missing amounts count as zero, so a consume of 2.5 plus a missing consume stays 2.5.
        fuel?.run {
            //consumed fuel
            this.consume = (this.consume?.toDouble() ?: 0.0)
                .plus(data.fuel?.firstOrNull()?.consume ?: 0.0)

            //added fuel
            this.add = (this.add?.toDouble() ?: 0.0)
                .plus(data.fuel?.firstOrNull()?.add ?: 0.0)

            //removed fuel
            this.remove = (this.remove?.toDouble() ?: 0.0)
                .plus(data.fuel?.firstOrNull()?.remove ?: 0.0)
        }

        // The list is replaced by the merged first entry alone, so any further entries are
        // dropped.
        fuel?.run {
            this@SummaryByDay.fuel = listOf(this)
        }

        LogHelper.logDebug(this::class.java,"sum with fuel: "+fuel)
    }
    /**
     * A total row shows the localized total label instead of its date.
     */
    fun getDateStr(): String {
        return if(isTotal == true) AppState.appContext.getString(R.string.common_total)
        else SafeType.safeString(date, "-")
    }

    fun getDistanceStr(): String {
        return this.distance?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"

    }

    /**
     * Engine times are handed to durationFromSeconds, so they are taken as seconds.
     */
    fun getEngineOnDuration(): String {
        return this.totalEngineOnTime?.let { DateTimeHelper.durationFromSeconds(it) } ?: "-"
    }

    fun getStopEngineONDuration(): String {
        return this.stopEngineOntime?.let { DateTimeHelper.durationFromSeconds(it, "-") } ?: "-"
    }

    fun getSpeedMax(): String {
        return this.maxspeed?.let { DecimalFormatHelper.format1Digit(it) } ?: "-"
    }

    fun getSpeedAvg(): String {
        return this.avgspeed?.let { DecimalFormatHelper.format1Digit(it) } ?: "-"
    }

    /**
     * A null list, an empty list or a missing first entry or value all give "-".
     */
    fun getFuelSensorName(): String {
        return this.fuel?.let {
            if(it.isNotEmpty()) {
                return it.first()?.name ?: "-"
            }
            return "-"
        } ?: "-"
    }

    fun getFuelSensorConsumed(): String {
        return this.fuel?.let {
            if(it.isNotEmpty()) {
                return it.first()?.consume?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
            }
            return "-"
        } ?: "-"
    }

    fun getFuelSensorFilled(): String {
        return this.fuel?.let {
            if(it.isNotEmpty()) {
                return it.first()?.add?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
            }
            return "-"
        } ?: "-"
    }

    fun getFuelSensorDrained(): String {
        return this.fuel?.let {
            if(it.isNotEmpty()) {
                return it.first()?.remove?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
            }
            return "-"
        } ?: "-"
    }
}
