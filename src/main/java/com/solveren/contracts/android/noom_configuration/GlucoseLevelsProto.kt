package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.lib.Int32RangeProto
import pbandk.Export

/**
 * The ranges of glucose level values for each glucose category. Each member is optional.
 */
@Export
data class GlucoseLevelsProto(
    /**
     * The range of glucose level values, in mg/dL units, in the "very high" category.
     */
    val veryHighRangeMgDl: Int32RangeProto? = null,
    /**
     * The range of glucose level values, in mg/dL units, in the "high" category.
     */
    val highRangeMgDl: Int32RangeProto? = null,
    /**
     * The range of glucose level values, in mg/dL units, in the "normal" category.
     */
    val normalRangeMgDl: Int32RangeProto? = null,
    /**
     * The range of glucose level values, in mg/dL units, in the "low" category.
     */
    val lowRangeMgDl: Int32RangeProto? = null,
    /**
     * The range of glucose level values, in mg/dL units, in the "very low" category.
     */
    val veryLowRangeMgDl: Int32RangeProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<GlucoseLevelsProto> {
        /**
         * Built once on first use, with all five ranges null and no unknown fields.
         */
        val defaultInstance: GlucoseLevelsProto by lazy { GlucoseLevelsProto() }
        /**
         * Decoding keeps fields it does not recognise in unknownFields instead of dropping them.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GlucoseLevelsProto = GlucoseLevelsProto.decodeWithImpl(u)

        /**
         * Field numbers 5 to 9, not the declaration order, identify each range in the binary
         * encoding, and jsonName sets its JSON key. Changing either stops earlier encoded data
         * from decoding into the same field.
         */
        override val descriptor: pbandk.MessageDescriptor<GlucoseLevelsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GlucoseLevelsProto",
                messageClass = GlucoseLevelsProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "very_high_range_mg_dl",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Int32RangeProto),
                        jsonName = "veryHighRangeMgDl",
                        value = GlucoseLevelsProto::veryHighRangeMgDl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "high_range_mg_dl",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Int32RangeProto),
                        jsonName = "highRangeMgDl",
                        value = GlucoseLevelsProto::highRangeMgDl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "normal_range_mg_dl",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Int32RangeProto),
                        jsonName = "normalRangeMgDl",
                        value = GlucoseLevelsProto::normalRangeMgDl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "low_range_mg_dl",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Int32RangeProto),
                        jsonName = "lowRangeMgDl",
                        value = GlucoseLevelsProto::lowRangeMgDl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "very_low_range_mg_dl",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Int32RangeProto),
                        jsonName = "veryLowRangeMgDl",
                        value = GlucoseLevelsProto::veryLowRangeMgDl
                    )
                )
            )
    }

    /**
     * Merges other into this message and returns a new instance. other may be null.
     */
    override operator fun plus(other: pbandk.Message?): GlucoseLevelsProto = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<GlucoseLevelsProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached. This holds only because every field is a val.
     * copy() builds a new instance, which computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
