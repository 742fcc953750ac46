/*
 * Tracks one runtime permission for a fragment and exposes its state as LiveData. When the
 * fragment starts, the current state is published. launch() shows the system prompt, and its
 * result is written to the same LiveData as Granted, or as Denied with the rationale flag.
 */
package com.oblezo.appbasic.common.firebase

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

class PermissionRequest(
    private val fragment: Fragment,
    private val permission: String
) {
    /**
     * The status holds no value until the first check, which runs when the fragment starts.
     */
    private val _status = MutableLiveData<PermissionStatus>()

    init {
        // Publish the current permission state once the fragment is started.
        fragment.lifecycleScope.launchWhenStarted {
            val activity = fragment.requireActivity()
            _status.value = checkPermissionStatus(activity, permission)
        }
    }

    val status: LiveData<PermissionStatus> = _status

    /**
     * registerForActivityResult must be called before the fragment is created, so this object has
     * to be constructed early, for example as a fragment property.
     */
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        _status.value = if (isGranted) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(
                shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    permission
                )
            )
        }
    }

    fun launch() {
        launcher.launch(permission)
    }
}
