/*
 * Turns fields gathered by Apollo's ObjectBuilder base into an OtherTrackerAssignmentPayloadMap;
 * no typed properties are declared, so entries come only from that base.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for OtherTrackerAssignmentPayload
 */
public class OtherTrackerAssignmentPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherTrackerAssignmentPayloadMap>(customScalarAdapters) {
  override public fun build(): OtherTrackerAssignmentPayloadMap = OtherTrackerAssignmentPayloadMap(__fields)
}
