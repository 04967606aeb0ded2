/*
 * Holds the event message that carries an expired license, together with its protobuf wiring. The
 * companion's descriptor maps field number 1 to license. Decoding goes through decodeWithImpl and
 * merging through protoMergeImpl, both defined in License_expired.kt. Any wire fields the
 * descriptor does not list are carried in unknownFields.
 */
package com.solveren.contracts.android.events.backend.license

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event sent when a license expired.
 */
@Export
public data class LicenseExpiredProto(
    /**
     * Value of the expired license.
     */
    val license: LicenseProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, so a null or differently typed argument returns this instance
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?): LicenseExpiredProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<LicenseExpiredProto> get() = Companion.descriptor

    /**
     * Computed once on first read; every property is a val, so the cached size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<LicenseExpiredProto> {
        /**
         * Shared empty instance, built on first use, which orDefault returns in place of null.
         */
        public val defaultInstance: LicenseExpiredProto by lazy { LicenseExpiredProto() }

        override fun decodeWith(u: MessageDecoder): LicenseExpiredProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LicenseExpiredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.license.LicenseExpiredProto",
                messageClass = LicenseExpiredProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // messageDescriptor is given as a property reference because descriptor is
                    // still being initialized at this point.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "license",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = LicenseProto),
                            jsonName = "license",
                            value = LicenseExpiredProto::license
                        )
                    )
                }
            )
    }
}
