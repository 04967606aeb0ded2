/*
 * Defines an immutable protobuf message with one string field, url, at field number 1, which
 * defaults to empty. The companion holds a shared descriptor, a lazily built default instance and
 * the decode entry point.
 */
package com.solveren.contracts.android.noom_configuration.med

import pbandk.Export

@Export
public data class MedEnrollmentEntryPointProto(
    val url: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Every instance returns the single descriptor held by the companion.
     */
    override val descriptor: pbandk.MessageDescriptor<MedEnrollmentEntryPointProto> get() = Companion.descriptor
    /**
     * The + operator performs a protobuf merge through protoMergeImpl, not arithmetic.
     */
    override operator fun plus(other: pbandk.Message?): MedEnrollmentEntryPointProto = protoMergeImpl(other)
    /**
     * Computed on first access, then cached for this instance, which is possible because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<MedEnrollmentEntryPointProto> {
        /**
         * Created once on first use, with url empty and no unknown fields.
         */
        public val defaultInstance: MedEnrollmentEntryPointProto by lazy { MedEnrollmentEntryPointProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MedEnrollmentEntryPointProto = decodeWithImpl(u)

        /**
         * messageDescriptor is a property reference because descriptor is still being built here.
         */
        override val descriptor: pbandk.MessageDescriptor<MedEnrollmentEntryPointProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.med.MedEnrollmentEntryPointProto",
                messageClass = MedEnrollmentEntryPointProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "url",
                        value = MedEnrollmentEntryPointProto::url
                    )
                )
            )
    }
}
