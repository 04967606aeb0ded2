/*
 * Read-only Map view over a built ProgramFoundations object's fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class ProgramFoundationsMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
