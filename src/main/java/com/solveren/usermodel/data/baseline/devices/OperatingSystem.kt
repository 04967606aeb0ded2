/*
 * Closed set of operating system values, with Unrecognized carrying a raw integer value.
 */
package com.solveren.usermodel.data.baseline.devices

sealed interface OperatingSystem {
    data object Android : OperatingSystem
    data object IOS : OperatingSystem
    data object Unknown : OperatingSystem
    data class Unrecognized(val value: Int) : OperatingSystem
}
