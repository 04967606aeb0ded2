/*
 * Declares an empty Dagger module with no bindings of its own.
 */
package com.solveren.devices.steps.data.healthconnect

import dagger.Module

@Module
interface HealthConnectStepsModule
