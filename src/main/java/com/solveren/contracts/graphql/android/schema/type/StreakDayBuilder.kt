/*
 * Collects a StreakDay's length, date and status in the inherited __fields map and wraps them in a
 * StreakDayMap on build. The typename is fixed when the builder is created.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.StreakDailyStatus_ResponseAdapter
import java.time.LocalDate

class StreakDayBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<StreakDayMap>(customScalarAdapters) {
  private val lengthDelegate: MutableMap<String, Any?> = __fields

  /**
   * Kept directly in __fields, so reading it before assignment throws because the key is absent.
   */
  var length: Int by lengthDelegate

  /**
   * Non-null here, unlike the nullable date in StepsDataBuilder, and passed through the local-date
   * adapter.
   */
  var date: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  /**
   * Handled through the StreakDailyStatus response adapter.
   */
  var status: StreakDailyStatus by BuilderProperty(StreakDailyStatus_ResponseAdapter)

  override fun build(): StreakDayMap = StreakDayMap(__fields)

  init {
    __typename = "StreakDay"
  }
}
