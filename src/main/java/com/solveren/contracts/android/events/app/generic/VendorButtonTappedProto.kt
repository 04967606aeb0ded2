/*
 * Defines an immutable message holding two plain strings and an optional screen name kept in a
 * one-of context. The companion's descriptor maps field numbers 1 to 3 onto the properties, and
 * the pbandk runtime reads it for encoding, size and JSON. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl in the sibling file. Field 3 is read back through screenName,
 * so a missing context shows up as null rather than as an empty string.
 */
package com.solveren.contracts.android.events.app.generic

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class VendorButtonTappedProto(
    val buttonName: String = "",
    val vendorName: String = "",
    val buttonContext: ButtonContext<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Null whenever buttonContext is null; since ScreenName is the only ButtonContext subclass,
     * any non-null context yields its string, even an empty one.
     */
    val screenName: String? get() = (buttonContext as? ButtonContext.ScreenName)?.value
    /**
     * A null argument or a message of another type leaves this instance unchanged, as
     * protoMergeImpl shows.
     */
    override operator fun plus(other: Message?): VendorButtonTappedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<VendorButtonTappedProto> get() = VendorButtonTappedProto.descriptor
    /**
     * Cached on first access, so later calls return the stored size without recomputing it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class ButtonContext<V>(value: V) : Message.OneOf<V>(value) {
        class ScreenName(screenName: String = "") : ButtonContext<String>(screenName)
    }

    companion object : Message.Companion<VendorButtonTappedProto> {
        /**
         * Built once with every field at its default; orDefault hands out this shared instance in
         * place of null.
         */
        val defaultInstance by lazy { VendorButtonTappedProto() }
        override fun decodeWith(u: MessageDecoder): VendorButtonTappedProto = decodeWithImpl(u)

        /**
         * Field 3 has hasPresence = true and reads through screenName, so null marks an absent
         * context apart from an empty screen name, while fields 1 and 2 lack presence and treat an
         * empty string as unset.
         */
        override val descriptor: MessageDescriptor<VendorButtonTappedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.generic.VendorButtonTappedProto",
            messageClass = VendorButtonTappedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "button_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "buttonName",
                    value = VendorButtonTappedProto::buttonName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "vendor_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "vendorName",
                    value = VendorButtonTappedProto::vendorName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "screen_name",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "screenName",
                    value = VendorButtonTappedProto::screenName,
                    oneofMember = true
                )
            )
        )
    }
}
