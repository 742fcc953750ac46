package com.oblezo.commons.networking.camera

import com.oblezo.commons.domain.models.camera.CameraResultResponse
import com.oblezo.commons.domain.models.camera.StreamaxPlaybackResponse
import com.oblezo.commons.domain.models.camera.StreamaxRecordResponse
import com.oblezo.commons.domain.models.camera.StreamaxResponse
import com.oblezo.commons.utils.SentryHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each method runs its request asynchronously and reports back only through onResult: true with
 * the parsed body, or false with null when the server rejects the call or the request fails.
 */
class CameraRepository {

    // get the camera list from the web api
    fun getCameraList(deviceId: String, pageNo: Int, pageSize: Int, onResult: (Boolean, CameraResultResponse?) -> Unit) {
        // Retrofit runs the call on its background executor; on Android the callbacks come back on
        // the main thread, so onResult must not block.
        val call = CameraService.getInstance().getCamaraList(deviceId, pageNo, pageSize)

        call.enqueue(object : Callback<CameraResultResponse> {

            override fun onResponse(call: Call<CameraResultResponse>, response: Response<CameraResultResponse>) {
                // A 2xx status alone counts as success, so an empty 2xx body reaches the non-null
                // assertion below and throws inside this callback instead of reporting false.
                if (response.isSuccessful) {

                    // good, the service was called and data returned.
                    onResult.invoke(true, response.body()!!)

                } else {
                    // the server responded but there was an issue, so this failed.
                    onResult.invoke(false, null)
                }
            }

            // Only transport or parsing failures are captured to Sentry; non-2xx responses take
            // the false branch above without being recorded.
            override fun onFailure(call: Call<CameraResultResponse>, t: Throwable) {
                // an exception occurred, this failed.
                SentryHelper.capture(t)
                // Callers receive no error detail, so a network failure and a server rejection
                // look the same to them.
                onResult.invoke(false, null)
            }
        })
    }

    // get the camera list from the web api
    fun getCameraListByUser(userId: String, pageNo: Int, pageSize: Int, onResult: (Boolean, CameraResultResponse?) -> Unit) {
        val call = CameraService.getInstance().getCamaraListByUser(userId, pageNo, pageSize)

        call.enqueue(object : Callback<CameraResultResponse> {

            override fun onResponse(call: Call<CameraResultResponse>, response: Response<CameraResultResponse>) {
                if (response.isSuccessful) {

                    // good, the service was called and data returned.
                    onResult.invoke(true, response.body()!!)

                } else {
                    // the server responded but there was an issue, so this failed.
                    onResult.invoke(false, null)
                }
            }

            override fun onFailure(call: Call<CameraResultResponse>, t: Throwable) {
                // an exception occurred, this failed.
                SentryHelper.capture(t)
                onResult.invoke(false, null)
            }
        })
    }

    // get the streamax playback link from the server
    fun getStreamaxPlaybackLink(imei: String,
                                startTime: String,
                                endTime: String,
                                channel: String,
                                serverId: String,
                                onResult: (Boolean, StreamaxPlaybackResponse?) -> Unit) {

        // Start and end times are passed through as strings, so their format is whatever the
        // server expects; nothing here checks them.
        val call = CameraService.getInstance().getStreamaxPlaybackLink(imei, startTime, endTime, channel, serverId)

        call.enqueue(object : Callback<StreamaxPlaybackResponse> {

            override fun onResponse(call: Call<StreamaxPlaybackResponse>, response: Response<StreamaxPlaybackResponse>) {
                if (response.isSuccessful) {

                    // good, the service was called and data returned.
                    onResult.invoke(true, response.body()!!)

                } else {
                    // the server responded but there was an issue, so this failed.
                    onResult.invoke(false, null)
                }
            }

            override fun onFailure(call: Call<StreamaxPlaybackResponse>, t: Throwable) {
                // an exception occurred, this failed.
                SentryHelper.capture(t)
                onResult.invoke(false, null)
            }
        })
    }

    // get the streamax record list from the server
    fun getStreamaxRecordList(imei: String,
                                startTime: String,
                                endTime: String,
                                channels: String,
                                serverId: String,
                                onResult: (Boolean, StreamaxRecordResponse?) -> Unit) {

        // channels is one string, so any list of channels must already be joined in the form the
        // server accepts.
        val call = CameraService.getInstance().getStreamaxRecordList(imei, startTime, endTime, channels, serverId)

        call.enqueue(object : Callback<StreamaxRecordResponse> {

            override fun onResponse(call: Call<StreamaxRecordResponse>, response: Response<StreamaxRecordResponse>) {
                if (response.isSuccessful) {

                    // good, the service was called and data returned.
                    onResult.invoke(true, response.body()!!)

                } else {
                    // the server responded but there was an issue, so this failed.
                    onResult.invoke(false, null)
                }
            }

            override fun onFailure(call: Call<StreamaxRecordResponse>, t: Throwable) {
                // an exception occurred, this failed.
                SentryHelper.capture(t)
                onResult.invoke(false, null)
            }
        })
    }

    // close a streamax video session from the server
    fun closeStreamaxVideoSession(session: String,
                                  serverId: String,
                                  onResult: (Boolean, StreamaxResponse?) -> Unit) {

        // A false result here only means the close request failed; the session state on the server
        // is not checked again.
        val call = CameraService.getInstance().closeStreamaxVideoSession(session, serverId)

        call.enqueue(object : Callback<StreamaxResponse> {

            override fun onResponse(call: Call<StreamaxResponse>, response: Response<StreamaxResponse>) {
                if (response.isSuccessful) {

                    // good, the service was called and data returned.
                    onResult.invoke(true, response.body()!!)

                } else {
                    // the server responded but there was an issue, so this failed.
                    onResult.invoke(false, null)
                }
            }

            override fun onFailure(call: Call<StreamaxResponse>, t: Throwable) {
                // an exception occurred, this failed.
                SentryHelper.capture(t)
                onResult.invoke(false, null)
            }
        })
    }

    /**
     * The instance is created lazily on the first getInstance call and reused afterward. The check
     * and the assignment are not synchronized, so two threads calling at once can each create
     * their own repository.
     */
    companion object {
        private var instance: CameraRepository? = null
        /**
         * Declared nullable although it always returns an instance, so callers have to handle a
         * null that never happens.
         */
        fun getInstance(): CameraRepository? {
            return instance ?: CameraRepository().also {
                instance = it
            }
        }
    }
}
