/*
 * Tracks camera use by listening to CameraManager availability callbacks and keeping the latest
 * state in a MutableStateFlow, which getCameraState reads synchronously. The state stays UNKNOWN
 * until registerCallback has been called and a callback fires. The callback is held in a field so
 * that unregisterCallback can pass the same object.
 */
package com.lanvora.headlines.v2.utils

import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraManager.AvailabilityCallback
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class CameraStateUtil(private val cameraManager: CameraManager) {

    private val cameraAvailabilityCallback = object : AvailabilityCallback() {
        // The cameraId is ignored, so the state reflects whichever camera reported last.
        override fun onCameraAvailable(cameraId: String) {
            super.onCameraAvailable(cameraId)
            Timber.tag(TAG).d("Camera not in use")
            setCameraState(CameraState.NOT_IN_USE)
        }

        override fun onCameraUnavailable(cameraId: String) {
            super.onCameraUnavailable(cameraId)
            Timber.tag(TAG).d("Camera is in use")
            setCameraState(CameraState.IN_USE)
        }
    }

    private val cameraState = MutableStateFlow(CameraState.UNKNOWN)

    fun getCameraState(): CameraState = cameraState.value

    fun registerCallback() {
        cameraManager.registerAvailabilityCallback(cameraAvailabilityCallback, null)
    }

    fun setCameraState(value: CameraState) {
        cameraState.value = value
    }

    fun unregisterCallback() {
        cameraManager.unregisterAvailabilityCallback(cameraAvailabilityCallback)
    }

    companion object {
        private const val TAG = "CameraStateUtil"
    }
}
