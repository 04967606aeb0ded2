/*
 * Declares two yes-or-no checks on a Uri: whether its domain is supported and whether to handle it
 * internally.
 */
package com.solveren.android.base.interfaces

import android.net.Uri

interface ExternalLinkServiceMigration {
    fun canHandleDomain(uri: Uri): Boolean
    fun shouldBeInternallyHandled(uri: Uri): Boolean
}
