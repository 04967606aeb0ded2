/*
 * Defines a protobuf lab-order message for the pbandk runtime: a lab type enum, a PDF URI, fasting
 * hours, two optional URIs, and any unknown fields kept from decoding. The companion's descriptor
 * ties each property to its wire number and JSON name. Decoding and merging are delegated to
 * decodeWithImpl and protoMergeImpl. Wire numbers do not follow constructor order: fasting hours
 * is field 5, while the optional URIs are 3 and 4.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export

@Export
@Suppress(
    "UNUSED_PARAMETER", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "UNUSED_VARIABLE", "JoinDeclarationAndAssignment", "LocalVariableName",
    "RemoveRedundantQualifierName", "RemoveExplicitTypeArguments"
)
public data class LabOrderDataProto(
    val labType: LabType = LabType.fromValue(0),
    val labOrderPdfUri: String = "",
    val labFastingHours: Int = 0,
    val labLogoUri: String? = null,
    val labSchedulingUri: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * A null argument, or a message of another type, returns this instance unchanged rather than
     * failing.
     */
    override operator fun plus(other: pbandk.Message?): LabOrderDataProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused for every later read.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Equality and hash use only the numeric value, so UNRECOGNIZED(3) equals GENERIC even though
     * they are different objects.
     */
    public sealed class LabType(override val value: Int, override val name: String? = null) :
        pbandk.Message.Enum {
        public object UNKNOWN : LabType(0, "UNKNOWN")
        public object LAB_CORP : LabType(1, "LAB_CORP")
        public object QUEST : LabType(2, "QUEST")
        public object GENERIC : LabType(3, "GENERIC")
        /**
         * Holds wire numbers outside 0..3 so that the value survives decoding; its name is null,
         * so toString prints "UNRECOGNIZED".
         */
        public class UNRECOGNIZED(value: Int) : LabType(value)

        override fun equals(other: Any?): Boolean = other is LabType && other.value == this.value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "LabOrderDataProto.LabType.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : pbandk.Message.Enum.Companion<LabType> {
            public val values: List<LabType> by lazy { listOf(UNKNOWN, LAB_CORP, QUEST, GENERIC) }
            /**
             * Searches the four known values in a linear scan; for example, fromValue(7) yields
             * UNRECOGNIZED(7) and never throws.
             */
            override fun fromValue(value: Int): LabType = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Any unmatched name throws, including "UNRECOGNIZED", because that class has a null
             * name.
             */
            override fun fromName(name: String): LabType = values.find { it.name == name } ?: throw IllegalArgumentException("No LabType with name: $name")
        }
    }

    public companion object : pbandk.Message.Companion<LabOrderDataProto> {
        /**
         * Every field holds its default here: UNKNOWN type, empty PDF URI, zero hours and null
         * optional URIs.
         */
        public val defaultInstance: LabOrderDataProto by lazy { LabOrderDataProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): LabOrderDataProto = LabOrderDataProto.decodeWithImpl(u)

        /**
         * Fields 3 and 4 set hasPresence, so null and empty strings stay distinct. Fields 1, 2 and
         * 5 have no presence flag, so their defaults cannot be told apart from unset values.
         */
        override val descriptor: pbandk.MessageDescriptor<LabOrderDataProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.healthcare.LabOrderDataProto",
            messageClass = LabOrderDataProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lab_type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = LabType),
                    jsonName = "labType",
                    value = LabOrderDataProto::labType
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lab_order_pdf_uri",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "labOrderPdfUri",
                    value = LabOrderDataProto::labOrderPdfUri
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lab_logo_uri",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "labLogoUri",
                    value = LabOrderDataProto::labLogoUri
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lab_scheduling_uri",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "labSchedulingUri",
                    value = LabOrderDataProto::labSchedulingUri
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "lab_fasting_hours",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "labFastingHours",
                    value = LabOrderDataProto::labFastingHours
                )
            )
        )
    }
}
