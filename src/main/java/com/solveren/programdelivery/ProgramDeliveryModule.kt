/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.solveren.programdelivery

import dagger.Module

@Module
interface ProgramDeliveryModule
