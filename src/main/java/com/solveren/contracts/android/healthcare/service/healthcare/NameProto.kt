/*
 * Models a protobuf message carrying a given name and a family name for pbandk's descriptor-driven
 * runtime. The companion's descriptor lists each field's wire number, type and getter. The
 * library's generic encode, decode, size and merge code reads that list instead of per-class
 * logic.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NameProto(
    val given: String = "",
    val family: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<NameProto> get() = Companion.descriptor

    /**
     * Cached on first use; every field is a val, so the size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): NameProto = protoMergeImpl(other)

    companion object : Message.Companion<NameProto> {
        val defaultInstance: NameProto by lazy { NameProto() }
        override fun decodeWith(u: MessageDecoder): NameProto = decodeWithImpl(u)

        // Field numbers 1 and 2 identify the values on the wire, so renumbering breaks existing
        // encoded data. String(false) marks each field as having no presence tracking. Each field
        // takes this::descriptor as a reference so it can reach the descriptor that is still being
        // built.
        override val descriptor: MessageDescriptor<NameProto> =
            MessageDescriptor(
                "noom_contracts.healthcare.service.healthcare.NameProto",
                NameProto::class,
                NameProto,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "given",
                        1,
                        FieldDescriptor.Type.Primitive.String(false),
                        NameProto::given,
                        false,
                        "given"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "family",
                        2,
                        FieldDescriptor.Type.Primitive.String(false),
                        NameProto::family,
                        false,
                        "family"
                    )
                )
            )
    }
}
