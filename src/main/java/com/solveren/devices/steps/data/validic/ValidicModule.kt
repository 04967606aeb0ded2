/*
 * Declares a Dagger module that holds no bindings or providers.
 */
package com.solveren.devices.steps.data.validic

import dagger.Module

@Module
interface ValidicModule {

}
