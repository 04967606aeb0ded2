/*
 * Exposes the trends header widget as a flow whose values may be null.
 */
package com.solveren.progress.api

import kotlinx.coroutines.flow.Flow

interface TrendsHeaderWidgetProvider {
    fun headerWidget(): Flow<TrendsHeaderWidget?>
}
