/*
 * Defines an immutable protobuf message for pbandk with an enum level as field 1 and an optional
 * 32-bit count as field 2. The companion's descriptor ties each property to its field number, type
 * and JSON name. decodeWith hands decoding off to decodeWithImpl, and plus hands merging off to
 * protoMergeImpl. The count is nullable and tracks presence, so a count that was never set stays
 * distinct from a count of zero. The encoded size is cached per instance after its first read.
 */
package com.solveren.contracts.android.events.app.nx1

import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEnumsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class LevelsLevelUpModalViewedProto(
    public val noomcoinLevel: NoomcoinEnumsProto.Level = NoomcoinEnumsProto.Level.fromValue(0),
    public val noomcoinCount: Int? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once by Message's default size logic, which is safe because the fields never change
     * after construction.
     */
    private val protoSizeLazy by lazy {
        super.protoSize
    }

    public override operator fun plus(other: Message?): LevelsLevelUpModalViewedProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<LevelsLevelUpModalViewedProto>
        get() = Companion.descriptor

    public override val protoSize: Int
        get() = protoSizeLazy

    public companion object : Message.Companion<LevelsLevelUpModalViewedProto> {
        /**
         * A lazily created instance with the level at entry 0 and no count.
         */
        public val defaultInstance: LevelsLevelUpModalViewedProto by lazy { LevelsLevelUpModalViewedProto() }

        public override fun decodeWith(u: MessageDecoder): LevelsLevelUpModalViewedProto =
            LevelsLevelUpModalViewedProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<LevelsLevelUpModalViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.LevelsLevelUpModalViewedProto",
                messageClass = LevelsLevelUpModalViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noomcoin_level",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = NoomcoinEnumsProto.Level
                        ),
                        value = LevelsLevelUpModalViewedProto::noomcoinLevel,
                        jsonName = "noomcoinLevel"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "noomcoin_count",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        value = LevelsLevelUpModalViewedProto::noomcoinCount,
                        jsonName = "noomcoinCount"
                    )
                )
            )
    }
}
