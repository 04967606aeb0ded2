package com.solveren.android

import com.solveren.res.domain.StringValue

/**
 * A class to encapsulate the texts of a dialog.
 * @param title the title for the dialog
 * @param body the body for the dialog
 * @param confirmButton the title for the confirmation button
 * @param cancelButton the title for the cancellation button
 *
 */
data class DialogResources(
    val title: StringValue?,
    val body: StringValue?,
    val confirmButton: StringValue?,
    val cancelButton: StringValue?
)
