package com.solveren.noomcoin

import com.solveren.parameters.IntParameterKey

/**
 * Debounce for user model patches in milliseconds, given as 0 here.
 */
val noomcoinUserModelPatchDebounceMillisKey = IntParameterKey(
    "noomcoinUserModelPatchDebounceMillis",
    0,
)
