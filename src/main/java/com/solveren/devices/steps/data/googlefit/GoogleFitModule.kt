/*
 * Declares a Dagger module interface that contains no bindings.
 */
package com.solveren.devices.steps.data.googlefit

import dagger.Module

@Module
interface GoogleFitModule
