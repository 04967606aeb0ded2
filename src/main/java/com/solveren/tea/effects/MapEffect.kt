/*
 * An effect whose source actions are converted by mapping into TargetAction values.
 */
package com.solveren.tea.effects

data class MapEffect<SourceAction, TargetAction>(val source: Effect<SourceAction>, val mapping: (SourceAction) -> TargetAction) : Effect<TargetAction>
