/*
 * Defines one member record as an immutable protobuf message on the pbandk runtime. The data class
 * holds nine typed fields, plus any unknown fields kept from decoding. The companion object maps
 * each property to its proto name, wire number, type and JSON name, and pbandk uses that map to
 * encode, decode and size the message. Decoding enters through the companion's decodeWith, merging
 * goes through plus, and the encoded size is worked out at most once per instance.
 */
package com.solveren.contracts.android.backend.noom_together_members.service

import com.solveren.contracts.android.backend.noom_together_members.model.NoomTogetherMemberTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3: id 0, memberType the enum value for 0, and isNominator false. Nullable
 * fields stay null when absent on the wire, so an unset name differs from an empty one.
 * unknownFields holds decoded tags whose numbers are not in the descriptor, such as a field 10
 * from a newer sender, so they are not dropped.
 */
@Export
data class NoomTogetherMemberProto(
    val id: Int = 0,
    val memberType: NoomTogetherMemberTypeProto.Value = NoomTogetherMemberTypeProto.Value.fromValue(0),
    val isNominator : Boolean = false,
    val memberAccessCode: String? = null,
    val name: String? = null,
    val email: String? = null,
    val noomcoinLevel: String? = null,
    val noomcoinAmount: Int? = null,
    val unclaimedUpid: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging is left to protoMergeImpl and always yields a new instance, because every property
     * is a val.
     */
    override operator fun plus(other: Message?): NoomTogetherMemberProto = protoMergeImpl(other)

    /**
     * Each instance returns the companion's single descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<NoomTogetherMemberProto> get() = Companion.descriptor

    /**
     * Computed lazily because the size walks every field through the descriptor. Caching is valid
     * only because no property can change after construction. Transient keeps the lazy delegate
     * out of Java serialization.
     */
    @delegate:Transient
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoomTogetherMemberProto> {
        /**
         * Created on first access, with every field at its default.
         */
        val defaultInstance: NoomTogetherMemberProto by lazy { NoomTogetherMemberProto() }

        /**
         * Entry point for decoding; the field-by-field reading is left to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): NoomTogetherMemberProto = NoomTogetherMemberProto.decodeWithImpl(u)

        /**
         * The full name identifies the message type. Field numbers 1 to 9 are the wire contract,
         * so renumbering one breaks existing encoded data. Entries marked hasPresence back the
         * nullable properties. id has no presence, so an encoded 0 cannot be told apart from
         * unset.
         */
        override val descriptor: MessageDescriptor<NoomTogetherMemberProto> =
            MessageDescriptor(
                "noom_contracts.backend.noom_together_members.service.NoomTogetherMemberProto",
                NoomTogetherMemberProto::class,
                NoomTogetherMemberProto.Companion,
                listOf(
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "id",
                        1,
                        FieldDescriptor.Type.Primitive.Int32(),
                        NoomTogetherMemberProto::id,
                        jsonName = "id"
                    ),
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "member_type",
                        2,
                        FieldDescriptor.Type.Enum(NoomTogetherMemberTypeProto.Value.Companion),
                        NoomTogetherMemberProto::memberType,
                        jsonName = "memberType"
                    ),
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "is_nominator",
                        3,
                        FieldDescriptor.Type.Primitive.Bool(),
                        NoomTogetherMemberProto::isNominator,
                        jsonName = "isNominator"
                    ),
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "member_access_code",
                        4,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        NoomTogetherMemberProto::memberAccessCode,
                        jsonName = "memberAccessCode"
                    ),
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "name",
                        5,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        NoomTogetherMemberProto::name,
                        jsonName = "name"
                    ),
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "email",
                        6,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        NoomTogetherMemberProto::email,
                        jsonName = "email"
                    ),
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "noomcoin_level",
                        7,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        NoomTogetherMemberProto::noomcoinLevel,
                        jsonName = "noomcoinLevel"
                    ),
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "noomcoin_amount",
                        8,
                        FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        NoomTogetherMemberProto::noomcoinAmount,
                        jsonName = "noomcoinAmount"
                    ),
                    FieldDescriptor(
                        NoomTogetherMemberProto.Companion::descriptor,
                        "unclaimed_upid",
                        9,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        NoomTogetherMemberProto::unclaimedUpid,
                        jsonName = "unclaimedUpid"
                    )
                )
            )
    }
}
