/*
 * Reports the device's Android release, reading Build.VERSION.RELEASE on every access.
 */
package com.solveren.eventing

import android.os.Build

class VersionProviderImpl : VersionProvider {

    override val release: String
        get() = Build.VERSION.RELEASE
}
