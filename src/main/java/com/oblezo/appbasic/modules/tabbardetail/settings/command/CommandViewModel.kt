/*
 * Loads, pages and creates device commands through CommandRepository and publishes the results
 * into LiveData. getCommandHistoryList resets to page 1 and replaces commandList. getMore fetches
 * the next page and appends it. createCommand posts a multipart form and puts the returned command
 * at the front of the list. On a 401 status, each request passes handleAutoTrySignInAgain a lambda
 * that repeats a request.
 */
package com.oblezo.appbasic.modules.tabbardetail.settings.command

import androidx.lifecycle.MutableLiveData

import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.domain.models.command.Command
import com.oblezo.commons.domain.models.devicetype.DeviceTypeCommand
import com.oblezo.commons.networking.command.CommandRepository

import okhttp3.MultipartBody

class CommandViewModel : BaseViewModel() {
    /**
     * This starts as an empty list and is never set to null here, which the !! in getMore and
     * createCommand relies on.
     */
    var commandList: MutableLiveData<List<Command>> = MutableLiveData(emptyList())
    var deviceCommandList: MutableLiveData<List<DeviceTypeCommand>> = MutableLiveData(emptyList())
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Null arguments become empty strings before the request is sent.
     */
    fun getCommandHistoryList(userId: String? = "", imei: String? = "") {
        dataLoading.postValue(true)
        // The page is reset before the request, so a later getMore continues from page 1.
        currentPageNo = 1
        CommandRepository.getInstance().getCommandList(
            userId = userId ?: "",
            imei = imei ?: "",
            currentPageNo,
            pageSize = basePageSize
        ) { isSuccess, response ->
            dataLoading.value = false
            // The refresh indicator is cleared whether or not the call succeeded.
            isRefreshing.value = false
            if (isSuccess) {
                val result = response?.result
                val list = result?.content ?: emptyList()
                commandList.value = list
                val totalRecord = result?.totalRecord ?: 0
                // A missing total becomes 0.
                this.totalRecord.value = totalRecord
            }

            // The status is checked apart from isSuccess; the retry repeats this call with the
            // same arguments.
            if (response?.status == 401) {
                handleAutoTrySignInAgain {
                    getCommandHistoryList(userId, imei)
                }
            }
        }
    }

    fun getMore(userId: String? = "", imei: String? = "") {
        // currentPageNo is left alone until the call succeeds, so after a failure the same page is
        // requested again. For example, page 2 leads to a request for 3, and the counter becomes 3
        // only on success.
        val nextPage = currentPageNo + 1
        CommandRepository.getInstance().getCommandList(
            userId = userId ?: "",
            imei = imei ?: "",
            nextPage,
            pageSize = basePageSize
        ) { isSuccess, response ->
            dataLoading.value = false
            if (isSuccess) {
                currentPageNo += 1
                val result = response?.result
                val list = commandList.value!!.toMutableList()
                val nextList = result?.content ?: emptyList()
                // New entries go at the end; for example, 20 held plus 20 fetched gives 40.
                list.addAll(list.size, nextList)

                commandList.value = list

                val totalRecord: Int? = result?.totalRecord
                // Unlike the first-page load, a null total is passed through unchanged.
                this.totalRecord.value = totalRecord
            }

            if (response?.status == 401) {
                handleAutoTrySignInAgain {
                    getMore(userId, imei)
                }
            }
        }
    }

    fun createCommand(deviceId: String, commandText: String) {
        // The same text fills both commandName and commandText, and ids carries the single device
        // id.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("commandName", commandText)
            .addFormDataPart("commandText", commandText).addFormDataPart("ids", deviceId).build()

        dataLoading.value = true
        CommandRepository.getInstance().createCommand(requestBody) { isSuccess, response ->
            dataLoading.postValue(false)
            if (isSuccess) {
                val responsedCommand = response?.result
                if (responsedCommand != null) {
                    if (responsedCommand.isNotEmpty()) {
                        // Only the first returned command is used.
                        val firstCommand = responsedCommand.first()
                        commandSend.postValue(firstCommand)
                        val mutableCommandList = commandList.value!!.toMutableList()
                        mutableCommandList.add(0, firstCommand)

                        commandList.value = mutableCommandList

                        // The total becomes the count held in memory; for example, 20 loaded plus
                        // the new one gives 21.
                        val newTotalRecord = mutableCommandList.size
                        totalRecord.value = newTotalRecord
                        commandSentResult.postValue(true)
                    } else {
                        // An empty result, a null result and a failed call all report failure the
                        // same way.
                        notifySendCommandFailed()
                    }
                } else {
                    notifySendCommandFailed()
                }
            } else {
                notifySendCommandFailed()
            }
        }
    }

    fun filterCommandDetailFromList(userId: String? = "", imei: String? = "", cmdId: Int) {
        // Only the first five records are searched for cmdId.
        CommandRepository.getInstance().getCommandList(
            userId = userId ?: "",
            imei = imei ?: "",
            pageNo = 1,
            pageSize = 5
        ) { isSuccess, response ->
            if (isSuccess) {
                val list = response?.result?.content ?: emptyList()

                val commandFromList = list.firstOrNull { it.id == cmdId }
                if (commandFromList != null) {
                    // When no entry matches, commandDetail keeps its previous value.
                    commandDetail.value = commandFromList
                }
            }

            if (response?.status == 401) {
                handleAutoTrySignInAgain {
                    getCommandHistoryList(userId)
                }
            }
        }
    }
}
