/*
 * Builds the tree of Apollo compiled selections for the weightMedsSnapshot query, describing every
 * field the response may contain and whether it can be null. Each private list holds the field
 * selections of one nested object, and a parent attaches a child list through selections(...). The
 * child lists are declared before their parents because object properties initialize top to
 * bottom, and a reference to a property declared later would read null. Only __root is public; it
 * binds the accessCode and preferredWeightUnit operation variables as arguments to the top-level
 * field.
 */
package com.solveren.telehealth.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.AnnotatedMeasurementTrendChart
import com.solveren.contracts.graphql.android.schema.type.FloatRange
import com.solveren.contracts.graphql.android.schema.type.GraphQLFloat
import com.solveren.contracts.graphql.android.schema.type.GraphQLID
import com.solveren.contracts.graphql.android.schema.type.GraphQLString
import com.solveren.contracts.graphql.android.schema.type.HeaderAnimation
import com.solveren.contracts.graphql.android.schema.type.LocalDate
import com.solveren.contracts.graphql.android.schema.type.LocalDateTime
import com.solveren.contracts.graphql.android.schema.type.LocalDateTimeRange
import com.solveren.contracts.graphql.android.schema.type.MeasurementSnapshotStyle
import com.solveren.contracts.graphql.android.schema.type.Query
import com.solveren.contracts.graphql.android.schema.type.SideEffect
import com.solveren.contracts.graphql.android.schema.type.SideEffectsSection
import com.solveren.contracts.graphql.android.schema.type.TrendChartEntry
import com.solveren.contracts.graphql.android.schema.type.WeightMedsSnapshot

object WeightMedsSnapshotQuerySelections {
  /**
   * Fields read only when an entry's __typename is TrendChartMeasurement; both must be present or
   * the entry fails to parse.
   */
  private val __onTrendChartMeasurement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "date",
      type = LocalDate.type.notNull()
    )
    .build(),
  )

  /**
   * Fields read only when an entry's __typename is TrendChartAnnotation; subtitle is the one
   * nullable field, and both fragments select date.
   */
  private val __onTrendChartAnnotation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "date",
      type = LocalDate.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "style",
      type = MeasurementSnapshotStyle.type.notNull()
    )
    .build(),
  )

  /**
   * Entries are polymorphic, so __typename is requested first, and it decides which fragment
   * applies. An entry whose __typename is TrendChartAnnotation is read with title, subtitle, date
   * and style. An entry whose __typename matches neither type condition yields only __typename.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TrendChartMeasurement",
      possibleTypes = listOf(
        "TrendChartMeasurement"
      )
    ).selections(__onTrendChartMeasurement)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TrendChartAnnotation",
      possibleTypes = listOf(
        "TrendChartAnnotation"
      )
    ).selections(__onTrendChartAnnotation)
    .build(),
  )

  /**
   * Start and end of the chart's horizontal range as non-null date-times.
   */
  private val __xAxis: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "start",
      type = LocalDateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "end",
      type = LocalDateTime.type.notNull()
    )
    .build(),
  )

  /**
   * Non-null lower and upper bounds of the chart's vertical range.
   */
  private val __yAxis: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
  )

  /**
   * entries is a non-null list of non-null elements, so an empty list is accepted but a null list
   * or a null element is not; xAxis and yAxis are likewise required.
   */
  private val __graph: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entries",
      type = TrendChartEntry.type.notNull().list().notNull()
    ).selections(__entries)
    .build(),
    CompiledField.Builder(
      name = "xAxis",
      type = LocalDateTimeRange.type.notNull()
    ).selections(__xAxis)
    .build(),
    CompiledField.Builder(
      name = "yAxis",
      type = FloatRange.type.notNull()
    ).selections(__yAxis)
    .build(),
  )

  /**
   * Selections applied to each element of the sideEffects list; all four fields are required.
   */
  private val __sideEffects: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sideEffectId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "ctaDeepLink",
      type = GraphQLString.type.notNull()
    )
    .build(),
  )

  /**
   * Section header, footer and call-to-action fields plus the list of side effects, all non-null.
   */
  private val __sideEffectsSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "footer",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "ctaTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "ctaDeepLink",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sideEffects",
      type = SideEffect.type.notNull().list().notNull()
    ).selections(__sideEffects)
    .build(),
  )

  /**
   * The snapshot itself requires graph, while body, encouragementMarkdown and sideEffectsSection
   * may be null. When sideEffectsSection is null, its nested selections are not read.
   */
  private val __weightMedsSnapshot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "headerAnimation",
      type = HeaderAnimation.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "encouragementMarkdown",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "ctaTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "graph",
      type = AnnotatedMeasurementTrendChart.type.notNull()
    ).selections(__graph)
    .build(),
    CompiledField.Builder(
      name = "sideEffectsSection",
      type = SideEffectsSection.type
    ).selections(__sideEffectsSection)
    .build(),
  )

  /**
   * Each argument refers to an argument definition on Query and takes its value by name from the
   * operation's variables at execution time, not from a literal fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "weightMedsSnapshot",
      type = WeightMedsSnapshot.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__weightMedsSnapshot_accessCode).value(CompiledVariable("accessCode")).build(),
      CompiledArgument.Builder(Query.__weightMedsSnapshot_preferredWeightUnit).value(CompiledVariable("preferredWeightUnit")).build()
    )).selections(__weightMedsSnapshot)
    .build(),
  )
}
