/*
 * Defines a protobuf message with one deprecated string field, number 1, alongside any unread wire
 * fields. Decoding and merging go to decodeWithImpl and protoMergeImpl. The companion supplies the
 * shared default instance and the descriptor that pbandk uses to link field 1 to the _repr
 * property.
 */
package com.solveren.contracts.android.lib.time

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Being a data class, two instances with equal _repr and unknownFields compare equal, and copy is
 * available to the merge code.
 */
@Export
public data class LegacyTimestampWithTimezoneProto(
    @property:Deprecated(message = "Field marked deprecated in noom_contracts/lib/time/legacy_timestamp_with_timezone.proto")
    val _repr: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument, or a message of another type, returns this unchanged.
     */
    override operator fun plus(other: Message?): LegacyTimestampWithTimezoneProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which is sound because both
     * constructor properties are vals.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<LegacyTimestampWithTimezoneProto>
        get() = Companion.descriptor

    @Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
    public companion object Companion : Message.Companion<LegacyTimestampWithTimezoneProto> {
        /**
         * Built on first use and shared by every orDefault call on a null receiver.
         */
        val defaultInstance: LegacyTimestampWithTimezoneProto by lazy { LegacyTimestampWithTimezoneProto() }

        override fun decodeWith(u: MessageDecoder): LegacyTimestampWithTimezoneProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LegacyTimestampWithTimezoneProto> =
            MessageDescriptor(
                fullName = "noom_contracts.lib.time.LegacyTimestampWithTimezoneProto",
                messageClass = LegacyTimestampWithTimezoneProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "__repr",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "Repr",
                        value = LegacyTimestampWithTimezoneProto::_repr,
                        options = FieldOptions(deprecated = true)
                    )
                )
            )
    }
}
