package com.sendbird.android.auth.util

/** isClearUserDataErrorCode, for callers that pass the code. */
internal fun isClearUserDataErrorCode(code: Int): Boolean = code.isClearUserDataErrorCode()
