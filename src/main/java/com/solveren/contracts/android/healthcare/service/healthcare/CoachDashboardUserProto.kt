/*
 * Defines a pbandk protobuf message holding an access code and optional first and last names. The
 * companion's descriptor links each Kotlin property to its field number, wire type and JSON name.
 * Decoding and merging hand off to decodeWithImpl and protoMergeImpl, which work from that
 * descriptor. accessCode defaults to an empty string, while the names use null to mean absent.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

@pbandk.Export
data class CoachDashboardUserProto(
    public val accessCode: String = "",
    public val firstName: String? = null,
    public val lastName: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl; because the data class is immutable, the result is
     * returned as a message rather than applied in place.
     */
    override operator fun plus(other: pbandk.Message?): CoachDashboardUserProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CoachDashboardUserProto> get() = CoachDashboardUserProto.descriptor
    /**
     * Caching the size once is sound because every property is a val, so the encoded size cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CoachDashboardUserProto> {
        /**
         * Built lazily with all defaults: empty accessCode, null names and no unknown fields.
         */
        val defaultInstance: CoachDashboardUserProto by lazy { CoachDashboardUserProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CoachDashboardUserProto = CoachDashboardUserProto.decodeWithImpl(u)

        /**
         * Field numbers and names here fix the binary and JSON layout, so changing them breaks
         * already-encoded data. hasPresence=false on access_code means an empty value cannot be
         * told apart from an unset one, unlike the nullable name fields.
         */
        override val descriptor: pbandk.MessageDescriptor<CoachDashboardUserProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.CoachDashboardUserProto",
                messageCompanion = Companion,
                messageClass = CoachDashboardUserProto::class,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = CoachDashboardUserProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "first_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "firstName",
                        value = CoachDashboardUserProto::firstName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "last_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "lastName",
                        value = CoachDashboardUserProto::lastName
                    )
                )
            )
    }
}
