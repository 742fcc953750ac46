/*
 * Keeps an in-memory cache of camera lists keyed by device id string, held in one companion-object
 * map that every caller shares. Lists enter through append, which replaces one device's list, or
 * appendCameraList, which regroups a flat camera list by each camera's deviceId. They leave
 * through removeCameraListByID or removeAll. Lookups return an empty list or false for a null,
 * empty or unknown id, and filter the cached list by camera kind: CMSV, Streamax or type 2. The
 * containMdvr methods run the same kind checks on a list the caller passes in instead of on the
 * cache.
 */
package com.oblezo.commons.utils

import com.oblezo.commons.domain.models.camera.Camera
import com.oblezo.commons.log.LogHelper.Companion.logDebug

class CameraConfigHelper {
    companion object{
        /**
         * A key stored with an empty list still counts as loaded in isLoaded, which separates a
         * device that has no cameras from one that was never stored.
         */
        private var hashmap: HashMap<String, List<Camera>> = HashMap<String, List<Camera>>()

        fun removeAll(){
            hashmap.clear()
        }

        fun isLoaded(deviceId:String): Boolean{
            return hashmap.containsKey(deviceId);
        }

        fun getCameraList(deviceId:String?): List<Camera>{
            if(deviceId.isNullOrEmpty())
                return emptyList();
            return hashmap[deviceId] ?: emptyList();
        }

        fun getCMSVCameraList(deviceId:String?): List<Camera>{
            if(deviceId.isNullOrEmpty())
                return emptyList();
            return (hashmap[deviceId] ?: emptyList()).filter { it.isCMSVCamera() };
        }

        fun getStreamaxCameraList(deviceId:String?): List<Camera>{
            if(deviceId.isNullOrEmpty())
                return emptyList();
            return (hashmap[deviceId] ?: emptyList()).filter { it.isStreamaxCamera() };
        }

        fun removeCameraListByID(deviceId:String?){
            if(deviceId.isNullOrEmpty())
                return
            if(hashmap.containsKey(deviceId)){
                hashmap.remove(deviceId);
            };
        }

        fun append(deviceId:String?, cameras: List<Camera>?) {
            if(deviceId.isNullOrEmpty())
                return
            // A null cameras argument is stored as an empty list, so the device then reports as
            // loaded.
            hashmap[deviceId] = cameras ?: emptyList();
        }
        
        /**
         * Works in two passes. The first drops every device named in the input, so its old list is
         * replaced rather than merged. The second groups the input by device. For example, a cache
         * holding A=[a1] and an input of [a2, a3, b1] ends with A=[a2, a3] and B=[b1]. Devices
         * that are absent from the input keep their lists.
         */
        fun appendCameraList(cameras: List<Camera>?) {
            try{
                val newCameras = cameras ?: emptyList();
                // remove old cameras
                newCameras.forEach {
                    // The key is the string form of deviceId, so it must match the strings that
                    // callers pass to the lookup methods.
                    var deviceId = it.deviceId.toString();
                    if(hashmap.containsKey(deviceId)){
                        hashmap.remove(deviceId);
                    }
                }
                // add cameras
                newCameras.forEach {
                    var deviceId = it.deviceId.toString();
                    if(hashmap.containsKey(deviceId)){
                        // The stored value is a read-only List, so it is copied into a mutable
                        // list before the camera is added and then stored again.
                        var list = hashmap[deviceId]?.toMutableList() ?: mutableListOf<Camera>();

                        list.add(it);
                        hashmap[deviceId] = list;
                    }
                    else{
                        var list = mutableListOf<Camera>();

                        list.add(it);
                        hashmap[deviceId] = list;
                    }
                }
                logDebug("after add camera list hashmap = " + hashmap.toString());
            }catch (e:Exception){
                // Exceptions are passed to SentryHelper.capture and not rethrown, so callers see
                // no failure.
                SentryHelper.capture(e);
            }
        }

        fun hasMdvr(deviceId:String?):Boolean {
            logDebug("hasMdvr for device $deviceId, has cameras: $hashmap[$deviceId]")
            if(deviceId.isNullOrEmpty()){
                return false;
            }
            var result = false;
            if(hashmap[deviceId]!=null){
                var cameras = hashmap[deviceId];
                // This method tests type == 2 directly, while the other has-methods use
                // isCMSVCamera or isStreamaxCamera.
                var mdvrCameras = cameras?.filter { it.type == 2 };
                logDebug("hasMdvr" +
                        "cameras: $hashmap[$deviceId] , mdvrCameras: $mdvrCameras")
                result = mdvrCameras?.isNotEmpty()?:false;
            }
            else {
                logDebug("hasMdvr flase");
            }
            return result;
        }

        fun hasMdvrStreamax(deviceId:String?):Boolean{
            logDebug("hasMdvr for device $deviceId, has cameras: $hashmap[$deviceId]")
            if(deviceId.isNullOrEmpty()){
                return false;
            }
            var result = false;
            if(hashmap[deviceId]!=null){
                var streamaxCameras = (hashmap[deviceId])?.filter { it.isStreamaxCamera() };
                // True only when the device has at least one Streamax camera. An unknown device
                // gives false.
                result = streamaxCameras?.isNotEmpty()?:false;
            }
            return result;
        }

        fun hasMdvrNoLivestream(deviceId:String?):Boolean {
            // true if the device has any camera that is not a CMSV camera
            if(deviceId.isNullOrEmpty()){
                return false;
            }
            var cameras = hashmap[deviceId];
            // A device with no cache entry gives null here, and the elvis turns that into false.
            return cameras?.filter { !it.isCMSVCamera() }?.isNotEmpty()?:false;
        }

        fun containMdvr(cameras: List<Camera>?):Boolean{
            var result = false;
            if(cameras!=null){
                // This method uses isCMSVCamera rather than the type == 2 test in hasMdvr, so the
                // two can give different answers for the same cameras.
                var mdvrCameras = cameras.filter { it.isCMSVCamera() };
                result = mdvrCameras?.isNotEmpty()?:false;
            }
            return result;
        }

        fun containMdvrStreamax(cameras: List<Camera>?):Boolean{
            var result = false;
            if(cameras!=null){
                var streamaxCameras = cameras.filter { it.isStreamaxCamera() };
                result = streamaxCameras?.isNotEmpty()?:false;
            }
            return result;
        }

        /**
         * True if the list has any camera that is not a CMSV camera.
         */
        fun containMdvrNoLivestream(cameras: List<Camera>?): Boolean{
            // A null list or an empty list gives false.
            return cameras?.filter { !it.isCMSVCamera() }?.isNotEmpty()?:false;
        }
    }
}
