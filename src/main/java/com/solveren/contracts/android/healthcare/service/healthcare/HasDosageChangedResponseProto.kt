/*
 * Defines an immutable protobuf response message with a single boolean flag, dosage changed,
 * handled through the pbandk runtime. The companion builds the descriptor the library uses for
 * encoding, decoding and merging. decodeWith hands the decoder to decodeWithImpl to build
 * instances.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields holds fields whose numbers the descriptor does not list, so a decode followed by a
 * re-encode keeps them.
 */
@Export
data class HasDosageChangedResponseProto(
    val dosageChanged: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    override operator fun plus(other: Message?): HasDosageChangedResponseProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }


    companion object : Message.Companion<HasDosageChangedResponseProto> {

        /**
         * This one shared instance is created on first use, with every field left at its default.
         */
        val defaultInstance: HasDosageChangedResponseProto by lazy { HasDosageChangedResponseProto() }

        override fun decodeWith(u: MessageDecoder): HasDosageChangedResponseProto =
            HasDosageChangedResponseProto.decodeWithImpl(u)

        /**
         * Field number 1 is the wire tag, so changing it or the Bool type would make encoded bytes
         * unreadable to peers that use the existing schema.
         */
        override val descriptor: MessageDescriptor<HasDosageChangedResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.HasDosageChangedResponseProto",
                messageClass = HasDosageChangedResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "dosage_changed",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "dosageChanged",
                        value = HasDosageChangedResponseProto::dosageChanged
                    )
                )
            )
    }
}
