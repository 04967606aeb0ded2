/*
 * Defines a pbandk protobuf message that wraps a list of exclusion rule messages. Each rule is
 * decoded and encoded through the rule type's own companion. The descriptor declares that list as
 * repeated field 1, and the companion supplies the default instance and the decode entry point.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import pbandk.Export

@Export
data class InboxEventsExclusionRulesConfigProto(
    val inboxEventsExclusionRules: List<InboxEventsExclusionRuleProto> = listOf(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Lazily cached on first access. The list is a val, so later reads reuse the same size.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<InboxEventsExclusionRulesConfigProto> {
        val defaultInstance: InboxEventsExclusionRulesConfigProto by lazy { InboxEventsExclusionRulesConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = InboxEventsExclusionRulesConfigProto.decodeWithImpl(u)

        /**
         * The this::descriptor references let each field point back to this descriptor while it is
         * still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<InboxEventsExclusionRulesConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.coaching.InboxEventsExclusionRulesConfigProto",
            messageClass = InboxEventsExclusionRulesConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "inbox_events_exclusion_rules",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(pbandk.FieldDescriptor.Type.Message(messageCompanion = InboxEventsExclusionRuleProto.Companion)),
                    jsonName = "inboxEventsExclusionRules",
                    value = InboxEventsExclusionRulesConfigProto::inboxEventsExclusionRules
                )
            )
        )
    }
}
