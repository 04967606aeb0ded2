/*
 * Wraps a String in an inline value class so tracker ids stay a distinct type.
 */
package com.solveren.program.trackers

@JvmInline
value class TrackerId(val value: String) {
}
