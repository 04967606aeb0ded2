/*
 * A protobuf message for the pbandk runtime with two optional boolean flags, fields 1 and 2, where
 * null means the field was not set. The companion's descriptor links each property to its field
 * number, proto name and JSON name. The runtime relies on it to encode, decode and size the
 * message. Fields it does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.registration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * This message contains configuration for the mobile account flow.
 */
@Export
public data class MobileAccountFlowConfigProto(
    /**
     * Field 1 and 2 represent whether we use the freemium or unified log in account flow.
     */
    public val isFreemiumCreateAccountFlowEnabled: Boolean? = null,
    public val isUnifiedLoginAccountFlowEnabled: Boolean? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    public override operator fun plus(other: Message?): MobileAccountFlowConfigProto =
        protoMergeImpl(other)

    /**
     * The size is computed once on first access and then cached; the message's properties never
     * change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MobileAccountFlowConfigProto> {
        public override val descriptor: MessageDescriptor<MobileAccountFlowConfigProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.noom_configuration.registration.MobileAccountFlowConfigProto",
                messageClass = MobileAccountFlowConfigProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Bool(true) marks the field as tracking presence, which fits the nullable
                    // property: an unset field stays null instead of becoming false.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_freemium_create_account_flow_enabled",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(true),
                            jsonName = "isFreemiumCreateAccountFlowEnabled",
                            value = MobileAccountFlowConfigProto::isFreemiumCreateAccountFlowEnabled,
                        )
                    )
                    // Encoded data identifies fields only by number, so 2 must stay unique and
                    // must not be reused for a different meaning.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_unified_login_account_flow_enabled",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(true),
                            jsonName = "isUnifiedLoginAccountFlowEnabled",
                            value = MobileAccountFlowConfigProto::isUnifiedLoginAccountFlowEnabled,
                        )
                    )
                }
            )

        /**
         * The default/empty instance of this message.
         */
        public val defaultInstance: MobileAccountFlowConfigProto by lazy {
            // Both flags are null and there are no unknown fields; the instance is built once, on
            // first access.
            MobileAccountFlowConfigProto()
        }

        /**
         * This is the runtime's entry point for building this message from encoded input.
         */
        public override fun decodeWith(u: MessageDecoder): MobileAccountFlowConfigProto =
            decodeWithImpl(u)
    }
}
