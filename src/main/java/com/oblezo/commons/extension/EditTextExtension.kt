package com.oblezo.commons.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.rxjava3.core.Observable

/** One text change of an EditText: the text and the TextWatcher step that saw it. */
data class EditTextFlow(val query: String, val type: Type) {
    /**
     * BEFORE carries the text as it was before the change; ON and AFTER carry the text after it.
     */
    enum class Type { BEFORE, ON, AFTER }
}

/** Emits each text change as EditTextFlow items; the watcher is removed when the subscription ends. */
fun EditText.addTextWatcher(): Observable<EditTextFlow> = Observable.create { emitter ->
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // A null CharSequence is reported as an empty query.
            emitter.onNext(EditTextFlow(s?.toString() ?: "", EditTextFlow.Type.BEFORE))
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            emitter.onNext(EditTextFlow(s?.toString() ?: "", EditTextFlow.Type.ON))
        }

        override fun afterTextChanged(s: Editable?) {
            emitter.onNext(EditTextFlow(s?.toString() ?: "", EditTextFlow.Type.AFTER))
        }
    }
    // Each change emits three items, always in the order BEFORE, ON, AFTER, on the thread that
    // changed the text.
    addTextChangedListener(watcher)
    // Removing the watcher on dispose stops the emissions and keeps the EditText from holding the
    // emitter.
    emitter.setCancellable { removeTextChangedListener(watcher) }
}
