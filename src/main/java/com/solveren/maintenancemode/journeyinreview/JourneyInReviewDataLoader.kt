/*
 * Loads journey review data, returning it as a DataLoaded action.
 */
package com.solveren.maintenancemode.journeyinreview

interface JourneyInReviewDataLoader {
	suspend fun load(): JourneyInReview.Action.DataLoaded
}
