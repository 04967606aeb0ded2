/*
 * Defines an immutable protobuf message holding a user's address, birth date, gender, sex, weight
 * in kilograms and height in centimetres, with pbandk handling encoding, decoding and merging. The
 * companion's descriptor lists each field's wire number, type and property accessor, and the
 * library reads that list to serialise instances and to build them from a MessageDecoder. Every
 * field is nullable, so null means the field was absent rather than zero or a default enum value.
 * unknownFields carries tags that this descriptor does not describe.
 */
package com.solveren.contracts.android.backend.user

import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.backend.user.model.SexProto
import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor parameter order (address first) differs from the wire numbers (gender is 1, address
 * is 4), so positional constructor calls follow this list and not the descriptor.
 */
@Export
data class GetUserDetailsResponseProto(
    val address: AddressProto? = null,
    val birthDate: CivilDateProto? = null,
    val gender: GenderProto.Value? = null,
    val weightInKg: Float? = null,
    val heightInCm: Float? = null,
    val sex: SexProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; the signature also accepts a null other.
     */
    override operator fun plus(other: Message?): GetUserDetailsResponseProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so none builds its own.
     */
    override val descriptor: MessageDescriptor<GetUserDetailsResponseProto> get() = Companion.descriptor
    /**
     * Computed once on first read and then cached, which holds up because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<GetUserDetailsResponseProto> {
        /**
         * Built on first access, with all fields null and no unknown fields.
         */
        val defaultInstance by lazy { GetUserDetailsResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetUserDetailsResponseProto = decodeWithImpl(u)
        /**
         * Wire numbers identify fields on the wire, so changing one breaks exchange with peers
         * that still use the old numbers. Each entry passes this::descriptor as a reference
         * because the descriptor is still being built while this list is created. hasPresence =
         * true on the enum and float fields matches their nullable types: an explicit 0 is kept
         * apart from null.
         */
        override val descriptor: MessageDescriptor<GetUserDetailsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.user.GetUserDetailsResponseProto",
                messageClass = GetUserDetailsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gender",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = GenderProto.Value,
                            hasPresence = true
                        ),
                        jsonName = "gender",
                        value = GetUserDetailsResponseProto::gender
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_in_kg",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "weightInKg",
                        value = GetUserDetailsResponseProto::weightInKg
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "height_in_cm",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "heightInCm",
                        value = GetUserDetailsResponseProto::heightInCm
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "address",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = AddressProto
                        ),
                        jsonName = "address",
                        value = GetUserDetailsResponseProto::address
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "birth_date",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto
                        ),
                        jsonName = "birthDate",
                        value = GetUserDetailsResponseProto::birthDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sex",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = SexProto.Value,
                            hasPresence = true
                        ),
                        jsonName = "sex",
                        value = GetUserDetailsResponseProto::sex
                    )
                )
            )
    }
}
