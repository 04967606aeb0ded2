/*
 * Defines an immutable pbandk protobuf request that wraps one optional Body carrying an access
 * code, an enabled flag, an assessment and a started date. Each class pairs its data properties
 * with a companion whose MessageDescriptor lists field names, numbers, wire types and JSON names.
 * pbandk's encoders and decoders walk these descriptors rather than the properties directly.
 * Decoding enters through each companion's decodeWith, and merging through plus. The outer
 * descriptor points at Body.Companion, so a nested body is decoded with Body's own descriptor.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.baselined.features.AssessmentProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A request without a body is still valid; body stays null when field 1 is absent from the input,
 * so callers must handle null.
 */
@Export
data class UpdateCompanionRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance reads the companion's single descriptor, so no descriptor is built per
     * message.
     */
    override val descriptor: MessageDescriptor<UpdateCompanionRequestProto> get() = Companion.descriptor
    /**
     * Size is computed once per instance and cached, which holds because every property is a val
     * and the message cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Scalar fields default to the proto3 zero values "" and false, so an unset accessCode cannot
     * be told apart from an empty one; message fields use null for absent.
     */
    data class Body(
        val accessCode: String = "",
        val enabled: Boolean = false,
        val assessment: AssessmentProto? = null,
        val glp1MedicationsStartedDate: CivilDateProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.medication_companion.service.UpdateCompanionRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(4) {
                        // A property reference rather than the value lets each field point back to
                        // the descriptor still being built inside this initializer.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                value = Body::accessCode,
                                options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))),
                            )
                        )
                        // Field numbers identify values on the wire; renumbering or reusing 1 to 4
                        // would make earlier encoded bodies decode into the wrong fields.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "enabled",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Bool(),
                                jsonName = "enabled",
                                value = Body::enabled
                            )
                        )
                        // Nested message types resolve through their companions, which supply
                        // their own decoders and descriptors.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "assessment",
                                number = 3,
                                type = FieldDescriptor.Type.Message(AssessmentProto.Companion),
                                jsonName = "assessment",
                                value = Body::assessment
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "glp1_medications_started_date",
                                number = 4,
                                type = FieldDescriptor.Type.Message(CivilDateProto.Companion),
                                jsonName = "glp1MedicationsStartedDate",
                                value = Body::glp1MedicationsStartedDate
                            )
                        )
                    }
                )
        }
    }

    /**
     * defaultInstance is created lazily on first access and then reused.
     */
    companion object : Message.Companion<UpdateCompanionRequestProto> {
        val defaultInstance by lazy { UpdateCompanionRequestProto() }
        override fun decodeWith(u: MessageDecoder): UpdateCompanionRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpdateCompanionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.medication_companion.service.UpdateCompanionRequestProto",
                messageClass = UpdateCompanionRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Body is carried as a length-delimited nested message under field number 1
                    // and decoded through Body.Companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(Body.Companion),
                            jsonName = "body",
                            value = UpdateCompanionRequestProto::body
                        )
                    )
                }
            )
    }
}
