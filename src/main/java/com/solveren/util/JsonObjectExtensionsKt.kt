/*
 * Exposes the JSONObject helper wrapper as a property on every JSONObject.
 */
package com.solveren.util

import org.json.JSONObject

val JSONObject.noom: JsonObjectExtensions
    get() = JsonObjectExtensions(this)
