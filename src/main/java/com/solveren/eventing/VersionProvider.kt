/*
 * Exposes one read-only release string for callers to query.
 */
package com.solveren.eventing

interface VersionProvider {

    val release: String
}
