/*
 * Defines a protobuf event message, built on the pbandk runtime, that carries one enum field
 * giving the type of credentials used at login. Instances are immutable data objects. The
 * companion's descriptor records the field's wire number, JSON name and property getter, and
 * decoding, merging and size calculation go through that descriptor via the library's helper
 * functions. Fields the decoder does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.events.mobile_measurement_partner

import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MMPLoggedInProto(
    val authenticationCredentialsType: AuthenticationCredentialsTypeEnumProto.Value = AuthenticationCredentialsTypeEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MMPLoggedInProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MMPLoggedInProto> get() = Companion.descriptor

    /**
     * Lazy, so the encoded size is computed once on first read and then reused; this is sound
     * because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object Companion : Message.Companion<MMPLoggedInProto> {
        override fun decodeWith(u: MessageDecoder): MMPLoggedInProto = MMPLoggedInProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MMPLoggedInProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.mobile_measurement_partner.MMPLoggedInProto",
                messageClass = MMPLoggedInProto::class,
                messageCompanion = this,
                fields =
                    buildList<FieldDescriptor<MMPLoggedInProto, *>>(1) {
                        // Field number 1 identifies the value on the wire, and jsonName is its key
                        // in JSON, so changing either breaks compatibility with data already
                        // encoded.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "authentication_credentials_type",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(enumCompanion = AuthenticationCredentialsTypeEnumProto.Value.Companion),
                                jsonName = "authenticationCredentialsType",
                                value = MMPLoggedInProto::authenticationCredentialsType
                            )
                        )
                    }
            )

        /**
         * Built on first access and shared afterwards; it equals a message with every field at its
         * default.
         */
        public val defaultInstance: MMPLoggedInProto by lazy { MMPLoggedInProto() }
    }
}
