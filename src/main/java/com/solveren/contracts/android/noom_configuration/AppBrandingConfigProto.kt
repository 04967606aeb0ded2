/*
 * Defines a protobuf message that holds one enum field, branding, plus any fields the decoder did
 * not recognise. Decoding, merging and the null default live in extension functions that the class
 * and its companion call. The companion's descriptor gives the pbandk runtime the field's number,
 * its JSON name and the property to read when encoding.
 */
package com.solveren.contracts.android.noom_configuration

@pbandk.Export
data class AppBrandingConfigProto(
    val branding: AppBrandingConfigProto.Branding = AppBrandingConfigProto.Branding.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AppBrandingConfigProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which works because every property of this data
     * class is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<AppBrandingConfigProto>
        get() = AppBrandingConfigProto.descriptor

    sealed class Branding(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the numeric value, so two UNRECOGNIZED instances built from the
         * same number are equal.
         */
        override fun equals(other: Any?): Boolean = other is Branding && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "AppBrandingConfigProto.Branding.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Branding(0, "UNKNOWN")
        object NONE : Branding(1, "NONE")
        object PREMIUM : Branding(2, "PREMIUM")
        object MED : Branding(3, "MED")
        class UNRECOGNIZED(value: Int) : Branding(value)

        companion object : pbandk.Message.Enum.Companion<Branding> {
            val values: List<Branding> by lazy { listOf(UNKNOWN, NONE, PREMIUM, MED) }
            /**
             * Unknown numbers are kept instead of rejected: fromValue(3) gives MED, while
             * fromValue(7) gives UNRECOGNIZED(7), which prints as
             * AppBrandingConfigProto.Branding.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): Branding = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Only the four listed names match, so any other string, including UNRECOGNIZED,
             * throws.
             */
            override fun fromName(name: String): Branding = values.find { it.name == name } ?: throw IllegalArgumentException("No Branding with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<AppBrandingConfigProto> {
        val defaultInstance: AppBrandingConfigProto by lazy { AppBrandingConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AppBrandingConfigProto = AppBrandingConfigProto.decodeWithImpl(u)

        /**
         * The field list points back at this descriptor through a property reference, so it can be
         * built before the descriptor value exists.
         */
        override val descriptor: pbandk.MessageDescriptor<AppBrandingConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.AppBrandingConfigProto",
                messageClass = AppBrandingConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "branding",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = AppBrandingConfigProto.Branding.Companion),
                        jsonName = "branding",
                        value = AppBrandingConfigProto::branding
                    )
                )
            )
    }
}
