/*
 * Holds the optional filters for a curriculum modules query; each one defaults to Optional.Absent
 * until set.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional
import java.util.UUID

data class CurriculumModulesFilters(
  val programConfigId: Optional<UUID?> = Optional.Absent,
  val moduleIds: Optional<List<UUID>?> = Optional.Absent,
  val moduleName: Optional<String?> = Optional.Absent
)
