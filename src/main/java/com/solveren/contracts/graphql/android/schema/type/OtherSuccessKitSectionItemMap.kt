package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherSuccessKitSectionItem'
 */
public class OtherSuccessKitSectionItemMap(
  __fields: Map<String, Any?>,
) : SuccessKitSectionItemMap, Map<String, Any?> by __fields
