/*
 * Defines a pbandk protobuf message that holds a map from string keys to int32 weights, along with
 * the nested entry message that carries each key/value pair. The outer descriptor declares field 1
 * as a map whose key and value types match the entry's fields 1 and 2. Each companion object
 * serves as the message's factory: it holds the descriptor, a lazily built default instance and
 * decodeWith. Merging goes through plus.
 */
package com.solveren.contracts.android.noom_configuration.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class VendorWeightsProto(
    val vendorWeights: Map<String, Int> = emptyMap(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
) : Message {

    /**
     * Merging is delegated to protoMergeImpl and yields a VendorWeightsProto. Because every
     * property is a val, this instance itself is never reassigned.
     */
    override operator fun plus(other: Message?): VendorWeightsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<VendorWeightsProto> get() = Companion.descriptor

    /**
     * The encoded size is worked out by the superclass on first read and then cached for this
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<VendorWeightsProto> {

        /**
         * The empty instance is created once, on first access, and then shared.
         */
        val defaultInstance: VendorWeightsProto by lazy { VendorWeightsProto() }

        /**
         * Each field descriptor points back to this descriptor through a property reference,
         * this@Companion::descriptor, rather than a value, because the descriptor is still being
         * built when the field list is assembled.
         */
        override val descriptor: MessageDescriptor<VendorWeightsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.healthcare.VendorWeightsProto",
                messageClass = VendorWeightsProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // This is the single map field, number 1, named vendorWeights in JSON. Its
                    // String key and Int32 value types line up with the entry message's key and
                    // value fields.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "vendor_weights",
                            number = 1,
                            type = FieldDescriptor.Type.Map<String, Int>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Primitive.Int32()
                            ),
                            jsonName = "vendorWeights",
                            value = VendorWeightsProto::vendorWeights
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder): VendorWeightsProto = VendorWeightsProto.decodeWithImpl(u)
    }

    /**
     * Implementing Map.Entry lets a decoded pair expose key and value directly, the way a map
     * entry does.
     */
    data class VendorWeightsEntry(
        override val key: String = "",
        override val value: Int = 0,
        override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf()
    ) : Message, Map.Entry<String, Int> {

        override operator fun plus(other: Message?): VendorWeightsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<VendorWeightsEntry> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<VendorWeightsEntry> {

            val defaultInstance: VendorWeightsEntry by lazy { VendorWeightsEntry() }

            override val descriptor: MessageDescriptor<VendorWeightsEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.healthcare.VendorWeightsProto.VendorWeightsEntry",
                    messageClass = VendorWeightsEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Field 1 holds the map key and must stay a String to match the outer
                        // map's keyType.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = VendorWeightsEntry::key
                            )
                        )
                        // Field 2 holds the weight as Int32, matching the outer map's valueType.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "value",
                                value = VendorWeightsEntry::value
                            )
                        )
                    }
                )

            /**
             * Decoding of a single pair is delegated to decodeWithImpl, in the same way as the
             * outer message.
             */
            override fun decodeWith(u: MessageDecoder): VendorWeightsEntry = VendorWeightsEntry.decodeWithImpl(u)
        }
    }
}
