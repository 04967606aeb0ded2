/*
 * Declares the Apollo compiled selection for the image and background fragment. It has two
 * non-null string fields that hold download URLs for an image and for its background.
 */
package com.solveren.facescan.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.solveren.contracts.graphql.android.schema.type.GraphQLString

object ImageAndBackgroundFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageDownloadUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageBackgroundDownloadUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
