/*
 * Shared ViewModel base that holds paging counters, map display toggles and LiveData for command
 * sending, reverse geocoding, device type loading and automatic re-login. Sending a command posts
 * a multipart form, then polls the created command's detail on a one-second Timer until it reports
 * a response or send flag, reaches status 2, or runs out of attempts. Every way a send attempt
 * ends sets dataLoading to false and posts a Boolean to commandSentResult. The only state carried
 * between polls is currentAttempt, which sendCommand sets to 1 before the first poll and
 * tryGetDetailAgain raises before each later one.
 */
package com.oblezo.appbasic.common

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.oblezo.commons.AppState
import com.oblezo.commons.domain.models.command.Command
import com.oblezo.commons.domain.models.command.CommandResponse
import com.oblezo.commons.domain.models.command.CommandResultResponse
import com.oblezo.commons.domain.models.device.Device
import com.oblezo.commons.domain.models.devicetype.DeviceType
import com.oblezo.commons.domain.models.devicetype.DeviceTypeCommand
import com.oblezo.commons.domain.models.devicetype.DeviceTypeResponse
import com.oblezo.commons.domain.models.geocode.GeocodeResponse
import com.oblezo.commons.domain.models.geocode.GeocodeResult
import com.oblezo.commons.domain.models.geocode.GeocodeType
import com.oblezo.commons.domain.models.login.LoginResponse
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.networking.auth.LoginRepository
import com.oblezo.commons.networking.command.CommandRepository
import com.oblezo.commons.networking.device.DeviceTypeRepository
import com.oblezo.commons.networking.geocode.GeocodeRepository
import com.oblezo.commons.utils.DeviceTypeHelper
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.Timer
import java.util.TimerTask

open class BaseViewModel: ViewModel() {
    var basePageNo = 1
    var currentPageNo = 1
    var basePageSize = 10
    var totalRecord = MutableLiveData(0)
    var isAllRecordsLoaded = MutableLiveData(false)
    val showTraffic = MutableLiveData(false)
    val mapLayer = MutableLiveData(GoogleMap.MAP_TYPE_NORMAL)
    val showName = MutableLiveData(true)
    val showPoi = MutableLiveData(false)
    val showActions = MutableLiveData(false)
    var deviceType = MutableLiveData<DeviceType?>(null)
    val isFirstLoad = MutableLiveData(true)
    val empty = MutableLiveData(false)
    val dataLoading = MutableLiveData(false)
    val responseCode = MutableLiveData<Int>()
    val numberOfAttemptAutoLogin = MutableLiveData(0)
    val commandDetail = MutableLiveData<Command?>(null)
    val commandSend = MutableLiveData<Command?>(null)
    val commandSentResult = MutableLiveData<Boolean>()
    val createQuickFenceResult = MutableLiveData<Boolean>()
    /**
     * With currentAttempt starting at 1 and raised before each check, at most eight detail
     * requests run per command, about one second apart.
     */
    val SEND_COMMAND_MAX_ATTEMPTS = 8
    val SEND_COMMAND_INTERVAL = 1000L
    /**
     * Changed only by sendCommand and tryGetDetailAgain.
     */
    private var currentAttempt = 0
    val geocodeAddress = MutableLiveData("")

    /**
     * The counter rises on every call and returns to 0 only after a successful sign-in, so calls
     * one to three try to sign in and later calls do nothing; on failure the callback never runs.
     */
    fun handleAutoTrySignInAgain(callback: () -> Unit) {
        numberOfAttemptAutoLogin.value = numberOfAttemptAutoLogin.value?.plus(1)

        // The non-null assertion relies on the counter being created with 0.
        if (numberOfAttemptAutoLogin.value!! < 4) {
            LoginRepository.autoSignIn { success: Boolean, response: LoginResponse? ->
                if (success) {
                    numberOfAttemptAutoLogin.value = 0
                    // A response without a token stores an empty access token but still runs the
                    // callback.
                    val token: String = response?.result?.token ?: ""
                    AppState.accessToken = token
                    callback()
                }
            }
        }
    }

    fun sendCommand(deviceId: String, commandText: String) {
        // The same text is sent as both commandName and commandText, and ids carries the single
        // device id.
        val body: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("commandName", commandText)
            .addFormDataPart("commandText", commandText)
            .addFormDataPart("ids", deviceId)
            .build()
        // Set before the request; each failure branch below clears it through
        // notifySendCommandFailed.
        dataLoading.value = true
        CommandRepository.getInstance().createCommand(body) { success: Boolean, response: CommandResponse? ->
            if (success) {
                response?.result?.let {
                    if (it.isNotEmpty()) {
                        // Only the first created command is followed, even if the response lists
                        // several.
                        val cmd = it.first()
                        currentAttempt = 1
                        // The first poll runs after SEND_COMMAND_INTERVAL on a Timer thread, which
                        // is why the detail handlers publish with postValue.
                        Timer().schedule(object : TimerTask() {
                            override fun run() {
                                getCommandDetail(cmd.id.toString())
                            }
                        }, SEND_COMMAND_INTERVAL)
                    } else {
                        notifySendCommandFailed()
                    }
                } ?: run {
                    notifySendCommandFailed()
                }
            } else {
                notifySendCommandFailed()
            }
        }
    }

    fun sendQuickCommand(currentMarker: Marker, commandText: String) {
        // Precondition: the marker's tag must hold a Device, or the cast throws.
        val device = currentMarker.tag as Device
        sendCommand(device.id.toString(), commandText)
    }

    fun sendQuickCommand(deviceId: String, command: DeviceTypeCommand?) {
        val cmd: String = command?.commandStr ?: ""
        // A null command or an empty commandStr sends nothing and leaves dataLoading untouched.
        if (cmd.isNotEmpty()) {
            sendCommand(deviceId, cmd)
        }
    }

    fun getCommandDetail(cmdId: String) {
        // Passes an empty user id; every retry from tryGetDetailAgain comes back through this
        // overload.
        CommandRepository.getInstance().getCommandDetail(cmdId, "") { success: Boolean, response: CommandResultResponse? ->
            LogHelper.logDebug("raw " + response?.result?.content)
            if (success) {
                val list: List<Command>? = response?.result?.content
                if (list == null) {
                    notifySendCommandFailed()
                } else if (list.isEmpty()) {
                    notifySendCommandFailed()
                } else {
                    val command: Command = list.first()
                    commandDetail.postValue(command)
                    // Success when either flag equals the string "1"; status 2 counts as failure,
                    // and any other status triggers another poll.
                    if (command.isResponse() == "1" || command.isSend() == "1") {
                        dataLoading.postValue(false)
                        commandSentResult.postValue(true)
                    } else {
                        if (command.status == 2) {
                            notifySendCommandFailed()
                        } else {
                            Log.d("getCommandDetail", "attempt get detail")
                            tryGetDetailAgain(cmdId)
                        }
                    }
                }
            } else {
                notifySendCommandFailed()
            }
        }
    }

    /**
     * Same handling as the single-argument overload, but its retries call that overload, so only
     * the first request carries userId.
     */
    fun getCommandDetail(cmdId: String, userId: String) {
        CommandRepository.getInstance().getCommandDetail(cmdId, userId) { success: Boolean, response: CommandResultResponse? ->
            LogHelper.logDebug("raw " + response?.result?.content)
            if (success) {
                val list: List<Command>? = response?.result?.content
                if (list == null) {
                    notifySendCommandFailed()
                } else if (list.isEmpty()) {
                    notifySendCommandFailed()
                } else {
                    val command: Command = list.first()
                    commandDetail.postValue(command)
                    if (command.isResponse() == "1" || command.isSend() == "1") {
                        dataLoading.postValue(false)
                        commandSentResult.postValue(true)
                    } else {
                        if (command.status == 2) {
                            notifySendCommandFailed()
                        } else {
                            Log.d("getCommandDetail", "attempt get detail")
                            tryGetDetailAgain(cmdId)
                        }
                    }
                }
            } else {
                notifySendCommandFailed()
            }
        }
    }

    /**
     * Requests the Google geocode type; a failed call and a result with no address both leave an
     * empty string.
     */
    fun getGeocodeAddress(lat: String, lng: String) {
        GeocodeRepository.getInstance()
            .geocode(lat, lng, GeocodeType.GOOGLE.type) { success: Boolean, response: GeocodeResponse? ->
                if (success) {
                    val result: GeocodeResult? = response?.result
                    geocodeAddress.value = result?.address ?: ""
                } else {
                    geocodeAddress.value = ""
                }
            }
    }

    /**
     * Uses postValue so it can be called from the Timer thread as well as from repository
     * callbacks.
     */
    fun notifySendCommandFailed() {
        dataLoading.postValue(false)
        commandSentResult.postValue(false)
    }

    // Polls the command status again after a delay until the attempt limit is exceeded.
    private fun tryGetDetailAgain(cmdId: String) {
        // Example: after sendCommand sets it to 1, the eighth pending poll raises it to 9, which
        // exceeds the limit of 8 and ends the send as failed.
        currentAttempt++
        if (currentAttempt > SEND_COMMAND_MAX_ATTEMPTS) {
            notifySendCommandFailed()
        } else {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    getCommandDetail(cmdId)
                }
            }, SEND_COMMAND_INTERVAL)
        }
    }

    /**
     * Keeps only the first type returned and also appends it to DeviceTypeHelper; a failed call or
     * an empty list leaves deviceType unchanged.
     */
    fun loadDeviceTypeById(id: String) {
        DeviceTypeRepository.getInstance().getDeviceTypeList(id) { success: Boolean, response: DeviceTypeResponse? ->
            if (success) {
                val list: List<DeviceType>? = response?.result?.content
                if (list != null && list.isNotEmpty()) {
                    val type: DeviceType = list.first()
                    deviceType.value = type
                    DeviceTypeHelper.append(type)
                }
            }
        }
    }
}
