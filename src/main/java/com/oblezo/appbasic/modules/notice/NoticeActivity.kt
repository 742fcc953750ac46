/*
 * Shows the Notice passed under "INTENT_NOTICE_DETAIL" as HTML in a WebView. If there is no
 * notice, or its content is null or empty, the activity finishes at once. The close button and the
 * back press both call saveNoticeMarkAsRead. It strips the HTML body, stores the checkbox state as
 * markAsRead and saves the notice through LocalStorage.setLastNotice.
 */
package com.oblezo.appbasic.modules.notice

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.oblezo.appbasic.databinding.ActivityNoticeBinding
import com.oblezo.commons.domain.models.notice.Notice
import com.oblezo.commons.domain.models.user.UserProfile
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.log.LogHelper
import com.oblezo.commons.modules.BaseActivity
import com.oblezo.commons.storage.LocalStorage

class NoticeActivity : BaseActivity() {
    private lateinit var viewmodel: NoticeViewModel
    private lateinit var binding: ActivityNoticeBinding
    var profile: UserProfile? = null
    var notice: Notice? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeBinding.inflate(layoutInflater).apply {
            this.viewmodel = ViewModelProviders.of(this@NoticeActivity).get(NoticeViewModel::class.java)
            this.lifecycleOwner = this@NoticeActivity

        }
        setContentView(binding.root)
        // This is null when the extra is absent, and showNoticeOnWebView then closes the screen.
        notice = intent.getParcelableExtra("INTENT_NOTICE_DETAIL")
        setupClickListeners()
        showNoticeOnWebView(notice)

    }

    private fun setupClickListeners() {
        binding.closeButton.run {
            setSafeOnClickListener {
                saveNoticeMarkAsRead()
                finish()
            }
        }
    }

    private fun showNoticeOnWebView(notice: Notice?) {
        val content = notice?.content ?: ""
        if (content.isNotEmpty()) {
            // The HTML is loaded as inline data, with no base URL and no history URL.
            binding.noticeContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed only starts finishing the activity, so the binding's checkbox can
        // still be read afterwards.
        saveNoticeMarkAsRead()
    }

    private fun saveNoticeMarkAsRead() {
        val markAsRead = binding.markAsRead.isChecked
        LogHelper.logDebug(this.javaClass,"saveNoticeMarkAsRead : " + markAsRead)
        // This changes the same Notice object. Blanking content first means the saved copy keeps
        // the flag and other fields but not the HTML body.
        notice?.content = "";
        notice?.markAsRead = markAsRead;
        notice?.let {
            LocalStorage.setLastNotice(it)
        }

    }
}
