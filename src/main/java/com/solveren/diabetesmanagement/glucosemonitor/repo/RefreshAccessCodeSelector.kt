package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.account.AccessCode

// The refresh trigger only matters as a signal; the current access code is passed through.
internal val refreshAccessCode: suspend (Boolean, AccessCode) -> AccessCode
    get() = { _, currentAccessCode -> currentAccessCode }
