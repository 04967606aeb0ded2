/*
 * Puts the given text into an EditText and moves the cursor after its last character; null changes
 * nothing.
 */
package com.solveren.util.bindingadapter

import android.widget.EditText

/**
 * [BindingAdapter]s for [EditText].
 */
object EditTextBindingAdapter {

    @JvmStatic
    fun setPresetText(editText: EditText, text: CharSequence?) {
        text?.let {
            editText.setText(text)
            editText.setSelection(text.length)
        }
    }
}
