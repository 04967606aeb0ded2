/*
 * Models a protobuf request message as immutable Kotlin data classes for the pbandk runtime. The
 * outer message carries an access code and an optional nested Body, and Body carries a program
 * version enum and a subscription ID. Each companion builds a MessageDescriptor whose
 * FieldDescriptors map proto field numbers and JSON names to Kotlin properties. pbandk uses those
 * descriptors to encode, decode, merge and convert to JSON. Decoding enters through each
 * companion's decodeWith, and the outer descriptor points at Body.Companion so that the nested
 * message is handled by its own descriptor.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreatePatientProfileRequestProto(
    val accessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    data class Body(
        val programVersion: TelehealthProgramVersionProto.Values = TelehealthProgramVersionProto.Values.fromValue(
            0
        ),
        val subscriptionId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * The size is computed on first access and then cached. This works because every property
         * is a read-only val, so the encoded size cannot change.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.CreatePatientProfileRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_version",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = TelehealthProgramVersionProto.Values.Companion),
                            jsonName = "programVersion",
                            value = Body::programVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = Body::subscriptionId
                        )
                    )
                }
            )
            /**
             * Lazily built instance holding every default: an empty subscription ID, enum number 0
             * and no unknown fields.
             */
            val defaultInstance by lazy { CreatePatientProfileRequestProto.Body() }
        }
    }

    /**
     * Merging returns a new message through protoMergeImpl and leaves the receiver untouched,
     * since the data class is immutable.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreatePatientProfileRequestProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreatePatientProfileRequestProto> {
        override fun decodeWith(u: MessageDecoder): CreatePatientProfileRequestProto =
            CreatePatientProfileRequestProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<CreatePatientProfileRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.healthcare.service.healthcare.CreatePatientProfileRequestProto",
            messageClass = CreatePatientProfileRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = CreatePatientProfileRequestProto::accessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = CreatePatientProfileRequestProto::body
                    )
                )
            }
        )
        /**
         * Lazily built instance with an empty access code and a null body.
         */
        val defaultInstance by lazy { CreatePatientProfileRequestProto() }
    }
}
