/*
 * Read-only map view that delegates every lookup to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class AudioResourceMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
