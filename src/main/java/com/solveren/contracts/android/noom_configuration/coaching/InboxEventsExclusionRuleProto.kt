/*
 * Defines a pbandk protobuf message for one rule: a list of inbox event types to exclude, paired
 * with an optional user model segment id. The companion's descriptor maps each property to its
 * wire number and JSON name. Decoding and merging go through the companion and the descriptor.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import com.solveren.contracts.android.coaching.InboxEventTypeEnumProto
import pbandk.Export

@Export
data class InboxEventsExclusionRuleProto(
    val excludedInboxEventsTypes: List<InboxEventTypeEnumProto> = listOf(),
    val userModelSegmentId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and cached. Every property is a val, so the cached size cannot
     * go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<InboxEventsExclusionRuleProto> {
        /**
         * An instance with every field at its default: no excluded types, a null segment id and no
         * unknown fields.
         */
        val defaultInstance: InboxEventsExclusionRuleProto by lazy { InboxEventsExclusionRuleProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = InboxEventsExclusionRuleProto.decodeWithImpl(u)

        /**
         * Wire numbers come from here, not from constructor order, so the segment id is field 1
         * and the event type list is field 2. hasPresence lets a null segment id be told apart
         * from an empty string.
         */
        override val descriptor: pbandk.MessageDescriptor<InboxEventsExclusionRuleProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.coaching.InboxEventsExclusionRuleProto",
            messageClass = InboxEventsExclusionRuleProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_model_segment_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "userModelSegmentId",
                    value = InboxEventsExclusionRuleProto::userModelSegmentId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "excluded_inbox_events_types",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(messageCompanion = InboxEventTypeEnumProto.Companion)),
                    jsonName = "excludedInboxEventsTypes",
                    value = InboxEventsExclusionRuleProto::excludedInboxEventsTypes
                )
            )
        )
    }
}
