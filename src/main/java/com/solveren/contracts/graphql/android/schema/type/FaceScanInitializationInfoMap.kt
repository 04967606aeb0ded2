package com.solveren.contracts.graphql.android.schema.type

/**
 * Face scan initialization information, such as the image upload url and the
 * current state of initialization
 */
public class FaceScanInitializationInfoMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
