/*
 * Checked exception whose cause-only constructor supplies a fixed message; that cause may be null.
 */
package com.solveren.model.exception

class InfoException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause) {
    constructor(cause: Throwable?) : this("Info exception thrown", cause)
}
