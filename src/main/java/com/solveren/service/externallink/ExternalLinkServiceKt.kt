/*
 * Holds the in-app link domain parameter and host suffix matching.
 */
@file:JvmName("ExternalLinkServiceKt")

package com.solveren.service.externallink

import com.solveren.parameters.JsonSetParameterWithDefaultKey

val inAppLinkDomainsParameter: JsonSetParameterWithDefaultKey<String> = JsonSetParameterWithDefaultKey(
    name = "inAppLinkDomains",
    payloadElementType = String::class.java,
    defaultValue = emptySet(),
)

internal fun String.isSubDomainOf(domain: String): Boolean {
    // Matches only at a label boundary: host a.b.c matches b.c after a dot, but ab.c does not.
    return endsWith(domain)
            && (length == domain.length || this[length - domain.length - 1] == '.')
}
