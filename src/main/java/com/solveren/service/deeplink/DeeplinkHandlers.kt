/*
 * Compares the "open" parameter with a DeeplinkActions constant to test which action a link
 * requests.
 */
package com.solveren.service.deeplink

private inline fun <reified T : Enum<T>> DeeplinkParams.getEnumOrNull(key: String): T? {
    // A missing key and a name that matches no constant exactly both become null.
    return runCatching { enumValueOf<T>(checkNotNull(get(key))) }.getOrNull()
}

fun DeeplinkParams.containsOpenAction(value: DeeplinkActions): Boolean {
    return getEnumOrNull<DeeplinkActions>("open") == value
}
