/*
 * Models a pbandk protobuf message that asks for a rule set by configuration name, carried as a
 * string in field 1, and keeps unrecognised fields aside. It has the same shape as the config
 * request but a different full name, so the two are separate message types.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "RemoveEmptyClassBody",
)
data class GetRuleSetRequestProto(
    public val configName: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): GetRuleSetRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetRuleSetRequestProto> get() = Companion.descriptor

    /**
     * Cached per instance on first read, so it relies on the message not changing after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetRuleSetRequestProto> {
        /**
         * Built on first use; it equals any instance created with no arguments, because data class
         * equality compares configName and unknownFields.
         */
        public val defaultInstance: GetRuleSetRequestProto by lazy { GetRuleSetRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetRuleSetRequestProto = GetRuleSetRequestProto.decodeWithImpl(u)

        /**
         * Built when the companion loads, unlike defaultInstance, and shared by every instance
         * through the descriptor getter.
         */
        override val descriptor: MessageDescriptor<GetRuleSetRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetRuleSetRequestProto",
                messageClass = GetRuleSetRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "config_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "configName",
                        value = GetRuleSetRequestProto::configName
                    )
                )
            )
    }
}
