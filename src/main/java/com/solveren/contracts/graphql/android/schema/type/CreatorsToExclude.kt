package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

/**
 * Input used for excluding recipes by their creators.
 */
public data class CreatorsToExclude(
  public val creators: Optional<List<String?>?> = Optional.Absent,
)
