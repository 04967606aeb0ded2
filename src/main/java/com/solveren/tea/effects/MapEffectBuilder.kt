/*
 * map stores a transform and build pairs it with the source effect in a MapEffect, so map must
 * come before build.
 */
package com.solveren.tea.effects

class MapEffectBuilder<SourceAction, TargetAction>(private val source: Effect<SourceAction>) {
    private var transform: ((SourceAction) -> TargetAction)? = null

    fun build(): MapEffect<SourceAction, TargetAction> {
        // Calling build before map throws an IllegalStateException.
        val transform = transform ?: throw IllegalStateException("mapping must be provided")
        return MapEffect(source, transform)
    }

    fun map(transform: (SourceAction) -> TargetAction) {
        // A second call replaces the earlier transform.
        this.transform = transform
    }
}
