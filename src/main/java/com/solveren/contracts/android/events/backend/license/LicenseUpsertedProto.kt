/*
 * Holds the event message that carries an upserted license, along with its protobuf metadata. The
 * companion's descriptor binds field 1 to license. Decoding and merging are delegated to
 * decodeWithImpl and protoMergeImpl in License_upsertedKt.kt. Fields the descriptor does not list
 * end up in unknownFields.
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
 * Event sent when a license was upserted.
 */
@Export
public data class LicenseUpsertedProto(
    /**
     * Value of the upserted license.
     */
    val license: LicenseProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Uses protoMergeImpl; if other is null or not a LicenseUpsertedProto, the result is this
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun plus(other: Message?): LicenseUpsertedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<LicenseUpsertedProto> get() = Companion.descriptor

    /**
     * Cached after the first access, which holds because an instance never changes after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<LicenseUpsertedProto> {
        /**
         * Created lazily and returned by orDefault when the receiver is null.
         */
        public val defaultInstance: LicenseUpsertedProto by lazy { LicenseUpsertedProto() }

        override fun decodeWith(u: MessageDecoder): LicenseUpsertedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LicenseUpsertedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.license.LicenseUpsertedProto",
                messageClass = LicenseUpsertedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The property reference defers reading descriptor, which is not yet assigned
                    // while this list is built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "license",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = LicenseProto),
                            jsonName = "license",
                            value = LicenseUpsertedProto::license
                        )
                    )
                }
            )
    }
}
