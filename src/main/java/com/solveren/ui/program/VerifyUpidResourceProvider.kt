/*
 * Loads the empty-field error text once from the injected Context, for use by the validator.
 */
package com.solveren.ui.program

import android.content.Context
import com.lorbebex.noom.R
import javax.inject.Inject

class VerifyUpidResourceProvider @Inject constructor(
        context: Context
) {
    val emptyErrorMessage: CharSequence = context.getText(R.string.error_empty_field)
}
