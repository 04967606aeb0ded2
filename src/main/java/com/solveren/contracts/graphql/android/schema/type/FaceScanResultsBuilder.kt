/*
 * Collects face-scan result fields into the builder's shared map through property delegation, then
 * wraps that map as a FaceScanResultsMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class FaceScanResultsBuilder(customScalarAdapters: CustomScalarAdapters) :
  ObjectBuilder<FaceScanResultsMap>(customScalarAdapters) {
  /**
   * Each property reads and writes the inherited __fields map under its own name, so reading one
   * that was never set throws.
   */
  var title: String by __fields

  var subtitle: String by __fields

  var goodHabitsSwitchButton: String by __fields

  var badHabitsSwitchButton: String by __fields

  var goodHabitsImageAndBackground: FaceScanImageAndBackgroundMap by __fields

  var goodHabitsImageDownloadUrl: String by __fields

  var badHabitsImageAndBackground: FaceScanImageAndBackgroundMap by __fields

  var badHabitsImageDownloadUrl: String by __fields

  var goodHabitsMarkdownHeader: String by __fields

  var goodHabitsItems: List<String> by __fields

  var goodHabitsMarkdown: String by __fields

  var badHabitsMarkdownHeader: String by __fields

  var badHabitsItems: List<String> by __fields

  var badHabitsMarkdown: String by __fields

  var choiceButton: String by __fields

  var shareables: List<ShareableMediaMap?> by __fields

  init {
    // Setting the type name at construction means every built map has it, even when no other field
    // is set.
    __typename = "FaceScanResults"
  }

  override fun build(): FaceScanResultsMap = FaceScanResultsMap(__fields)
}
