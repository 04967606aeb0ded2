/*
 * Wraps a MaterialDatePicker with the FragmentManager and tag needed to show it, and dismisses it
 * only while it is attached.
 */
package com.solveren.treatday.scheduling.calendar

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker

class DatePicker(
    private val picker: MaterialDatePicker<Long>,
    private val fragmentManager: FragmentManager,
    private val tag: String,
) {
    fun hide() {
        if (picker.isAdded) {
            picker.dismiss()
        }
    }

    fun show() {
        picker.show(fragmentManager, tag)
    }
}
