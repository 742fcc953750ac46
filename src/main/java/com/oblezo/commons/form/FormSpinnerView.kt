/*
 * Shows a labelled drop-down for one form field and reports the current selection as that field's
 * input. The constructor inflates the layout into this view and fills the spinner from choices;
 * getView returns the inflated root and getInput reads the spinner's selection.
 */
package com.oblezo.commons.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import com.oblezo.commons.databinding.ViewFormSpinnerBinding
import com.oblezo.commons.form.validators.FormValidator

class FormSpinnerView @JvmOverloads constructor(context: Context, name: String, label: String, isRequired: Boolean, choices: Array<String>, validators: Array<FormValidator> = arrayOf())  : FormFieldView(context, name, label, isRequired, validators){

    /**
     * Declared before the init block, so it is already set when setupUI reads it; reassigning it
     * later leaves the spinner unchanged because the adapter holds its own copy.
     */
    var choices: Array<String> = choices
    var binding: ViewFormSpinnerBinding

    init {
        binding = ViewFormSpinnerBinding.inflate(LayoutInflater.from(context), this)
        setupUI()
    }

    private fun setupUI(){
        // A field named "email" gets the tag "email_input".
        binding.formSpinnerField.tag = "${name}_input"
        binding.formSpinnerLabel.text = label

        val adapter = ArrayAdapter( context, android.R.layout.simple_spinner_item,
                                    arrayListOf<String>().apply{ choices.forEach{add(it)} })
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        binding.formSpinnerField.adapter = adapter

    }

    override fun getView(): View {
        return binding.root
    }

    override fun getInput(): Any {
        return binding.formSpinnerField.selectedItem
    }
}
