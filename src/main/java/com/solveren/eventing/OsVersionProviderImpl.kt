/*
 * Supplies the release string from Android's Build.VERSION.RELEASE, read on each access.
 */
package com.solveren.eventing

import android.os.Build

public class OsVersionProviderImpl : OsVersionProvider {
    override public val release: String
        get() = Build.VERSION.RELEASE
}
