/*
 * Defines an immutable protobuf message holding one string, userAccessCode, plus any unrecognised
 * fields read during decoding. The companion's descriptor maps the property to wire number 1 and
 * JSON name userAccessCode. The pbandk runtime uses that descriptor to encode and size instances.
 * decodeWith and plus hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.experiments

@pbandk.Export
data class MigrateUserToNx1BaselineRequestProto(
    val userAccessCode: kotlin.String = "",
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Builds and returns a new instance through protoMergeImpl; the receiver stays unchanged
     * because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): MigrateUserToNx1BaselineRequestProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which only stays correct because instances cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one descriptor held by the companion instead of keeping its own.
     */
    override val descriptor: pbandk.MessageDescriptor<MigrateUserToNx1BaselineRequestProto> get() = Companion.descriptor
    companion object : pbandk.Message.Companion<MigrateUserToNx1BaselineRequestProto> {
        /**
         * Built lazily with an empty access code and no unknown fields, the same as calling the
         * constructor with no arguments.
         */
        val defaultInstance: MigrateUserToNx1BaselineRequestProto by lazy { MigrateUserToNx1BaselineRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MigrateUserToNx1BaselineRequestProto = decodeWithImpl(u)
        /**
         * The field points back to this descriptor through this::descriptor, a reference that is
         * read later rather than at this point. hasPresence = false means an empty access code
         * cannot be told apart from one that was never set.
         */
        override val descriptor: pbandk.MessageDescriptor<MigrateUserToNx1BaselineRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.MigrateUserToNx1BaselineRequestProto",
                messageClass = MigrateUserToNx1BaselineRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = MigrateUserToNx1BaselineRequestProto::userAccessCode,
                        // Custom field option 1052, carried as an unknown varint field
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )
    }
}
