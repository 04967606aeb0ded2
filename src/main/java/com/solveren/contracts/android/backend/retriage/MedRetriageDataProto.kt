/*
 * Defines an immutable protobuf message holding a user ID, an optional home address, a list of
 * health conditions, three integer measurements and several free-text string fields, with pbandk
 * handling binary encoding, JSON and merging. The constructor properties hold the values, and the
 * companion's descriptor ties each property to its wire number, proto name and JSON name. Decoding
 * enters through the companion's decodeWith, and merging through plus. All instances share that
 * one descriptor, and each caches its own encoded size.
 */
package com.solveren.contracts.android.backend.retriage

/**
 * Field numbers jump from 2 to 8, which protobuf allows; the numbers, not the property order,
 * identify each value on the wire, so changing one breaks reading of already encoded data. Every
 * property has a default, so MedRetriageDataProto() is a valid empty message, and unknownFields
 * keeps fields from the input that this class does not declare.
 */
@pbandk.Export
public data class MedRetriageDataProto(
    @pbandk.FieldNumber(1) public val userId: String = "",
    @pbandk.FieldNumber(2) public val homeAddress: com.solveren.contracts.android.billing.address.AddressProto? = null,
    @pbandk.FieldNumber(8) public val mainReason: String = "",
    @pbandk.FieldNumber(9) public val familyHistory: String = "",
    @pbandk.FieldNumber(10) public val pregnant: String = "",
    @pbandk.FieldNumber(11) public val healthConditions: List<String> = emptyList(),
    @pbandk.FieldNumber(12) public val heightFeet: Int = 0,
    @pbandk.FieldNumber(13) public val heightInch: Int = 0,
    @pbandk.FieldNumber(14) public val weightLbs: Int = 0,
    @pbandk.FieldNumber(15) public val useMedications: String = "",
    @pbandk.FieldNumber(16) public val suicideOrSelfHarm1: String = "",
    @pbandk.FieldNumber(17) public val suicideOrSelfHarm2: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, so a merge yields a new instance and leaves both operands
     * untouched; a null argument is accepted by the signature.
     */
    public override operator fun plus(other: pbandk.Message?): MedRetriageDataProto = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor rather than building one, so every instance reports the
     * same field table.
     */
    override val descriptor: pbandk.MessageDescriptor<MedRetriageDataProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val; an instance made with copy() computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is what pbandk's decoder and JSON reader look up to build this type, through
     * decodeWith and descriptor.
     */
    public companion object : pbandk.Message.Companion<MedRetriageDataProto> {
        /**
         * Built only on first use and then shared, so it is the single all-defaults instance:
         * empty strings, zeros, an empty list and a null address.
         */
        public val defaultInstance: MedRetriageDataProto by lazy { MedRetriageDataProto() }
        /**
         * The decoder supplies field values by number, and decodeWithImpl assembles them into a
         * new instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MedRetriageDataProto = MedRetriageDataProto.decodeWithImpl(u)
        /**
         * Each entry passes this::descriptor as a property reference rather than the value,
         * because the descriptor is not yet assigned while this list is being built. Scalars use
         * hasPresence = false, so an empty string or 0 counts as unset: with userId = "" and
         * heightFeet = 0, fields 1 and 12 are left out of the encoding and decode back to those
         * same defaults. The address is a message field, so null means absent, and
         * health_conditions is repeated, so it may hold zero or more strings.
         */
        override val descriptor: pbandk.MessageDescriptor<MedRetriageDataProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.retriage.MedRetriageDataProto",
                messageClass = MedRetriageDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userId",
                        value = MedRetriageDataProto::userId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "home_address",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.address.AddressProto),
                        jsonName = "homeAddress",
                        value = MedRetriageDataProto::homeAddress
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "main_reason",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "mainReason",
                        value = MedRetriageDataProto::mainReason
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "family_history",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "familyHistory",
                        value = MedRetriageDataProto::familyHistory
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pregnant",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "pregnant",
                        value = MedRetriageDataProto::pregnant
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "health_conditions",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false)),
                        jsonName = "healthConditions",
                        value = MedRetriageDataProto::healthConditions
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "height_feet",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "heightFeet",
                        value = MedRetriageDataProto::heightFeet
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "height_inch",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "heightInch",
                        value = MedRetriageDataProto::heightInch
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_lbs",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "weightLbs",
                        value = MedRetriageDataProto::weightLbs
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "use_medications",
                        number = 15,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "useMedications",
                        value = MedRetriageDataProto::useMedications
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "suicide_or_self_harm1",
                        number = 16,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "suicideOrSelfHarm1",
                        value = MedRetriageDataProto::suicideOrSelfHarm1
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "suicide_or_self_harm2",
                        number = 17,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "suicideOrSelfHarm2",
                        value = MedRetriageDataProto::suicideOrSelfHarm2
                    )
                )
            )
    }
}
