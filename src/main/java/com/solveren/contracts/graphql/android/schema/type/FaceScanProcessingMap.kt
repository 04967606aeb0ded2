/*
 * Lets a plain field map act as an image-processing state map by delegating every Map call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class FaceScanProcessingMap(
  __fields: Map<String, Any?>
) : FaceScanImageProcessingStateMap, Map<String, Any?> by __fields
