/*
 * Loads a user's landmarks from LandmarkRepository in pages of 10 and publishes them through
 * LiveData, appending further pages on demand. It also creates, updates and deletes landmarks by
 * sending multipart form bodies. Every write reports its outcome only through updateResult.
 * landmarkList and totalRecord are shared by the load and load-more paths. Call getLandmarkList or
 * refresh first so that totalRecord is known before getMore pages forward. Any load that gets an
 * HTTP 401 status is retried once through handleAutoTrySignInAgain.
 */
package com.oblezo.appbasic.modules.tabbar.account.landmark

import androidx.lifecycle.MutableLiveData
import com.oblezo.appbasic.common.BaseViewModel
import com.oblezo.commons.domain.models.landmark.Landmark
import com.oblezo.commons.domain.models.landmark.LandmarkIconHelper
import com.oblezo.commons.networking.landmark.LandmarkRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.net.HttpURLConnection

class LandmarkViewModel : BaseViewModel() {

    /**
     * List of loaded landmarks
     */
    val landmarkList = MutableLiveData<List<Landmark>>().apply {
        value = emptyList()
    }

    /**
     * Result of the update API
     */
    val updateResult = MutableLiveData<Boolean>()

    /**
     * PULL-TO-REFRESH
     */
    val isRefreshing = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Sets the pull-to-refresh flag before reloading; the callback in getLandmarkList clears it
     * whether the load succeeds or fails.
     */
    fun refresh(userId: String) {
        isRefreshing.value = true
        getLandmarkList(userId)
    }

    /**
     * Load Landmark list
     */
    fun getLandmarkList(userId: String) {
        // The loading indicator is shown only while isFirstLoad is true, so later reloads show
        // only the refresh indicator.
        if (isFirstLoad.value!!) {
            dataLoading.postValue(true)
        }

        val repository = LandmarkRepository.getInstance()
        // Always asks for page 1 with size 10 and replaces the whole list. On failure the current
        // list is kept and empty is set to true.
        repository.getLandmarkList(userId, 1, 10) { succeeded, response ->
            // Hide loading and refresh indicators
            dataLoading.value = false
            isRefreshing.value = false

            if (succeeded) {
                val res = response?.result
                val list = res?.content ?: emptyList()
                landmarkList.value = list
                totalRecord.value = res?.totalRecord ?: 0
                empty.value = false
            } else {
                dataLoading.value = false
                empty.value = true
            }

            // The status is checked apart from succeeded, so a 401 reruns this same load after the
            // sign-in attempt.
            if (response?.status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                handleAutoTrySignInAgain { getLandmarkList(userId) }
            }
        }
    }

    /**
     * Load more list
     */
    fun getMore(userId: String) {
        val valueTotalRecord = totalRecord.value ?: 0
        val currentSize = landmarkList.value?.size ?: 0
        // Stops once every record is loaded, including the case where nothing is loaded and
        // totalRecord is 0.
        if (currentSize >= valueTotalRecord) {
            return
        }
        val currentList = landmarkList.value
        if (currentList != null && currentList.isEmpty()) {
            return
        }

        // Finds the last full-or-partial page already held. With 10 items, (9)/10+1 = 1, so page 2
        // is requested; with 15 items, 14/10+1 = 2, so page 3 is requested.
        val page = (currentSize - 1) / 10 + 1
        val repository = LandmarkRepository.getInstance()
        repository.getLandmarkList(userId, page + 1, 10) { succeeded, response ->
            dataLoading.value = false
            if (succeeded) {
                val res = response?.result
                val list = landmarkList.value?.toMutableList() ?: mutableListOf()
                // Adds the new page to the end of a copy of the current list, then publishes that
                // copy as the new value.
                list.addAll(list.size, res?.content ?: emptyList())
                landmarkList.value = list
                totalRecord.value = res?.totalRecord
            }

            if (response?.status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                handleAutoTrySignInAgain { getMore(userId) }
            }
        }
    }

    fun updateLandmark(landmark: Landmark?) {
        val id = landmark?.id.toString()
        val body = buildLandmarkBody(landmark)
        LandmarkRepository.getInstance().updateLandmark(id, body) { succeeded, _ ->
            updateResult.value = succeeded
        }
    }

    fun createLandmark(landmark: Landmark?) {
        val body = buildLandmarkBody(landmark)
        LandmarkRepository.getInstance().createLandmark(body) { succeeded, _ ->
            updateResult.value = succeeded
        }
    }

    fun deleteLandmark(landmark: Landmark?) {
        val id = landmark?.id
        // Only a successful delete changes the list; no reload from the server follows.
        LandmarkRepository.getInstance().deleteLandmark(id.toString()) { succeeded, _ ->
            updateResult.value = succeeded
            if (succeeded) {
                updateList(landmark)
            }
        }
    }

    private fun updateList(deletedItem: Landmark?) {
        val deletedId = deletedItem?.id ?: 0
        // Removes every entry whose id matches the deleted one, and keeps all others in their
        // order.
        landmarkList.value = landmarkList.value?.filter { it.id != deletedId } ?: emptyList()
    }

    private fun buildLandmarkBody(landmark: Landmark?): RequestBody {
        val userId = landmark?.userId?.toString() ?: ""
        // Missing fields get fallbacks: the name "-", an empty description, and the default icon's
        // id for poiType.
        val name = landmark?.name ?: "-"
        val description = landmark?.description ?: ""
        val poiType = landmark?.poiType ?: LandmarkIconHelper.defaultIcon.id

        return MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("userId", userId)
            addFormDataPart("name", name)
            addFormDataPart("description", description)
            addFormDataPart("poiType", "$poiType")
            addFormDataPart("active", "${landmark?.active}")
            addFormDataPart("latitude", "${landmark?.latitude}")
            addFormDataPart("longitude", "${landmark?.longitude}")
        }.build()
    }
}
