/*
 * Defines a protobuf message for a carousel call-to-action tap, with four optional fields, plus
 * its decoding and merging logic on the pbandk runtime. The companion's descriptor maps each
 * property to a field number, wire type and JSON name. decodeWithImpl reads fields by number into
 * locals and builds one instance, keeping unrecognized fields in unknownFields. The plus operator
 * delegates to protoMergeImpl. All four fields have explicit presence, so null means the field was
 * absent rather than set to a default.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

@Export
data class BuyflowCarouselCTATappedProto(
    val buttonName: String? = null,
    val carouselName: String? = null,
    val pageId: String? = null,
    val toSlideNumber: Double? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges through protoMergeImpl; a null argument or a message of another type returns this
     * unchanged.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and cached, which holds only because every property is a val and
     * cannot change later.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<BuyflowCarouselCTATappedProto> {
        /**
         * All fields null and no unknown fields; built on first use.
         */
        val defaultInstance by lazy { BuyflowCarouselCTATappedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = BuyflowCarouselCTATappedProto.decodeWithImpl(u)

        /**
         * Field numbers and types here must match the branches in decodeWithImpl, since the
         * decoder passes values by number and the casts there assume these types.
         */
        override val descriptor: pbandk.MessageDescriptor<BuyflowCarouselCTATappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowCarouselCTATappedProto",
                messageClass = BuyflowCarouselCTATappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "button_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "buttonName",
                        value = BuyflowCarouselCTATappedProto::buttonName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "carousel_name",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "carouselName",
                        value = BuyflowCarouselCTATappedProto::carouselName
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_id",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = BuyflowCarouselCTATappedProto::pageId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "to_slide_number",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "toSlideNumber",
                        value = BuyflowCarouselCTATappedProto::toSlideNumber
                    )
                )
            )
    }
}

internal fun BuyflowCarouselCTATappedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BuyflowCarouselCTATappedProto {
    var buttonName: String? = null
    var carouselName: String? = null
    var pageId: String? = null
    var toSlideNumber: Double? = null

    // The lambda runs once per recognized field in wire order, so a repeated field number keeps
    // its last value; the returned map holds fields not in the descriptor.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> buttonName = _fieldValue as String
            2 -> carouselName = _fieldValue as String
            3 -> pageId = _fieldValue as String
            4 -> toSlideNumber = _fieldValue as Double
        }
    }

    return BuyflowCarouselCTATappedProto(buttonName = buttonName, carouselName = carouselName, pageId = pageId, toSlideNumber = toSlideNumber, unknownFields = unknownFields)
}

/**
 * The other message's non-null fields win. For example, this with pageId "a" and toSlideNumber 2.0
 * merged with other with pageId null and toSlideNumber 3.0 gives pageId "a" and toSlideNumber 3.0.
 * On a shared key, the other's unknown fields replace this one's.
 */
internal fun BuyflowCarouselCTATappedProto.protoMergeImpl(plus: pbandk.Message?): BuyflowCarouselCTATappedProto = (plus as? BuyflowCarouselCTATappedProto)?.let {
    it.copy(
        buttonName = it.buttonName ?: buttonName,
        carouselName = it.carouselName ?: carouselName,
        pageId = it.pageId ?: pageId,
        toSlideNumber = it.toSlideNumber ?: toSlideNumber,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
