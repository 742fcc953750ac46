/*
 * Shows a distributor's contact details and lets the user dial a listed number, create a contact
 * ticket or leave the screen. onCreate attaches a ViewModel from ViewModelProviders to the
 * binding, and setupViewModel copies that same instance into the viewmodel field. Observers and
 * click listeners are wired after that, and only then is distributor info requested. Results come
 * back through three LiveData streams: the update result, the distributor and the ticket result.
 */
package com.oblezo.commons.modules.contactSupplier

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.oblezo.commons.databinding.ActivityContactSupplierBinding
import com.oblezo.commons.domain.models.user.Distributor
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.toast.ToastHelper
import com.oblezo.commons.utils.SentryHelper
import java.util.Timer
import java.util.TimerTask

class ContactSupplierActivity : BaseActivity() {
    private lateinit var binding: ActivityContactSupplierBinding
    /**
     * This starting instance is replaced in setupViewModel, so setupViewModel must run before
     * setupObservers or the observers would watch an instance that never loads data.
     */
    private var viewmodel = ContactSupplierViewModel()
    private var profile: UserProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactSupplierBinding.inflate(layoutInflater)
        binding.viewmodel = ViewModelProviders.of(this).get(ContactSupplierViewModel::class.java)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setupUI()
        setupViewModel()
        setupObservers()
        setupClickListeners()
        viewmodel.getDistributorInfo()
    }

    private fun setupUI() {
    }

    private fun setupViewModel() {
        // Falls back to a fresh ViewModel only if the binding holds none.
        viewmodel = binding.viewmodel ?: ContactSupplierViewModel()
    }

    private fun setupObservers() {
        // Null or false shows the failure toast only. True also returns RESULT_OK and closes the
        // screen 1000 ms later.
        viewmodel.updateResult.observe(this, {
            ToastHelper.showToastWithResult(this, it == true)
            if (it == true) {
                // Close the screen shortly after a successful update
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }, 1000)
            }
        })

        // A null distributor is ignored, so the rows keep their last values.
        viewmodel.distributor.observe(this, {
            it?.let {
                updateUI(it)
            }
        })

        // Any non-null ticket result counts as success, and null counts as failure.
        viewmodel.ticketResult.observe(this, {
            if (it != null) {
                handleTicketResult(true)
            } else {
                handleTicketResult(false)
            }
        })
    }

    private fun handleTicketResult(isSuccess: Boolean) {
        ToastHelper.showToastWithResult(this, isSuccess)
    }

    /**
     * Missing values become empty strings, which hide their rows. For example, a null config hides
     * the address row and all three phone rows, leaving at most the name row.
     */
    private fun updateUI(distributor: Distributor) {
        val name = distributor.name ?: ""
        val address = distributor.config?.address ?: ""
        val email = distributor.config?.email ?: ""
        val hotline = distributor.config?.hotline ?: ""
        val phoneTechnical = distributor.config?.phoneTechnical ?: ""
        val phoneCustomerCare = distributor.config?.phoneCustomerCare ?: ""

        binding.nameText.text = name
        binding.nameRow.visibility = if (name.isNotEmpty()) View.VISIBLE else View.GONE

        binding.addressText.text = address
        binding.addressRow.visibility = if (address.isNotEmpty()) View.VISIBLE else View.GONE

        binding.hotlineText.text = hotline
        binding.hotlineRow.visibility = if (hotline.isNotEmpty()) View.VISIBLE else View.GONE

        binding.technicalPhoneText.text = phoneTechnical
        binding.technicalPhoneRow.visibility = if (phoneTechnical.isNotEmpty()) View.VISIBLE else View.GONE

        binding.customerCarePhoneText.text = phoneCustomerCare
        binding.customerCarePhoneRow.visibility = if (phoneCustomerCare.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupClickListeners() {
        // Cancel returns RESULT_OK, the same code as a successful update, so the caller cannot
        // tell the two apart by result code.
        binding.btnCancel.setSafeOnClickListener {
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.hotlineCall.setSafeOnClickListener {
            // The number is read from the displayed text, so before data loads it is empty and the
            // dial URI becomes just "tel:".
            val hotlineNumber = binding.hotlineText.text.toString()
            contactWithCall(hotlineNumber)
        }

        binding.technicalPhoneCall.setSafeOnClickListener {
            val technicalNumber = binding.technicalPhoneText.text.toString()
            contactWithCall(technicalNumber)
        }

        binding.customerCarePhoneCall.setSafeOnClickListener {
            val customerCareNumber = binding.customerCarePhoneText.text.toString()
            contactWithCall(customerCareNumber)
        }

        binding.createTicketButton.setSafeOnClickListener {
            createContactMeTicket()
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. Any failure in building the
     * intent or starting the activity is sent to SentryHelper instead of crashing the screen.
     */
    private fun contactWithCall(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
        } catch (ex: Throwable) {
            SentryHelper.capture(ex)
        }
    }

    private fun createContactMeTicket() {
        // The outcome arrives later through the ticketResult observer.
        viewmodel.createContactMeTicket(this)
    }
}
