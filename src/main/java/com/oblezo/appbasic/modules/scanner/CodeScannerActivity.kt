/*
 * Runs a continuous barcode scanner and hands the first accepted scan back to the caller as an
 * activity result. onCreate binds the layout, attaches a CaptureManager to the decorated barcode
 * view using the launching intent and saved state, and prepares a beep that also vibrates. The
 * pause, resume and destroy callbacks are forwarded to the capture manager so scanning follows the
 * activity lifecycle. Each decoded result is throttled, beeped, packed into a result intent, and
 * then the activity finishes.
 */
package com.oblezo.appbasic.modules.scanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.oblezo.appbasic.databinding.ActivityCodeScannerBinding
import com.oblezo.appbasic.modules.login.LoginViewModel
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.util.Date

class CodeScannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCodeScannerBinding
    private lateinit var captureManager: CaptureManager
    private lateinit var callback: BarcodeCallback
    lateinit var beepManager: BeepManager
    private var scanContinuousState = false
    private var torchState = false
    /**
     * Starts at creation time, so a result decoded 400 ms after onCreate is also dropped, because
     * 400 is less than 1000.
     */
    private var lastScan: Date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = ActivityCodeScannerBinding.inflate(layoutInflater).apply {
            viewmodel = ViewModelProviders.of(this@CodeScannerActivity).get(LoginViewModel::class.java)
            lifecycleOwner = this@CodeScannerActivity
        }

        binding = mBinding
        setContentView(mBinding.root)

        val barcodeScannerView: DecoratedBarcodeView = mBinding.barcodeView
        captureManager = CaptureManager(this, barcodeScannerView)
        captureManager.initializeFromIntent(intent, savedInstanceState)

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
                    // Ignore results arriving less than a second after the last accepted scan
                    val date = Date()
                    // Example: if the last accepted scan was at 10000 ms, a result at 10600 ms
                    // gives 600 and is ignored without moving lastScan, while one at 11000 ms
                    // gives 1000 and is accepted.
                    if ((date.time - lastScan.time) >= 1000) {
                        lastScan = date
                        beepManager.playBeepSound()
                        handleFoundCode(result)
                    }
                }
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {

            }
        }
        // Results keep arriving until the activity finishes, which happens on the first result
        // that passes the throttle.
        binding.barcodeView.decodeContinuous(callback)
    }

    /**
     *  code return: INTENT_CODE_SCAN_RESULT
     *  status code return: RESULT_OK
     */
    private fun handleFoundCode(result: BarcodeResult) {
        // A null text is sent as an empty string, so the caller always receives the extra.
        val scannedText = result.text ?: ""
        val returnIntent = Intent()
        // The caller has to read the result under this same key.
        returnIntent.putExtra("INTENT_CODE_SCAN_RESULT", scannedText)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun setupClickListeners() {
        // No result is set here, so the caller gets Android's default RESULT_CANCELED with no
        // data.
        binding.btnBack.setOnClickListener {
            this@CodeScannerActivity.finish()
        }
    }
}
