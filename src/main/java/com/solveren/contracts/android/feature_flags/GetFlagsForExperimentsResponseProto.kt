/*
 * Holds a protobuf response that maps string keys to FlagOverridesProto values, built on pbandk's
 * descriptor model. Each companion's MessageDescriptor lists field numbers, types and JSON names,
 * and pbandk uses it to encode, decode, size and merge instances. On the wire, result is field 1
 * and is written as a series of ResultEntry messages. Each entry carries its key at field 1 and
 * its value at field 2.
 */
package com.solveren.contracts.android.feature_flags

@pbandk.Export
data class GetFlagsForExperimentsResponseProto(
    val result: Map<String, FlagOverridesProto> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates merging with another message to protoMergeImpl, and the result keeps this
     * message's type.
     */
    override operator fun plus(other: pbandk.Message?): GetFlagsForExperimentsResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetFlagsForExperimentsResponseProto>
        get() = Companion.descriptor
    /**
     * The encoded size is computed by pbandk's default on first access and then reused. Caching it
     * holds only because every property is a val and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wire form of one map entry of result, and it doubles as a Map.Entry so it can stand in as a
     * key/value pair. Its value defaults to null when field 2 is absent.
     */
    data class ResultEntry(
        override val key: String = "",
        override val value: FlagOverridesProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message, Map.Entry<String, FlagOverridesProto?> {
        override operator fun plus(other: pbandk.Message?): ResultEntry = protoMergeImpl(other)
        override val descriptor: pbandk.MessageDescriptor<ResultEntry>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ResultEntry> {
            /**
             * The key is a string at field 1 and the value is a FlagOverridesProto at field 2.
             * These numbers must match the schema, or decoding pairs the wrong fields.
             */
            override val descriptor: pbandk.MessageDescriptor<ResultEntry> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.feature_flags.GetFlagsForExperimentsResponseProto.ResultEntry",
                messageClass = ResultEntry::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = ResultEntry::key
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(FlagOverridesProto.Companion),
                        jsonName = "value",
                        value = ResultEntry::value
                    )
                )
            )
            val defaultInstance: ResultEntry by lazy { ResultEntry() }

            override fun decodeWith(u: pbandk.MessageDecoder): ResultEntry = ResultEntry.decodeWithImpl(u)
        }
    }

    companion object : pbandk.Message.Companion<GetFlagsForExperimentsResponseProto> {
        /**
         * Declares result as a map field at number 1, with string keys and FlagOverridesProto
         * values, and the JSON name result.
         */
        override val descriptor: pbandk.MessageDescriptor<GetFlagsForExperimentsResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.feature_flags.GetFlagsForExperimentsResponseProto",
            messageClass = GetFlagsForExperimentsResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "result",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Map(pbandk.FieldDescriptor.Type.Primitive.String(), pbandk.FieldDescriptor.Type.Message(FlagOverridesProto.Companion)),
                    jsonName = "result",
                    value = GetFlagsForExperimentsResponseProto::result
                )
            )
        )
        /**
         * Shared instance with all defaults, so its map is empty. It is created only on first use.
         */
        val defaultInstance: GetFlagsForExperimentsResponseProto by lazy { GetFlagsForExperimentsResponseProto() }

        /**
         * Builds a response by reading fields from the decoder through decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetFlagsForExperimentsResponseProto = GetFlagsForExperimentsResponseProto.decodeWithImpl(u)
    }
}
