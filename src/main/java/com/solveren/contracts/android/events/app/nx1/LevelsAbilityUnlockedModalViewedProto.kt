/*
 * Defines an immutable protobuf message for pbandk with a single enum field, level_ability,
 * numbered 1. The companion's descriptor maps that property to its field number, enum type and
 * JSON name. decodeWith hands decoding off to decodeWithImpl, and plus hands merging off to
 * protoMergeImpl. The encoded size is worked out once per instance and then reused, which holds
 * because every property is a val.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class LevelsAbilityUnlockedModalViewedProto(
    public val levelAbility: NX1EnumsProto.LevelAbility = NX1EnumsProto.LevelAbility.fromValue(0),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Runs Message's own size computation on first read and caches the result. A copy() builds a
     * new instance, so it starts with a fresh cache.
     */
    private val protoSizeLazy by lazy {
        super.protoSize
    }

    public override operator fun plus(other: Message?): LevelsAbilityUnlockedModalViewedProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<LevelsAbilityUnlockedModalViewedProto>
        get() = Companion.descriptor

    public override val protoSize: Int
        get() = protoSizeLazy

    public companion object : Message.Companion<LevelsAbilityUnlockedModalViewedProto> {
        /**
         * A lazily built shared instance with every field at its default.
         */
        public val defaultInstance: LevelsAbilityUnlockedModalViewedProto by lazy { LevelsAbilityUnlockedModalViewedProto() }

        public override fun decodeWith(u: MessageDecoder): LevelsAbilityUnlockedModalViewedProto =
            LevelsAbilityUnlockedModalViewedProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<LevelsAbilityUnlockedModalViewedProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.app.nx1.LevelsAbilityUnlockedModalViewedProto",
                messageClass = LevelsAbilityUnlockedModalViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "level_ability",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = NX1EnumsProto.LevelAbility
                        ),
                        value =
                            LevelsAbilityUnlockedModalViewedProto::levelAbility,
                        jsonName = "levelAbility"
                    )
                )
            )
    }
}
