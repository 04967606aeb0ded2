/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.solveren.policy.di

import dagger.Module

@Module
interface PolicyModule
