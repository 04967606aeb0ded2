/*
 * Declares a read-only OS release version string that implementations supply.
 */
package com.solveren.eventing

public interface OsVersionProvider {
    public val release: String
}
