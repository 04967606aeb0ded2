/*
 * Reads a serializable value by key as T. A missing key gives null, and a wrong type throws.
 */
package com.solveren.android.util

import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable?> Bundle.getObject(key: String): T? {
    return getSerializable(key) as T?
}
