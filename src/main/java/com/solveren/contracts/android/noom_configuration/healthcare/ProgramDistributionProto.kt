/*
 * A protobuf message, built on pbandk, that carries two optional distribution strategies: one by
 * email as field 1 and one by region as field 2. Both default to null. Fields the decoder does not
 * recognise are kept in unknownFields. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl, and the companion's descriptor describes both fields.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProgramDistributionProto(
    public val email: EmailDistributionStrategyProto? = null,
    public val region: RegionDistributionStrategyProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProgramDistributionProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ProgramDistributionProto>
        get() = Companion.descriptor

    /**
     * Every property is a val, so the encoded size cannot change after construction, and computing
     * it once on first access is enough.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgramDistributionProto> {
        /**
         * Both strategies are null and unknownFields is empty; it is built once and shared.
         */
        public val defaultInstance: ProgramDistributionProto by lazy { ProgramDistributionProto() }

        override fun decodeWith(u: MessageDecoder): ProgramDistributionProto = ProgramDistributionProto.decodeWithImpl(u)

        /**
         * The numbers 1 and 2 are the wire tags, so changing them breaks reading of data that was
         * already encoded.
         */
        override val descriptor: MessageDescriptor<ProgramDistributionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.healthcare.ProgramDistributionProto",
                messageClass = ProgramDistributionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "email",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = EmailDistributionStrategyProto),
                        jsonName = "email",
                        value = ProgramDistributionProto::email
                    ),
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "region",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = RegionDistributionStrategyProto),
                        jsonName = "region",
                        value = ProgramDistributionProto::region
                    )
                )
            )
    }
}
