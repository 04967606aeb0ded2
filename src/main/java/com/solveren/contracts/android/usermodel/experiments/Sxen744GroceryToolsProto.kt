/*
 * Declares a one-field message holding a nullable boolean, plus the metadata pbandk needs to
 * encode, decode and merge it. The companion's descriptor ties field number 1 and its JSON name to
 * the active property. decodeWith and plus hand off to decodeWithImpl and protoMergeImpl in the
 * sibling file. Every property is a val, so the lazily computed size and the lazily created
 * default instance are each built at most once and then reused.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export

/**
 * A null active means the field was never set, which is distinct from false. unknownFields keeps,
 * by field number, input fields that this class does not declare.
 */
@Export
public data class Sxen744GroceryToolsProto(
    public val active: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a merged copy, or this when other is null or another message type; the receiver
     * itself is never modified.
     */
    override operator fun plus(other: pbandk.Message?): Sxen744GroceryToolsProto =
            protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<Sxen744GroceryToolsProto>
        get() = Companion.descriptor

    /**
     * Computed once, on first use, by the inherited implementation from the descriptor. Caching
     * the result holds because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<Sxen744GroceryToolsProto> {
        /**
         * messageDescriptor is passed as a property reference rather than a value, because the
         * descriptor is still being built when the field list is created. hasPresence = true lets
         * an unset field be told apart from false, matching the nullable property. The field
         * options carry one extension stored as raw bytes under its own number, which is passed
         * along without being interpreted here.
         */
        override val descriptor:
                pbandk.MessageDescriptor<Sxen744GroceryToolsProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.usermodel.experiments.Sxen744GroceryToolsProto",
                        messageClass = Sxen744GroceryToolsProto::class,
                        messageCompanion = this,
                        fields =
                                listOf(
                                        pbandk.FieldDescriptor(
                                                messageDescriptor = this::descriptor,
                                                name = "active",
                                                number = 1,
                                                type =
                                                        pbandk.FieldDescriptor.Type.Primitive.Bool(
                                                                hasPresence = true
                                                        ),
                                                jsonName = "active",
                                                value = Sxen744GroceryToolsProto::active,
                                                options =
                                                        pbandk.wkt.FieldOptions(
                                                                unknownFields =
                                                                        mapOf(
                                                                                20210608 to
                                                                                        pbandk.UnknownField(
                                                                                                fieldNum =
                                                                                                        20210608,

                                                                                                values =
                                                                                                        listOf(
                                                                                                                pbandk.UnknownField
                                                                                                                        .Value(
                                                                                                                                wireType =
                                                                                                                                        2,

                                                                                                                                rawBytes =
                                                                                                                                        byteArrayOf(
                                                                                                                                                2,
                                                                                                                                                8,
                                                                                                                                                1
                                                                                                                                        )
                                                                                                                        )
                                                                                                )
                                                                                )
                                                                        )
                                                        )
                                        )
                                )
                )

        /**
         * Has every field null and no unknown fields. It is created on first access and shared by
         * orDefault.
         */
        public val defaultInstance: Sxen744GroceryToolsProto by lazy {
            Sxen744GroceryToolsProto()
        }

        /**
         * Delegates to decodeWithImpl, which reads every field before constructing the message.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): Sxen744GroceryToolsProto =
                decodeWithImpl(u)
    }
}
