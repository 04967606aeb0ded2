/*
 * Typed wrapper that keeps content links apart from plain URIs.
 */
package com.solveren.program.curriculum

import java.net.URI

@JvmInline
value class ContentUri(val value: URI) {
    /**
     * Prints as the bare URI text.
     */
    override fun toString(): String = value.toString()
}
