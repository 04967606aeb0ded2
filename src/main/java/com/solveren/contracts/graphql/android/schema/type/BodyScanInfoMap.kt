package com.solveren.contracts.graphql.android.schema.type

/**
 * Holds no copy; every Map call goes straight to the passed fields.
 *
 * Read-only view over the given field map; every lookup is delegated to it.
 */
@Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
class BodyScanInfoMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
