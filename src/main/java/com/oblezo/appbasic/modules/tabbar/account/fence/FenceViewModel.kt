/*
 * Loads a user's fences page by page from FenceRepository into fenceList, and sends create, update
 * and delete requests for single fences. getFenceList replaces the list with page 1 and stores the
 * user id, which getMore then reuses to append later pages until the list size reaches
 * totalRecord. dataLoading, isFirstLoad, totalRecord and empty are inherited from BaseViewModel.
 * Create, update and delete all report through the one updateResult field, and a successful delete
 * also removes the fence from fenceList locally.
 */
package com.oblezo.appbasic.modules.tabbar.account.fence

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.domain.models.fence.Fence
import com.oblezo.commons.networking.fence.FenceRepository

import okhttp3.MultipartBody
import okhttp3.RequestBody

class FenceViewModel : BaseViewModel() {
    val fenceList = MutableLiveData<List<Fence>>().apply {
        value = emptyList()
    }
    val isRefreshing = MutableLiveData<Boolean>(false)
    /**
     * Set by getFenceList so that getMore pages through the same user's fences.
     */
    private var lastUserId: String = ""

    fun refresh(userId: String) {
        isRefreshing.value = true
        getFenceList(userId)
    }

    fun getFenceList(userId: String? = "") {
        // The loading indicator is raised only on the first load; refresh signals through
        // isRefreshing instead.
        if (isFirstLoad.value!!) dataLoading.postValue(true)
        lastUserId = userId ?: ""

        // Always requests page 1 with 10 items, so the result replaces the whole list rather than
        // appending to it.
        FenceRepository.getInstance().getFenceList(userId ?: "", 1, 10) { isSuccess, response ->
            dataLoading.value = false
            isRefreshing.value = false
            if (isSuccess) {
                val result = response?.result
                fenceList.value = result?.content ?: emptyList()
                totalRecord.value = result?.totalRecord ?: 0
                empty.value = false
            } else {
                dataLoading.value = false
                empty.value = true
            }
            // On a 401 status, the same request is passed to handleAutoTrySignInAgain as the retry
            // action.
            if (response?.status == 401) handleAutoTrySignInAgain() { getFenceList(userId) }
        }
    }

    fun getMore() {
        val total = totalRecord.value ?: 0
        val currentSize = fenceList.value?.size ?: 0

        if (currentSize >= total) return
        // Without this guard, an empty list with a positive total would give currentPage ((0 - 1)
        // / 10) + 1 = 1, because integer division truncates -1 / 10 to 0, and page 1 would be
        // skipped.
        if (fenceList.value?.isEmpty() == true) return
        // Pages are 1-based with 10 items per page
        val currentPage = ((currentSize - 1) / 10) + 1
        // For example, 10 items give currentPage 1 and request page 2, while 15 items give
        // currentPage 2 and request page 3.
        val nextPage = currentPage + 1

        // Requests with the userId last passed to getFenceList.
        FenceRepository.getInstance().getFenceList(lastUserId, nextPage, 10) { isSuccess, response ->
            dataLoading.value = false
            if (isSuccess) {
                val result = response?.result
                val currentList = fenceList.value!!.toMutableList()
                // Inserting at currentList.size appends the new page after the existing items.
                currentList.addAll(currentList.size, result?.content ?: emptyList())
                fenceList.value = currentList
                totalRecord.value = result?.totalRecord
            }
            if (response?.status == 401) handleAutoTrySignInAgain() { getMore() }
        }
    }

    /**
     * Written by createFence, updateFence and deleteFence alike, and it carries only the success
     * flag of the last reply.
     */
    val updateResult = MutableLiveData<Boolean>()

    /**
     * A null fence sends no request and leaves updateResult unchanged.
     */
    fun updateFence(fence: Fence?) {
        fence?.let {
            val fenceId = it.id.toString()
            val fenceRequest = buildFenceBody(it)
            FenceRepository.getInstance().updateFence(fenceId, fenceRequest) { isSuccess, response ->
                updateResult.value = isSuccess
            }
        }
    }

    fun createFence(fence: Fence?) {
        fence?.let {
            val fenceRequest = buildFenceBody(it)
            FenceRepository.getInstance().createFence(fenceRequest) { isSuccess, response ->
                updateResult.value = isSuccess
            }
        }
    }

    fun deleteFence(fence: Fence?) {
        val fenceId = fence?.id
        FenceRepository.getInstance().deleteFence(fenceId.toString()) { isSuccess, response ->
            updateResult.value = isSuccess
            if (isSuccess) {
                updateList(fence)
            }
        }
    }

    /**
     * Drops every item whose id equals the deleted fence's id; a null fence matches items with id
     * 0.
     */
    private fun updateList(fence: Fence?) {
        val id = fence?.id ?: 0
        fenceList.value = fenceList.value?.filterNot {
            it.id == id
        }
    }

    /**
     * Builds a multipart form body in which points are sent as a Gson JSON string and every other
     * field as its toString() text.
     */
    private fun buildFenceBody(fence: Fence): RequestBody {
        val pointStr = Gson().toJson(fence.points)

        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("userId", fence.userId.toString())
            .addFormDataPart("name", fence.name.toString())
            .addFormDataPart("type", fence.type.toString())
            .addFormDataPart("active", fence.active.toString())
            .addFormDataPart("description", fence.description.toString())
            .addFormDataPart("radius", fence.radius.toString())
            .addFormDataPart("points", pointStr)
            .addFormDataPart("encodedPoints", fence.encodedPoint.toString())
            .addFormDataPart("neLat", fence.neLat.toString())
            .addFormDataPart("neLng", fence.neLng.toString())
            .addFormDataPart("swLat", fence.swLat.toString())
            .addFormDataPart("swLng", fence.swLng.toString())
            .build()
    }
}
