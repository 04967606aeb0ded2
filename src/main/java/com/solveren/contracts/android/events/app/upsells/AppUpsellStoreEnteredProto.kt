/*
 * Defines a protobuf message, built on pbandk, that carries one 32-bit integer counting days since
 * program start. Encoding, decoding and merging run through the companion's descriptor, whose
 * single field descriptor maps wire field 1 to that property.
 */
package com.solveren.contracts.android.events.app.upsells

@pbandk.Export
public data class AppUpsellStoreEnteredProto(
    val daysSinceProgramStart: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {
    override operator fun plus(other: pbandk.Message?): AppUpsellStoreEnteredProto = protoMergeImpl(other)
    /**
     * Computed on first read and then reused; the fields are read-only, so the cached size stays
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<AppUpsellStoreEnteredProto> get() = Companion.descriptor
    public companion object : pbandk.Message.Companion<AppUpsellStoreEnteredProto> {
        public val defaultInstance: AppUpsellStoreEnteredProto by lazy { AppUpsellStoreEnteredProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): AppUpsellStoreEnteredProto = decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<AppUpsellStoreEnteredProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.upsells.AppUpsellStoreEnteredProto",
                messageClass = AppUpsellStoreEnteredProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "days_since_program_start",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "daysSinceProgramStart",
                            value = AppUpsellStoreEnteredProto::daysSinceProgramStart
                        )
                    )
                }
            )
    }
}
