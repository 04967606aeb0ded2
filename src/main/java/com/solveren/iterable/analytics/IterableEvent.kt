/*
 * Named event whose JSON fields are null unless an implementation overrides them.
 */
package com.solveren.iterable.analytics

import org.json.JSONObject

interface IterableEvent {
    val name: String
    val dataFields: JSONObject? get() = null
}
