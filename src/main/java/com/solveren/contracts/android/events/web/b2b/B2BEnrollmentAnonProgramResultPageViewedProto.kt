/*
 * Defines a protobuf message, via the pbandk library, that records a B2B program enum and a list
 * of course pack strings. Merging and decoding are delegated to protoMergeImpl and decodeWithImpl.
 * The companion's descriptor tells the library how each property maps to its field number and JSON
 * name.
 */
package com.solveren.contracts.android.events.web.b2b

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class B2BEnrollmentAnonProgramResultPageViewedProto(
    val b2bProgram: B2BEnrollmentEnumsProto.Program = B2BEnrollmentEnumsProto.Program.fromValue(0),
    val coursePacks: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by way of protoMergeImpl, so merge rules stay in one
     * place.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the single descriptor held by the companion.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<B2BEnrollmentAnonProgramResultPageViewedProto> {
        override fun decodeWith(u: MessageDecoder) =
                B2BEnrollmentAnonProgramResultPageViewedProto.decodeWithImpl(u)

        /**
         * Enum value 0, an empty course pack list and no unknown fields.
         */
        val defaultInstance by lazy { B2BEnrollmentAnonProgramResultPageViewedProto() }

        /**
         * Fields pass this::descriptor as a reference rather than a value, because the descriptor
         * is still being built when they are created. Field numbers 1 and 2 are the wire tags, and
         * jsonName gives the camelCase keys used in JSON.
         */
        override val descriptor: MessageDescriptor<B2BEnrollmentAnonProgramResultPageViewedProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonProgramResultPageViewedProto",
                        messageClass = B2BEnrollmentAnonProgramResultPageViewedProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "b2b_program",
                                        number = 1,
                                        type = FieldDescriptor.Type.Enum(enumCompanion = B2BEnrollmentEnumsProto.Program),
                                        value =
                                                B2BEnrollmentAnonProgramResultPageViewedProto::b2bProgram,
                                        jsonName = "b2bProgram"
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "course_packs",
                                        number = 2,
                                        type = FieldDescriptor.Type.Repeated(valueType =
                                        FieldDescriptor.Type.Primitive.String()),
                                        value =
                                                B2BEnrollmentAnonProgramResultPageViewedProto::coursePacks,
                                        jsonName = "coursePacks"
                                )
                        )
                )
    }
}
