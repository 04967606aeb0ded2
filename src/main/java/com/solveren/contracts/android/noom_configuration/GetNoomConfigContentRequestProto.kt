/*
 * Defines a protobuf request message that carries one string, configName, as field 1, for use with
 * pbandk's generic Message code. The companion's descriptor tells the library how to encode the
 * string and what to call it in JSON. decodeWith builds an instance from a MessageDecoder, and
 * plus merges another message into this one.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetNoomConfigContentRequestProto(
    val configName: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): GetNoomConfigContentRequestProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<GetNoomConfigContentRequestProto>
        get() = Companion.descriptor

    /**
     * The size is cached after the first read. Calling copy() gives a new instance with its own
     * lazy value, so a cached size never goes stale.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetNoomConfigContentRequestProto> {
        /**
         * The proto field is named config_name, but jsonName is configName, so JSON input and
         * output use the camelCase key.
         */
        public override val descriptor: MessageDescriptor<GetNoomConfigContentRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.noom_configuration.GetNoomConfigContentRequestProto",
                messageCompanion = this@Companion,
                messageClass = GetNoomConfigContentRequestProto::class,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "config_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "configName",
                        value = GetNoomConfigContentRequestProto::configName
                    )
                )
            )

        public val defaultInstance: GetNoomConfigContentRequestProto by lazy {
            // configName defaults to an empty string, so the default instance holds an empty
            // string rather than null.
            GetNoomConfigContentRequestProto()
        }

        public override fun decodeWith(u: MessageDecoder): GetNoomConfigContentRequestProto =
            decodeWithImpl(u)
    }
}
