/*
 * Defines an immutable protobuf request message for the pbandk runtime that carries a birth date
 * to set, wrapped in a nested Body. Each message's companion builds a MessageDescriptor listing
 * its fields by number, JSON name and property getter, which the library reads when encoding,
 * decoding or mapping to JSON. The outer message holds only an optional Body, and Body carries an
 * access code plus two CivilDateProto values. Both types compute their encoded size once, on first
 * access, and reuse it.
 */
package com.solveren.contracts.android.backend.account

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class SetBirthDateRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Nested payload; a null birthDate or clientCivilDate means that field was not set, as opposed
     * to a set but empty date.
     */
    data class Body(
        val accessCode: String = "",
        val birthDate: CivilDateProto? = null,
        val clientCivilDate: CivilDateProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        companion object : Message.Companion<Body> {
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * The field list refers to this descriptor through a property reference rather than
             * its value, because the descriptor is still being built while the list is assembled.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.account.SetBirthDateRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList {
                        // access_code and birth_date carry a custom field option (field 1052) that
                        // the library does not model, so it is kept as raw unknown-field bytes.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = Body::accessCode,
                            options = FieldOptions(unknownFields = mapOf(
                        
                            1052 to UnknownField(fieldNum = 1052, values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(
                            2))))
                        
                    ))
                        )
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "birth_date",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "birthDate",
                            value = Body::birthDate,
                            options = FieldOptions(unknownFields = mapOf(
                        
                            1052 to UnknownField(fieldNum = 1052, values = listOf(UnknownField.Value(wireType = 0, rawBytes = byteArrayOf(
                            2))))
                        
                    ))
                        )
                        // Unlike the first two fields, client_civil_date declares no field
                        // options.
                        this += FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "client_civil_date",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "clientCivilDate",
                            value = Body::clientCivilDate
                        )
                    }
                )

            /**
             * Instance with all defaults, built on first use and then shared.
             */
            val defaultInstance: Body by lazy { Body() }
        }

        /**
         * Merges other into this message by returning a new Body; neither input is changed.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        /**
         * All properties are vals, so the encoded size cannot change after construction, and
         * computing it once is enough.
         */
        private val protoSizeLazy by lazy { super.protoSize }

        override val protoSize: Int
            get() = protoSizeLazy
    }

    companion object : Message.Companion<SetBirthDateRequestProto> {
        override fun decodeWith(u: MessageDecoder): SetBirthDateRequestProto = SetBirthDateRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SetBirthDateRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.account.SetBirthDateRequestProto",
                messageClass = SetBirthDateRequestProto::class,
                messageCompanion = this,
                fields = buildList {
                    // The single field; the Body companion supplies the nested descriptor and
                    // decoder.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = SetBirthDateRequestProto::body
                    )
                }
            )

        val defaultInstance: SetBirthDateRequestProto by lazy { SetBirthDateRequestProto() }
    }

    /**
     * Merging returns a new outer message, leaving both inputs as they were.
     */
    override operator fun plus(other: Message?): SetBirthDateRequestProto = protoMergeImpl(other)

    /**
     * Same one-time size cache as in Body, valid because this message is also immutable.
     */
    private val protoSizeLazy by lazy { super.protoSize }

    override val protoSize: Int
        get() = protoSizeLazy
}
