/*
 * Defines an immutable protobuf message with one 64-bit field, plus its descriptor, for the pbandk
 * runtime. The companion supplies the decoder entry point, a default instance and the field table.
 * Decoding and merging are delegated to decodeWithImpl and protoMergeImpl. protoSize is worked out
 * on first read and then cached.
 */
package com.solveren.contracts.android.events.app.family_plan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FamilyPlanSwitchPromptViewedProto(
    public val promptInstance: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates to protoMergeImpl, which takes promptInstance from other unchanged, so merging in
     * a message that holds 0 overwrites a nonzero value.
     */
    override operator fun plus(other: Message?): FamilyPlanSwitchPromptViewedProto = protoMergeImpl(other)

    /**
     * Lazy, so the size is computed at most once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FamilyPlanSwitchPromptViewedProto> {
        public val defaultInstance: FamilyPlanSwitchPromptViewedProto by lazy { FamilyPlanSwitchPromptViewedProto() }

        override fun decodeWith(u: MessageDecoder): FamilyPlanSwitchPromptViewedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FamilyPlanSwitchPromptViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.family_plan.FamilyPlanSwitchPromptViewedProto",
            messageClass = FamilyPlanSwitchPromptViewedProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // Field 1 has no presence tracking, so an absent field and an explicit 0 both
                // decode to 0L. messageDescriptor takes a property reference because descriptor is
                // still being assigned while this list is built.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "prompt_instance",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "promptInstance",
                        value = FamilyPlanSwitchPromptViewedProto::promptInstance
                    )
                )
            }
        )
    }
}
