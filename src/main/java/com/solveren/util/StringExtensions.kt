/*
 * Parses a string with UUID.fromString, which throws on malformed input.
 */
package com.solveren.util

import java.util.UUID

fun String.asUUID(): UUID = UUID.fromString(this)
