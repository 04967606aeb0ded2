package com.solveren.usermodel.firebase

/**
 * Upper bound on retry attempts; it is private, so only this file sees it.
 */
private const val RETRY_ATTEMPTS = 5
