/*
 * Defines an immutable pbandk protobuf message for the TLDR fetch response: two lists of
 * KeyFactItemProto entries and a request ID string. Its companion's descriptor marks both lists as
 * repeated message fields, so each element is encoded and decoded through KeyFactItemProto's own
 * companion. The merge, size and decode members hand the work to pbandk's generated helpers, and
 * every instance shares the one descriptor.
 */
package com.solveren.contracts.android.ai_assisted_coaching.api

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FetchTldrResponseProto(
    public val sinceLastCoachResponseKeyFacts: List<KeyFactItemProto> = emptyList(),
    public val recentTopicsKeyFacts: List<KeyFactItemProto> = emptyList(),
    public val requestId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * This is pbandk's merge operator, typed to this class and handed to protoMergeImpl, so
     * results from two responses can be combined into one instance.
     */
    override operator fun plus(other: Message?): FetchTldrResponseProto = protoMergeImpl(other)

    /**
     * Cached on first read, because the size covers both lists and every nested KeyFactItemProto,
     * and nothing can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<FetchTldrResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<FetchTldrResponseProto> {
        /**
         * Both lists are empty, requestId is an empty string and there are no unknown fields; the
         * instance is created once, lazily.
         */
        public val defaultInstance: FetchTldrResponseProto by lazy { FetchTldrResponseProto() }

        /**
         * The decoder comes from the caller, and decodeWithImpl builds the instance from it, with
         * nested list entries going through KeyFactItemProto.
         */
        override fun decodeWith(u: MessageDecoder): FetchTldrResponseProto = decodeWithImpl(u)

        /**
         * Tags 1 and 2 carry the two fact lists and tag 3 the request ID. The jsonName values give
         * the camelCase keys used in JSON form. Because messageCompanion is KeyFactItemProto, that
         * type's companion has to be reachable when this descriptor initializes.
         */
        override val descriptor: MessageDescriptor<FetchTldrResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.ai_assisted_coaching.api.FetchTldrResponseProto",
                messageClass = FetchTldrResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "since_last_coach_response_key_facts",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = KeyFactItemProto
                            )
                        ),
                        jsonName = "sinceLastCoachResponseKeyFacts",
                        value = FetchTldrResponseProto::sinceLastCoachResponseKeyFacts
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recent_topics_key_facts",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = KeyFactItemProto
                            )
                        ),
                        jsonName = "recentTopicsKeyFacts",
                        value = FetchTldrResponseProto::recentTopicsKeyFacts
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "requestId",
                        value = FetchTldrResponseProto::requestId
                    )
                )
            )
    }
}
