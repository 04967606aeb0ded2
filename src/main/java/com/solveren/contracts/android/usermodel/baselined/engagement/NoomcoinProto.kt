/*
 * Defines a protobuf message with an optional level enum and an optional 32-bit count. Both are
 * nullable, so an absent field can be told apart from zero. The companion's descriptor maps field
 * numbers 1 and 2 to these properties. Decoding and merging are handed to package-level helpers,
 * and unknownFields holds any fields the descriptor does not list.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export

@Export
public data class NoomcoinProto(
    public val level: com.solveren.contracts.android.events.app.noomcoin.NoomcoinEnumsProto.Level? = null,
    public val count: Int? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    public override operator fun plus(other: pbandk.Message?): NoomcoinProto = protoMergeImpl(other)
    /**
     * Computed once on first access, which works because every property is a val fixed at
     * construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }
    public override val descriptor: pbandk.MessageDescriptor<NoomcoinProto> get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<NoomcoinProto> {
        /**
         * Built lazily with both fields null and no unknown fields.
         */
        public val defaultInstance: NoomcoinProto by lazy { NoomcoinProto() }
        public override fun decodeWith(u: pbandk.MessageDecoder): NoomcoinProto = decodeWithImpl(u)

        public override val descriptor: pbandk.MessageDescriptor<NoomcoinProto> =
            pbandk.MessageDescriptor(
              fullName = "noom_contracts.usermodel.baselined.engagement.NoomcoinProto",
              messageClass = NoomcoinProto::class,
              messageCompanion = this,
              fields = listOf(
            pbandk.FieldDescriptor(messageDescriptor = this::descriptor,
              name = "level",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.events.app.noomcoin.NoomcoinEnumsProto.Level, hasPresence = true),
              jsonName = "level",
              value = NoomcoinProto::level),
            pbandk.FieldDescriptor(messageDescriptor = this::descriptor,
              name = "count",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
              jsonName = "count",
              value = NoomcoinProto::count)
              )
            )

    }
}
