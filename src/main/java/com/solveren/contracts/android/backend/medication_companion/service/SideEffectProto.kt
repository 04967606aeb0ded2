/*
 * Defines an immutable protobuf message for one side effect, made of an enum type and a text
 * label. It is used as the element type of MedicationProto's side_effects list. Its companion
 * descriptor gives pbandk the field numbers and types it needs to encode, decode and size the
 * message. Both fields use implicit presence, so wire value 0 and an empty label are omitted when
 * encoding.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @property type The type of side effect.
 * @property label The label of the side effect.
 */
@Export
public data class SideEffectProto(
    val `type`: SideEffectTypeEnumProto.Value = SideEffectTypeEnumProto.Value.fromValue(0),
    val label: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * All instances point to the same companion descriptor.
     */
    override val descriptor: MessageDescriptor<SideEffectProto> get() = Companion.descriptor

    /**
     * Delegates to protoMergeImpl; the result is a SideEffectProto, and the receiver keeps its
     * values.
     */
    override operator fun plus(other: Message?): SideEffectProto = protoMergeImpl(other)

    /**
     * The encoded size is worked out once, when first asked for, which is valid because the
     * message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SideEffectProto> {
        /**
         * Shared all-default instance, created lazily.
         */
        public val defaultInstance: SideEffectProto by lazy { SideEffectProto() }

        /**
         * Used by pbandk, including when it decodes the nested entries of a medication's
         * side-effect list.
         */
        override fun decodeWith(u: MessageDecoder): SideEffectProto = SideEffectProto.decodeWithImpl(u)

        /**
         * Field 1 holds the enum and field 2 the label; renumbering either changes how existing
         * bytes are read.
         */
        override val descriptor: MessageDescriptor<SideEffectProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.medication_companion.service.SideEffectProto",
                messageClass = SideEffectProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = SideEffectTypeEnumProto.Value.Companion,
                            hasPresence = false
                        ),
                        jsonName = "type",
                        value = SideEffectProto::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "label",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "label",
                        value = SideEffectProto::label
                    ),
                )
            )
    }
}
