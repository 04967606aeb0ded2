/*
 * Defines a protobuf request message that carries two string identifiers and an optional nested
 * body, together with the pbandk code that describes, decodes and merges it. The companion's
 * descriptor ties each wire field number to a name, a type and a property getter. decodeWithImpl
 * fills locals by field number and then builds the instance, keeping any unmatched fields in
 * unknownFields. The class's plus operator delegates to protoMergeImpl, which combines two
 * instances.
 */
package com.solveren.contracts.android.backend.curriculum.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Immutable value type whose defaults are empty strings, a null body and no unknown fields, so the
 * no-argument constructor gives the all-default message.
 */
@Export
data class UpdateProgramFoundationRequestProto(
    val programConfigId: String = "",
    val foundationId: String = "",
    val body: FoundationRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateProgramFoundationRequestProto> get() = Companion.descriptor
    /**
     * Computed by the base Message implementation on first access and then reused by this
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<UpdateProgramFoundationRequestProto> {
        /**
         * Shared all-default instance, created on first use.
         */
        val defaultInstance by lazy { UpdateProgramFoundationRequestProto() }
        override fun decodeWith(u: MessageDecoder): UpdateProgramFoundationRequestProto = decodeWithImpl(u)

        /**
         * The field numbers listed here (1, 2, 3) must match the branches in decodeWithImpl,
         * because the decoder hands each value to the lambda by number and the lambda casts it to
         * the type declared here.
         */
        override val descriptor: MessageDescriptor<UpdateProgramFoundationRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.curriculum.api.UpdateProgramFoundationRequestProto",
                UpdateProgramFoundationRequestProto::class, Companion,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "program_config_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        UpdateProgramFoundationRequestProto::programConfigId,
                        false,
                        "programConfigId",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        ),
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "foundation_id",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        UpdateProgramFoundationRequestProto::foundationId,
                        false,
                        "foundationId",
                        FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        ),
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "body",
                        3,
                        FieldDescriptor.Type.Message(
                            FoundationRequestBodyProto,
                        ),
                        UpdateProgramFoundationRequestProto::body,
                        false,
                        "body",
                    ),
                )
            )
    }
}

/**
 * Starts from the default values, so a field missing from the input stays "" or null. The lambda
 * assigns each value, so if a field number repeats, the last value passed in is kept.
 */
internal fun UpdateProgramFoundationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateProgramFoundationRequestProto {
    var programConfigId = ""
    var foundationId = ""
    var body: FoundationRequestBodyProto? = null
    // readMessage returns the fields whose numbers have no branch below, and they are kept on the
    // result.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programConfigId = fieldValue as String
            2 -> foundationId = fieldValue as String
            3 -> body = fieldValue as FoundationRequestBodyProto
        }
    }
    return UpdateProgramFoundationRequestProto(programConfigId, foundationId, body, unknownFields)
}

/**
 * Returns this unchanged when the other message is null or of another type. Otherwise it copies
 * the other message, so its strings win even when empty: "a" merged with "" gives "". The bodies
 * merge recursively when this one has a body, and otherwise the other body is taken. In the
 * unknown-field map union, the other message's entry wins on a shared key.
 */
internal fun UpdateProgramFoundationRequestProto.protoMergeImpl(plus: Message?): UpdateProgramFoundationRequestProto = (plus as? UpdateProgramFoundationRequestProto)?.let {
    it.copy(
        body = (this.body?.plus(it.body) ?: it.body),
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
