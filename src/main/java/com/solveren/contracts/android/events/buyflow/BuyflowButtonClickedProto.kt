/*
 * Defines a pbandk protobuf message recording a button click on a buyflow page, with three
 * optional string fields. The companion's descriptor maps each field to its wire number, JSON name
 * and property getter. decodeWith passes a MessageDecoder to decodeWithImpl, which rebuilds an
 * instance from the values it reads. The plus operator delegates to protoMergeImpl, where set
 * fields of the incoming message override this one's.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Buyflow Button Clicked Event
 * This event tracks when a user clicks a button in a buyflow page
 */
@Export
data class BuyflowButtonClickedProto(
    /** Name of the button that was clicked */
    val buttonName: String? = null,
    /** ID of the page where the button was clicked */
    val pageId: String? = null,
    /** Name of the survey where the button was clicked */
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BuyflowButtonClickedProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached; since every property is a val, the size cannot
     * change afterward.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowButtonClickedProto> {
        /**
         * Built lazily, with all three fields null and no unknown fields.
         */
        val defaultInstance by lazy { BuyflowButtonClickedProto() }

        /**
         * Each field gets the property reference this@Companion::descriptor rather than its value,
         * so fields can point back to a descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<BuyflowButtonClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowButtonClickedProto",
                messageClass = BuyflowButtonClickedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // hasPresence = true pairs with the nullable property: a field missing from
                    // the input stays null instead of becoming an empty string.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "button_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "buttonName",
                            value = BuyflowButtonClickedProto::buttonName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "pageId",
                            value = BuyflowButtonClickedProto::pageId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "surveyName",
                            value = BuyflowButtonClickedProto::surveyName
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder): BuyflowButtonClickedProto = decodeWithImpl(u)
    }
}

internal fun BuyflowButtonClickedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BuyflowButtonClickedProto {
    var buttonName: String? = null
    var pageId: String? = null
    var surveyName: String? = null

    // readMessage calls the lambda for each field it reads and returns the unknown fields it
    // collects. If a number appears twice, the later value overwrites the earlier one, so with
    // button_name "a" then "b" the result is "b".
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> buttonName = _fieldValue as String
            2 -> pageId = _fieldValue as String
            3 -> surveyName = _fieldValue as String
        }
    }

    return BuyflowButtonClickedProto(buttonName = buttonName, pageId = pageId, surveyName = surveyName, unknownFields = unknownFields)
}

/**
 * A null argument or one of another message type returns this unchanged. Otherwise each field of
 * the argument wins when non-null: merging buttonName "a" with an argument holding null keeps "a",
 * and an argument holding "b" gives "b". In unknownFields, entries from the argument replace this
 * message's entries that have the same field number.
 */
internal fun BuyflowButtonClickedProto.protoMergeImpl(plus: pbandk.Message?): BuyflowButtonClickedProto = (plus as? BuyflowButtonClickedProto)?.let {
    it.copy(
        buttonName = it.buttonName ?: buttonName,
        pageId = it.pageId ?: pageId,
        surveyName = it.surveyName ?: surveyName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
