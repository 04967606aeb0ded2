/*
 * Wraps a field map as a read-only response object through delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class SetShowAvatarSettingResponseMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
