/*
 * Dagger module binding the MeasurementsRepo interface to GraphqlMeasurementsRepo, so injecting
 * MeasurementsRepo yields that implementation.
 */
package com.solveren.eventing

import com.solveren.eventing.measurements.GraphqlMeasurementsRepo
import com.solveren.eventing.measurements.MeasurementsRepo
import dagger.Binds
import dagger.Module

@Module
interface EventingBindingsModule {
    @Binds
    fun bindMeasurementsRepo(impl: GraphqlMeasurementsRepo): MeasurementsRepo
}
