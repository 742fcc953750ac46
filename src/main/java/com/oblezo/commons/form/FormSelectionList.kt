/*
 * Selection field that shows one entry of choices and opens a FormSelectionDialog when the row is
 * tapped. The dialog reports the pick through onSelectedItem, since this view registers itself as
 * the dialog's listener, and that updates both selectedIndex and the displayed text. getInput
 * returns the selected index, not the string. The label is passed as both the name and the label.
 */
package com.oblezo.commons.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.oblezo.commons.databinding.ViewFormSelectionListBinding
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.form.support.FormSelectionDialog
import com.oblezo.commons.form.validators.FormValidator

class FormSelectionList @JvmOverloads constructor(fm: FragmentManager,
                        context: Context,
                        label: String,
                        isRequired: Boolean,
                        var choices: ArrayList<String>,
                        var currentIndex: Int,
                        validators: Array<FormValidator> = arrayOf())
    : FormFieldView(context, label, label, isRequired, validators), FormSelectionDialog.DialogListener {
    private var binding: ViewFormSelectionListBinding

    private var selectedIndex = 0
    private var fragmentManager: FragmentManager
    private var dialog: FormSelectionDialog


    init {
        binding = ViewFormSelectionListBinding.inflate(LayoutInflater.from(context), this)
        // currentIndex must be a valid index into choices, since setupUI displays choices at that
        // index. Later picks change selectedIndex only, never currentIndex.
        selectedIndex = currentIndex
        fragmentManager = fm
        dialog = FormSelectionDialog(label, choices)
        setupUI()
    }

    private fun setupUI() {
        binding.tvFieldValue.text = choices.get(currentIndex)
        binding.tvFieldLabel.text = label
        binding.formRow.setSafeOnClickListener {
            showSelectionActivity()
        }
        dialog.setDialogListener(this)
    }

    private fun showSelectionActivity() {
        // The same dialog instance is reused for every tap, shown with the literal tag
        // "javaClass".
        dialog.show(fragmentManager, "javaClass")
    }

    override fun getView(): View = binding.root

    override fun getInput(): Any = selectedIndex

    /**
     * For example, picking position 2 of ["A", "B", "C"] sets selectedIndex to 2 and shows "C".
     */
    override fun onSelectedItem(position: Int) {
        selectedIndex = position
        binding.tvFieldValue.text = choices.get(position)
    }

}
