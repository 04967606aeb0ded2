/*
 * Declares the Mealbot configuration message, which has an optional greetAfterDuration (a
 * well-known Duration message) and an optional mlModelVersion string. Both fields are nullable so
 * that a field left unset stays distinct from one that was set. The companion's descriptor maps
 * field numbers 1 and 2 for the pbandk runtime. Decoding and merging are delegated to the
 * extension functions decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

@pbandk.Export
@kotlin.Suppress("UNCHECKED_CAST", "USELESS_CAST")
data class MealbotConfigProto(
    val greetAfterDuration: pbandk.wkt.Duration? = null,
    val mlModelVersion: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<MealbotConfigProto> {
        /**
         * Both fields are null; orDefault returns this instance when its receiver is null.
         */
        val defaultInstance: MealbotConfigProto by lazy { MealbotConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MealbotConfigProto = MealbotConfigProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<MealbotConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.MealbotConfigProto",
            messageClass = MealbotConfigProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ml_model_version",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "mlModelVersion",
                        value = MealbotConfigProto::mlModelVersion
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "greet_after_duration",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = pbandk.wkt.Duration.Companion),
                        jsonName = "greetAfterDuration",
                        value = MealbotConfigProto::greetAfterDuration
                    )
                )
            }
        )
    }

    override fun plus(other: pbandk.Message?): MealbotConfigProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<MealbotConfigProto>
        get() = MealbotConfigProto.descriptor
    /**
     * The size is computed once on first read and reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
