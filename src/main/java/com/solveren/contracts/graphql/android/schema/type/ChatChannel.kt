/*
 * Describes the ChatChannel object type and acts as the factory for its builders, with the type
 * and the accessCode argument definition built once when the companion initializes.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ChatChannel {
  public companion object: BuilderFactory<ChatChannelBuilder> {
    public val type: ObjectType = ObjectType.Builder("ChatChannel").build()

    public val __csatSurveys_accessCode: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("accessCode").build()

    /**
     * Passes the given adapters straight through, and every call returns a separate builder.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ChatChannelBuilder =
        ChatChannelBuilder(customScalarAdapters)
  }
}
