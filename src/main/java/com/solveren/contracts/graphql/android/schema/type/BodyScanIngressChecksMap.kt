/*
 * Read-only view of the built fields that forwards every Map call to the given map.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
class BodyScanIngressChecksMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
