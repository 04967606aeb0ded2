/*
 * Defines an immutable protobuf message whose only field, number 1, holds an optional nested
 * ExperimentBlobProto result, alongside unknown fields kept from decoding. The result is nullable,
 * so a missing result differs from an empty one. The companion descriptor links the field to
 * ExperimentBlobProto's companion, which the runtime uses to decode the nested message bytes.
 */
package com.solveren.contracts.android.backend.experiments

@pbandk.Export
data class MigrateUserToNx1BaselineResponseProto(
    val result: com.solveren.contracts.android.backend.experiments.intervention.ExperimentBlobProto? = null,
    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new instance produced by protoMergeImpl and leaves both inputs unchanged.
     */
    override operator fun plus(other: pbandk.Message?): MigrateUserToNx1BaselineResponseProto = protoMergeImpl(other)
    /**
     * Cached on first read; this is correct only because no property can change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<MigrateUserToNx1BaselineResponseProto> get() = Companion.descriptor
    companion object : pbandk.Message.Companion<MigrateUserToNx1BaselineResponseProto> {
        /**
         * The default has result = null, so code that reads result on this instance must handle
         * null.
         */
        val defaultInstance: MigrateUserToNx1BaselineResponseProto by lazy { MigrateUserToNx1BaselineResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MigrateUserToNx1BaselineResponseProto = decodeWithImpl(u)
        /**
         * The field type names a message companion rather than a primitive, and the nullable
         * property is what records whether the field was present.
         */
        override val descriptor: pbandk.MessageDescriptor<MigrateUserToNx1BaselineResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.MigrateUserToNx1BaselineResponseProto",
                messageClass = MigrateUserToNx1BaselineResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.backend.experiments.intervention.ExperimentBlobProto.Companion
                        ),
                        jsonName = "result",
                        value = MigrateUserToNx1BaselineResponseProto::result
                    )
                )
            )
    }
}
