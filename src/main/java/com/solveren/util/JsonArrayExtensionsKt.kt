/*
 * Exposes the JSONArray helper wrapper as a property on every JSONArray.
 */
package com.solveren.util

import org.json.JSONArray

val JSONArray.noom: JsonArrayExtensions
    get() = JsonArrayExtensions(this)
