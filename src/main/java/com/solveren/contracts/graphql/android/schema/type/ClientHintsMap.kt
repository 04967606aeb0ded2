/*
 * Exposes a field map as a Map by forwarding every Map call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class ClientHintsMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
