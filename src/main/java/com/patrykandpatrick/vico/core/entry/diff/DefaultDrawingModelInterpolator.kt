/*
 * An internal DrawingModelInterpolator implementation whose only state is a private list of
 * float-keyed maps, initially empty.
 */
package com.patrykandpatrick.vico.core.entry.diff

internal class DefaultDrawingModelInterpolator<T, R> : DrawingModelInterpolator<T, R> {
  private var transformationMaps: List<Map<Float, Any>> = emptyList()
}
