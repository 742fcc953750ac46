/*
 * Radio-group form field: init adds one RadioButton per choice and checks the first, and getInput
 * returns the text of whichever button is checked.
 */
package com.oblezo.commons.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import com.oblezo.commons.databinding.ViewFormRadioBinding
import com.oblezo.commons.form.validators.FormValidator

class FormRadioView @JvmOverloads constructor(context: Context,
                    name: String,
                    label: String,
                    isRequired: Boolean,
                    var choices: Array<String>,
                    validators: Array<FormValidator> = arrayOf()
)
    : FormFieldView(context, name, label, isRequired, validators) {

    var binding: ViewFormRadioBinding

    init {
        binding = ViewFormRadioBinding.inflate(LayoutInflater.from(context), this)
        setupUI()
    }

    private fun setupUI() {
        binding.formRadioGroup.tag = "${name}_input"

        binding.formRadioLabel.text = label

        // Buttons are added in array order, so the order of choices is the display order.
        // RadioGroup gives each added button without an id a generated one.
        for (choice in choices) {
            val radioButton = RadioButton(context)
            radioButton.text = choice
            binding.formRadioGroup.addView(radioButton)
        }
        //select first item
        binding.formRadioGroup.check(binding.formRadioGroup.getChildAt(0).id)
    }

    override fun getView(): View = binding.root

    /**
     * Because init checks the first button, a choice is already selected before the user touches
     * the group; the value is the button's CharSequence text.
     */
    override fun getInput(): Any = binding.formRadioGroup.
            findViewById<RadioButton>(binding.formRadioGroup.checkedRadioButtonId).text
}
