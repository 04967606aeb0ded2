/*
 * Gives device model strings their own inline type, distinct from plain strings.
 */
package com.solveren.system

@JvmInline
value class DeviceModel(val value: String)
