/*
 * Offers Google Fit as the one step source, built from the context by getGoogleFitStepSource and
 * wrapped in an already-completed Single.
 */
package com.solveren.devices.steps.data.googlefit

import android.content.Context

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSourceRepo

import io.reactivex.Single

import javax.inject.Inject

class GoogleFitStepSourceRepo @Inject constructor(
    private val context: Context,
) : StepSourceRepo {
    override fun getAvailableSources(): Single<Set<DisplayableStepSource>> {
        return Single.just(setOf(context.getGoogleFitStepSource()))
    }
}
