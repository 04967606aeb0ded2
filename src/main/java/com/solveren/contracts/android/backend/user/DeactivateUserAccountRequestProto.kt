/*
 * Defines a protobuf request message, handled through pbandk, that carries an access code and an
 * optional actor. Each instance holds its field values and any unknown fields read from the wire.
 * The companion's descriptor lists both fields with their numbers, JSON names and presence rules,
 * and pbandk's generic encode, decode, merge and size logic works from that descriptor.
 */
package com.solveren.contracts.android.backend.user

import pbandk.Export

/**
 * accessCode defaults to an empty string and has no presence, so an empty code is not told apart
 * from an unset one. actor uses null to mean absent, so an empty string still counts as set.
 */
@Export
data class DeactivateUserAccountRequestProto(
    val accessCode: String = "",
    val actor: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and returns this concrete type, so merges can be chained without
     * casts.
     */
    override operator fun plus(other: pbandk.Message?): DeactivateUserAccountRequestProto = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor rather than holding its own.
     */
    override val descriptor: pbandk.MessageDescriptor<DeactivateUserAccountRequestProto> get() = Companion.descriptor
    /**
     * All fields are vals, so the size is computed on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<DeactivateUserAccountRequestProto> {
        /**
         * Built on first use with every field at its default: empty code, null actor and no
         * unknown fields.
         */
        val defaultInstance: DeactivateUserAccountRequestProto by lazy { DeactivateUserAccountRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): DeactivateUserAccountRequestProto = decodeWithImpl(u)

        /**
         * Each field gets this::descriptor as a reference because the descriptor is still being
         * built while the list is created. Each options map is kept as opaque unknown-field bytes.
         */
        override val descriptor: pbandk.MessageDescriptor<DeactivateUserAccountRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.user.DeactivateUserAccountRequestProto",
                messageClass = DeactivateUserAccountRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "accessCode",
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    1052,
                                    listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        ),
                        value = DeactivateUserAccountRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "actor",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "actor",
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                20210608 to pbandk.UnknownField(
                                    20210608,
                                    listOf(pbandk.UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                                )
                            )
                        ),
                        value = DeactivateUserAccountRequestProto::actor
                    )
                )
            )
    }
}
