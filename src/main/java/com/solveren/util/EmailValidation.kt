package com.solveren.util

import com.lorbebex.common.android.utils.EmailUtils

/**
 * Null and blank text are not valid emails.
 */
fun String?.isValidEmail(): Boolean = EmailUtils.isValidEmailAddress(this)
