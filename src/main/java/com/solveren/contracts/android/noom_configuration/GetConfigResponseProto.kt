/*
 * Defines the configuration response as a pbandk protobuf message with one optional
 * NoomConfigProto. Its companion holds a single descriptor that maps field 1 to config for both
 * the binary and JSON codecs, and decodeWith goes through that descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
public data class GetConfigResponseProto(
    val config: NoomConfigProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The size is cached on first read. It is fixed once built, because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: pbandk.Message?): GetConfigResponseProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<GetConfigResponseProto>
        get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<GetConfigResponseProto> {
        /**
         * A response whose config is null and which has no unknown fields.
         */
        public val defaultInstance: GetConfigResponseProto by lazy { GetConfigResponseProto() }
        @kotlin.Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<GetConfigResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.GetConfigResponseProto",
                messageClass = GetConfigResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // config uses wire number 1 and takes its JSON name from the field name. It
                    // decodes through NoomConfigProto's companion.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "config",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = NoomConfigProto.Companion as pbandk.Message.Companion<NoomConfigProto>,
                        ),
                        jsonName = "config",
                        value = GetConfigResponseProto::config,
                    )
                }
            )
        /**
         * Delegates to decodeWithImpl; any field numbers other than 1 end up in unknownFields.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetConfigResponseProto = GetConfigResponseProto.decodeWithImpl(u)
    }
}
