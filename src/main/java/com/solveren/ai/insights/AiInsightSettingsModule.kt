/*
 * Public module whose includes bring in the internal repository bindings.
 */
package com.solveren.ai.insights

import dagger.Module

@Module(includes = [AiInsightSettingsModuleInternal::class])
interface AiInsightSettingsModule
