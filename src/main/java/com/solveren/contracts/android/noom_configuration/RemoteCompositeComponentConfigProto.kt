/*
 * Describes a composite of remote component configs as a pbandk protobuf message: an ordered list
 * of child component configs, a layout axis enum and optional insets. Decoding enters through the
 * companion's decodeWith, and the descriptor ties each property to its wire field number and JSON
 * name. Fields the schema does not list are carried in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
public data class RemoteCompositeComponentConfigProto(
    val components: List<RemoteComponentConfigProto> =
        emptyList(),
    val axis: RemoteComponentAxisProto.Value = RemoteComponentAxisProto.Value.fromValue(0),
    val insets: RemoteComponentSpacingProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and narrows the result to this message type instead of the plain
     * Message.
     */
    public override operator fun plus(other: pbandk.Message?): RemoteCompositeComponentConfigProto =
        protoMergeImpl(other)

    /**
     * Computed once on first access and then cached. This holds because every constructor property
     * is a val, so the size cannot change after construction, and copy() produces a new instance
     * with its own lazy size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        pbandk.Message.Companion<RemoteCompositeComponentConfigProto> {
        /**
         * Hands the decoder straight to decodeWithImpl, which builds the instance.
         */
        public override fun decodeWith(u: pbandk.MessageDecoder):
            RemoteCompositeComponentConfigProto = RemoteCompositeComponentConfigProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 3 are the wire tags, so renumbering a field breaks data encoded under the
         * old number. The property references let the runtime read each field from an instance.
         */
        public override val descriptor: pbandk.MessageDescriptor<RemoteCompositeComponentConfigProto> =
            pbandk.MessageDescriptor(
                fullName =
                    "noom_contracts.noom_configuration.RemoteCompositeComponentConfigProto",
                messageClass = RemoteCompositeComponentConfigProto::class, messageCompanion =
                this, fields =
                listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "components",
                        number = 1, type =
                        pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion =
                        RemoteComponentConfigProto.Companion)), jsonName = "components",
                        value = RemoteCompositeComponentConfigProto::components
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor, name = "axis", number =
                        2, type =
                        pbandk.FieldDescriptor.Type.Enum(enumCompanion =
                        RemoteComponentAxisProto.Value.Companion), jsonName = "axis", value
                        = RemoteCompositeComponentConfigProto::axis
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insets", number = 3, type =
                        pbandk.FieldDescriptor.Type.Message(messageCompanion =
                        RemoteComponentSpacingProto.Companion), jsonName = "insets", value =
                        RemoteCompositeComponentConfigProto::insets
                    )
                )
            )

        /**
         * Built on first use with every default: empty components, the axis constant for value 0,
         * null insets and no unknown fields.
         */
        public val defaultInstance: RemoteCompositeComponentConfigProto
                by lazy {
            RemoteCompositeComponentConfigProto()
        }
    }
}
