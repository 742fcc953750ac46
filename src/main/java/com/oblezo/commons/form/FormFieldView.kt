/*
 * Abstract base for form fields: each is a LinearLayout carrying a name, a label, a required flag
 * and validators, and subclasses supply getView and getInput. isValid returns true unless a
 * subclass overrides it.
 */
package com.oblezo.commons.form

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.oblezo.commons.form.validators.FormValidator

abstract class FormFieldView(context: Context,
                             var name: String,
                             var label: String,
                             var isRequired: Boolean,
                             val validators: Array<FormValidator> = arrayOf())
    : LinearLayout(context) {

    open fun isValid(data: Map<String, Any>): Boolean = true

    abstract fun getInput(): Any?

    abstract fun getView(): View
}
