/*
 * Creates a new SharingBuilder on each call through the Application extension newSharingBuilder.
 */
package com.solveren.android.share

import android.app.Application
import javax.inject.Inject

class SharingBuilderFactory @Inject constructor(private val app: Application) {
    fun newSharingBuilder(): SharingBuilder {
        return app.newSharingBuilder()
    }
}
