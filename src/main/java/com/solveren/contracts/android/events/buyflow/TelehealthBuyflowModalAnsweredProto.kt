/*
 * Defines an immutable protobuf message with two optional strings, answer (field 1) and name
 * (field 2), on the pbandk runtime. The companion's descriptor lists the fields for wire and JSON
 * handling. decodeWith hands the decoder to decodeWithImpl, which gathers field values into locals
 * and then builds the instance.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthBuyflowModalAnsweredProto(
    val answer: String? = null,
    val name: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TelehealthBuyflowModalAnsweredProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val and
     * the size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ACTUAL_FUNCTION_WITH_DEFAULT_ARGUMENTS")
    companion object : Message.Companion<TelehealthBuyflowModalAnsweredProto> {
        override val descriptor: MessageDescriptor<TelehealthBuyflowModalAnsweredProto> = MessageDescriptor(
            "noom_contracts.events.buyflow.TelehealthBuyflowModalAnsweredProto",
            TelehealthBuyflowModalAnsweredProto::class,
            this,
            buildList(2) {
                // With hasPresence = true, null means absent and stays distinct from an empty
                // string. Tag 1 is the number that decodeWithImpl switches on.
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "answer",
                        1,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        TelehealthBuyflowModalAnsweredProto::answer,
                        jsonName = "answer"
                    )
                )
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "name",
                        2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        TelehealthBuyflowModalAnsweredProto::name,
                        jsonName = "name"
                    )
                )
            }
        )
        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowModalAnsweredProto = decodeWithImpl(u)
        /**
         * Built once on first use, with both fields null and no unknown fields.
         */
        val defaultInstance: TelehealthBuyflowModalAnsweredProto by lazy { TelehealthBuyflowModalAnsweredProto() }
    }
}

internal fun TelehealthBuyflowModalAnsweredProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowModalAnsweredProto {
    var answer: String? = null
    var name: String? = null

    // readMessage calls the lambda for each field the descriptor declares and returns everything
    // else as unknownFields. A repeated tag overwrites the earlier value.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> answer = _fieldValue as String
            2 -> name = _fieldValue as String
        }
    }

    // Tags that never appear leave their fields null, so empty input gives an instance equal to
    // defaultInstance.
    return TelehealthBuyflowModalAnsweredProto(answer = answer, name = name, unknownFields = unknownFields)
}
