/*
 * Models a protobuf response holding a single string, intake_url (field 1), as an immutable pbandk
 * message. Instance members hand descriptor lookup, merging and sizing to the shared companion
 * descriptor and pbandk helpers.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PatientIntakeUrlResponseProto(
    public val intakeUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<PatientIntakeUrlResponseProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates to protoMergeImpl and keeps the merged result typed as this message.
     */
    override operator fun plus(other: Message?): PatientIntakeUrlResponseProto = protoMergeImpl(other)

    public companion object : Message.Companion<PatientIntakeUrlResponseProto> {
        // Built lazily with an empty intakeUrl and no unknown fields.
        public val defaultInstance: PatientIntakeUrlResponseProto by lazy { PatientIntakeUrlResponseProto() }

        override fun decodeWith(u: MessageDecoder): PatientIntakeUrlResponseProto = decodeWithImpl(u)

        // The field number and name must match the schema for wire compatibility, and jsonName
        // sets the camelCase key used in JSON.
        override val descriptor: MessageDescriptor<PatientIntakeUrlResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PatientIntakeUrlResponseProto",
                messageClass = PatientIntakeUrlResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = PatientIntakeUrlResponseProto.Companion::descriptor,
                        name = "intake_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PatientIntakeUrlResponseProto::intakeUrl,
                        jsonName = "intakeUrl",
                    ),
                ),
            )
    }

}
