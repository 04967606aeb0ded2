/*
 * Copies Branch parameters into a LinkedHashMap behind a read-only map, keeping their insertion
 * order.
 */
package com.solveren.service.deeplink

/**
 * Read-only deep link parameters from Branch
 */
class DeeplinkParams(params: Map<String, String>) : Map<String, String> by LinkedHashMap(params) {
    val isMatchGuaranteed: Boolean
        get() = this[MATCH_GUARANTEED_KEY]?.toBoolean() ?: false

    companion object {
        const val MATCH_GUARANTEED_KEY = "+match_guaranteed"
    }
}
