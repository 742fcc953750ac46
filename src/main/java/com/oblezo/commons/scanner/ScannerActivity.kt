/*
 * Runs a full-screen barcode scan and returns the first accepted code to the calling activity.
 * onCreate wires a CaptureManager to the binding's barcode view and starts continuous decoding
 * through a callback. Pause, resume and destroy are forwarded to the CaptureManager. The callback
 * drops results that arrive too soon after the last one. For an accepted result it beeps, puts the
 * text into the result intent and finishes, so at most one code is returned per launch.
 */
package com.oblezo.commons.scanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.oblezo.commons.databinding.ActivityScannerBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import java.util.Date

public class ScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScannerBinding

    private var scanContinuousState = false
    private var torchState = false

    private lateinit var captureManager: CaptureManager

    // Beep and vibration on successful scans
    lateinit var beepManager: BeepManager

    /**
     * The field starts at creation time, so a result decoded within the first second after the
     * activity is built is also dropped; for example, at 400 ms the gap is 400, which is below
     * 1000.
     */
    private var lastScan: Date = Date()
    private lateinit var callback: BarcodeCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ScannerActivity
        }
        setContentView(binding.root)

        // Initialize CaptureManager with the DecoratedBarcodeView from the ViewBinding.
        captureManager = CaptureManager(this, binding.barcodeView)
        // Applies the scan options carried by the launching intent, and any saved state, to the
        // capture manager.
        captureManager.initializeFromIntent(intent, savedInstanceState)

        // Initialize the beep for successful scans
        beepManager = BeepManager(this)
        beepManager.setVibrateEnabled(true)

        setupUI()
        setupClickListeners()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    private fun setupUI() {
        callback = object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                result?.let {
                    val currentScanDate = Date()
                    // Ignore results arriving less than a second after the previous one
                    if (currentScanDate.time - lastScan.time >= 1000L) {
                        lastScan = currentScanDate
                        beepManager.playBeepSound()
                        handleFoundCode(it)
                    }
                }
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
        }

        binding.barcodeView.decodeContinuous(callback)
    }

    private fun handleFoundCode(result: BarcodeResult) {
        // A null text becomes an empty string, so the caller always receives the
        // INTENT_CODE_SCAN_RESULT extra when the result is OK.
        val formattedCode = result.text ?: ""
        val resultIntent = Intent().apply {
            putExtra("INTENT_CODE_SCAN_RESULT", formattedCode)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
            finish()
        }
    }

}
