/*
 * Models a protobuf message holding one optional string for pbandk: the data class keeps that
 * value plus any unrecognized wire fields, and its companion supplies the shared descriptor and
 * the decodeWith entry the library calls when decoding.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExperimentalBuyflowEventProto(
    public val experimentalEventType: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): ExperimentalBuyflowEventProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's single descriptor, so field metadata is shared rather
     * than rebuilt for each message.
     */
    override val descriptor: MessageDescriptor<ExperimentalBuyflowEventProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExperimentalBuyflowEventProto> {
        public val defaultInstance: ExperimentalBuyflowEventProto by lazy { ExperimentalBuyflowEventProto() }

        override fun decodeWith(u: MessageDecoder): ExperimentalBuyflowEventProto = ExperimentalBuyflowEventProto.decodeWithImpl(u)

        /**
         * Field 1 is tracked with presence, so null means the field was absent, as distinct from
         * an empty string; renumbering it would misread data that is already encoded.
         */
        override val descriptor: MessageDescriptor<ExperimentalBuyflowEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.ExperimentalBuyflowEventProto",
                messageClass = ExperimentalBuyflowEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experimental_event_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "experimentalEventType",
                        value = ExperimentalBuyflowEventProto::experimentalEventType
                    )
                )
            )
    }
}
