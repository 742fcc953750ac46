package com.oblezo.commons.form

import android.content.Context
import com.oblezo.commons.form.validators.FormValidator

/**
 * Adds nothing to FormEditTextView, so it uses the same plain text input type.
 */
class FormPasswordView @JvmOverloads constructor(context: Context,
                       name: String,
                       label: String,
                       isRequired: Boolean,
                       validators: Array<FormValidator> = arrayOf()
)
    : FormEditTextView(context, name, label, isRequired, validators) {
}
