/*
 * Reads the "open" parameter as a BranchIoActions constant; a missing or unknown value never
 * matches.
 */
package com.solveren.service.deeplink

internal fun Map<String, String>.containsOpenAction(value: BranchIoActions): Boolean = getEnumOrNull("open") == value

private fun Map<String, String>.getEnumOrNull(key: String): BranchIoActions? =
    runCatching {
        BranchIoActions.valueOf(this[key]!!)
    }.getOrNull()
