/*
 * Password variant of the text field that reuses its layout, clear button and validation
 * unchanged.
 */
package com.oblezo.commons.form

import android.content.Context
import android.text.InputType
import com.oblezo.commons.form.validators.FormValidator

/**
 * A FormEditTextView whose input is masked as a password.
 */
class FormPasswordView @JvmOverloads constructor(context: Context,
                       name: String,
                       label: String,
                       isRequired: Boolean,
                       validators: Array<FormValidator> = arrayOf()
)
    : FormEditTextView(context, name, label, isRequired, validators) {

    init {
        // This init runs after FormEditTextView's init, so it replaces the plain TYPE_CLASS_TEXT
        // set in setupUI; the password variation masks the typed characters.
        binding.tvFieldValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
