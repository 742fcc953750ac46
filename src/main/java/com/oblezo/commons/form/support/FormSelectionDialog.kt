/*
 * Shows a full-screen dialog listing strings and reports the index of the tapped one to a
 * DialogListener before closing. Views are built in onCreateView and filled in onViewCreated,
 * where the adapter is created before the item list is handed to it. onStart then stretches the
 * dialog window and sets its slide animation. The listener is a plain field and is not written to
 * saved state, so after the fragment is recreated it stays null until setDialogListener is called
 * again.
 */
package com.oblezo.commons.form.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblezo.commons.R
import com.oblezo.commons.databinding.DialogFormSelectionBinding
import com.oblezo.commons.extension.setSafeOnClickListener

/**
 * Title and choices arrive through the constructor and are kept in saved state, so they are restored
 * if the system recreates the fragment.
 */
class FormSelectionDialog(title: String, choices: ArrayList<String>): DialogFragment(), FormSelectionAdapter.ItemClickListener{

    /**
     * Used when the system recreates the fragment; onCreate then replaces the empty title and list
     * from saved state.
     */
    constructor() : this("", ArrayList())

    companion object{
        const val TAG: String = "FormSelectionDialog"
        private const val KEY_TITLE: String = "FormSelectionDialog.title"
        private const val KEY_ITEMS: String = "FormSelectionDialog.items"
    }

    lateinit var binding: DialogFormSelectionBinding
    var listener: DialogListener? = null
    var navigationTitle: String = title
    var items: ArrayList<String> = choices
    private lateinit var itemAdapter: FormSelectionAdapter

    interface DialogListener {
        fun onSelectedItem(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // If either key is missing from the bundle, the value already held is kept.
            navigationTitle = it.getString(KEY_TITLE) ?: navigationTitle
            items = it.getStringArrayList(KEY_ITEMS) ?: items
        }
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, navigationTitle)
        outState.putStringArrayList(KEY_ITEMS, items)
    }

    override fun onStart() {
        super.onStart()

        // The window size is set here, after the dialog has been created, so the dialog fills the
        // screen instead of wrapping its content.
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT )
            window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent container; the fragment attaches the returned root as the
        // dialog's content.
        binding = DialogFormSelectionBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupAdapter()
        setupClickListeners()
        itemAdapter.updateList(items)
    }

    fun setupUI(){
        binding.naviagionTitle.text = navigationTitle
    }

    fun setupAdapter(){
        itemAdapter = FormSelectionAdapter()
        val manager = LinearLayoutManager(context)

        binding.tvItemList.layoutManager = manager
        binding.tvItemList.addItemDecoration(DividerItemDecoration(context, manager.orientation))

        binding.tvItemList.adapter = itemAdapter
        itemAdapter.setClickListener(this)
    }

    fun setupClickListeners(){
        binding.btnBack.setSafeOnClickListener { dismiss() }
    }

    override fun onItemClicked(view: View?, position: Int) {
        // The listener is told first and the dialog is dismissed afterwards; with no listener set,
        // a tap only closes the dialog.
        this.listener?.onSelectedItem(position)
        dismiss()
    }

    fun setDialogListener(dialogListener: DialogListener){
        this.listener = dialogListener
    }

}
