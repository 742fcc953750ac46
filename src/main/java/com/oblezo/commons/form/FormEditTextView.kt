/*
 * Text-entry form field whose init inflates the layout and wires the listeners. The text-change
 * stream and focus changes both call checkFieldValueDirty, which shows the clear button only while
 * the focused field holds text, and the clear button empties the field. getInput returns the
 * current text, and isValid checks every validator against the shared form data.
 */
package com.oblezo.commons.form

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import com.oblezo.commons.databinding.ViewFormEditTextBinding
import com.oblezo.commons.extension.EditTextFlow
import com.oblezo.commons.extension.addTextWatcher
import com.oblezo.commons.extension.setSafeOnClickListener
import com.oblezo.commons.form.validators.FormValidator
import com.oblezo.commons.toast.ToastHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

open class FormEditTextView @JvmOverloads constructor(context: Context,
                            name: String,
                            label: String,
                            isRequired: Boolean,
                            validators: Array<FormValidator> = arrayOf()
)
    : FormFieldView(context, name, label, isRequired, validators) {

    /**
     * Read only once, in setupUI during init, so assigning it later leaves the EditText unchanged;
     * FormPasswordView sets inputType on the binding directly instead.
     */
    var FIELD_INPUT_TYPE = InputType.TYPE_CLASS_TEXT
    var binding: ViewFormEditTextBinding


    init {
        binding = ViewFormEditTextBinding.inflate(LayoutInflater.from(context), this)
        setupUI()
    }

    private fun setupUI() {
        binding.tvIsRequired.visibility = if (isRequired) View.VISIBLE else View.INVISIBLE
        binding.tvFieldValue.inputType = FIELD_INPUT_TYPE
        binding.tvFieldValue.tag = "${name}_input"
        binding.tvFieldLabel.text = label

        // Only after-change events pass, and distinctUntilChanged drops repeats of the same text.
        // Results are observed on the main thread because checkFieldValueDirty changes view
        // visibility.
        binding.tvFieldValue.addTextWatcher()
                .filter { it.type == EditTextFlow.Type.AFTER }
                .map { it.query }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            checkFieldValueDirty()
                        }
                )

        binding.tvFieldValue.setOnFocusChangeListener { view, b ->
            checkFieldValueDirty()
        }

        binding.btnClear.setSafeOnClickListener {
            binding.tvFieldValue.setText("")
        }
    }

    /**
     * For example, leaving the field while it still holds text hides the button. INVISIBLE keeps
     * the button's layout space, so the row does not shift.
     */
    private fun checkFieldValueDirty() {
        if (binding.tvFieldValue.text.isNotEmpty() && binding.tvFieldValue.isFocused) {
            binding.btnClear.visibility = View.VISIBLE
        } else {
            binding.btnClear.visibility = View.INVISIBLE
        }
    }

    override fun getView(): View = binding.root

    override fun getInput(): Any = binding.tvFieldValue.editableText.toString()

    /**
     * Every validator runs even after one fails, so several toasts can appear. Each validator
     * receives the whole data map before it checks this field's name. The result is true only if
     * none failed, and also true when there are no validators.
     */
    override fun isValid(data: Map<String, Any>): Boolean {
        var isValid = true
        for (validator in validators) {
            validator.data = data
            if (!validator.isValid(name)) {
                setError(validator.error_message)
                isValid = false
            }
        }
        return isValid
    }

    private fun setError(error: String) {
        ToastHelper.showToast(context, error)
    }
}
