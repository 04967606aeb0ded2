/*
 * Dagger module with no bindings, so including it adds nothing to a graph.
 */
package com.solveren.di

import dagger.Module

@Module
public interface ConfigModule {
    
}
