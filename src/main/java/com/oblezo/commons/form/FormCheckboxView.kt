/*
 * Checkbox form field: init inflates the layout into this LinearLayout, then labels and tags the
 * checkbox, and getInput reports whether it is checked as a Boolean.
 */
package com.oblezo.commons.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.oblezo.commons.databinding.ViewFormCheckboxBinding
import com.oblezo.commons.form.validators.FormValidator

class FormCheckboxView @JvmOverloads constructor(context: Context,
                       name: String,
                       label: String,
                       isRequired: Boolean,
                       validators: Array<FormValidator> = arrayOf()
)
    : FormFieldView(context, name, label, isRequired, validators) {

    var binding: ViewFormCheckboxBinding

    init {
        // binding must be assigned here, before setupUI, because setupUI reads it.
        binding = ViewFormCheckboxBinding.inflate(LayoutInflater.from(context), this)
        setupUI()
    }

    private fun setupUI() {
        // The tag is the field name plus "_input", so the checkbox can be found by tag from the
        // field's name.
        binding.formCheckboxField.tag = "${name}_input"
        binding.formCheckboxField.text = label
    }

    override fun getView(): View = binding.root

    override fun getInput(): Any = binding.formCheckboxField.isChecked
}
