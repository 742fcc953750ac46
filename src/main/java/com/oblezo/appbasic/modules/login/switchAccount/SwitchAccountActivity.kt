/*
 * Lists the logins kept in LocalStorage.lastLoginList and lets the user pick one or delete one.
 * onCreate builds the binding with a LoginViewModel, wires the back button and the adapter, then
 * loads the list. A tap returns the chosen Login to the caller with RESULT_OK and closes the
 * screen. A confirmed long-press removes that login from the activity's loginList, writes the
 * shorter list back to LocalStorage and redraws the adapter, so the field, the storage and the
 * screen stay in step.
 */
package com.oblezo.appbasic.modules.login.switchAccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblezo.appbasic.R
import com.oblezo.appbasic.databinding.ActivitySwitchAccountBinding
import com.oblezo.appbasic.modules.login.LoginViewModel
import com.oblezo.appbasic.modules.login.switchAccount.adapter.LoginListAdatper
import com.oblezo.commons.domain.models.utils.Login
import com.oblezo.commons.storage.LocalStorage

class SwitchAccountActivity : AppCompatActivity(), LoginListAdatper.ItemClickListener {
    private lateinit var binding: ActivitySwitchAccountBinding
    private lateinit var viewmodel: LoginViewModel
    /**
     * Activity-side copy of the stored logins. deleteLogin replaces it with a filtered list
     * instead of changing it in place, and that new list is what goes back to storage.
     */
    private var loginList: List<Login> = listOf()
    private lateinit var adapter: LoginListAdatper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchAccountBinding.inflate(layoutInflater).apply {
            this.viewmodel = ViewModelProviders.of(this@SwitchAccountActivity).get(LoginViewModel::class.java)
            this.lifecycleOwner = this@SwitchAccountActivity

        }

        setContentView(binding.root)
        setupUI()
        setupClickListeners()
        // setupAdapter has to run before loadData, because loadData calls updateList on the
        // lateinit adapter and would throw if the adapter were not set yet.
        setupAdapter()
        loadData()
    }

    fun setupUI() {

    }

    fun setupObservers() {
    }

    fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    fun setupAdapter() {
        adapter = LoginListAdatper()
        binding.loginListRv.let {
            val linearLayoutManager = LinearLayoutManager(this)
            it.layoutManager = linearLayoutManager
            // The divider takes the layout manager's orientation, which is vertical by default, so
            // it draws lines between rows.
            it.addItemDecoration(DividerItemDecoration(this, linearLayoutManager.orientation))
            it.adapter = adapter
        }
        // The activity gets taps and long-presses through LoginListAdatper.ItemClickListener.
        adapter.setClickListener(this)
    }

    fun setupViewModel() {
        viewmodel = binding.viewmodel!!
    }

    private fun loadData() {
        loginList = LocalStorage.lastLoginList
        Log.d("loadData", loginList.toString())
        // toList hands the adapter a separate list instance from the activity's field.
        adapter.updateList(loginList.toList())
    }

    /**
     * A null item leaves the list and storage unchanged.
     */
    private fun deleteLogin(deleteItem: Login?) {
        deleteItem?.let {
            // Entries are matched by username, so every entry with that username is dropped. For
            // example, deleting a from [a, b, a] leaves [b].
            loginList = loginList.filter {
                it.username != deleteItem.username
            }

            // Storage is written before the adapter is refreshed, so a reopened screen shows the
            // same list.
            LocalStorage.lastLoginList = loginList
            adapter.updateList(loginList)

        }
    }

    override fun onItemClick(view: View?, position: Int) {
        val selectedItem = adapter.getItem(position)
        val intent = Intent()
        // The caller reads the account under the "INTENT_LOGIN_ACCOUNT" key.
        intent.putExtra("INTENT_LOGIN_ACCOUNT", selectedItem)
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    override fun onItemLongClick(view: View?, position: Int) {
        // The item is read when the long-press happens. The dialog's OK button then deletes
        // exactly that row.
        val selectedItem = adapter.getItem(position)
        AlertDialog.Builder(this)
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, which ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { dialog, which ->
                this.deleteLogin(selectedItem)
            }
            .show()
    }
}
