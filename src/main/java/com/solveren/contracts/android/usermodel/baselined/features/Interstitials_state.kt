/*
 * Declares a protobuf message that holds three optional InterstitialDataProto records, plus the
 * decode and merge logic for it and for InterstitialDataProto, using the pbandk runtime. The
 * companion descriptor ties field numbers 1 to 3 to the properties, so generic pbandk code can
 * encode, size and describe the message. Decoding goes through decodeWithImpl, and the plus
 * operator hands off to protoMergeImpl. Merging a nested record calls that record's own plus, so
 * InterstitialDataProto's merge rules apply inside each field. The orDefault helpers turn a null
 * reference into a shared empty instance.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InterstitialStateProto(
    public val successKitIntro: InterstitialDataProto? = null,
    public val communityHint: InterstitialDataProto? = null,
    public val communityIntroAnnouncement: InterstitialDataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): InterstitialStateProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<InterstitialStateProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first access; caching is valid because every property is a
     * val, so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<InterstitialStateProto> {
        override fun decodeWith(u: MessageDecoder): InterstitialStateProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<InterstitialStateProto> =
            MessageDescriptor<InterstitialStateProto>(
                fullName = "noom_contracts.usermodel.baselined.features.InterstitialStateProto",
                messageClass = InterstitialStateProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // The number given here must match the branch in decodeWithImpl that assigns
                    // the same property, or decoded values land in the wrong field.
                    add(
                        FieldDescriptor<InterstitialStateProto, InterstitialDataProto?>(
                            messageDescriptor = this@Companion::descriptor,
                            name = "success_kit_intro",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InterstitialDataProto.Companion
                            ),
                            value = InterstitialStateProto::successKitIntro,
                            jsonName = "successKitIntro"
                        )
                    )
                    add(
                        FieldDescriptor<InterstitialStateProto, InterstitialDataProto?>(
                            messageDescriptor = this@Companion::descriptor,
                            name = "community_hint",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InterstitialDataProto.Companion
                            ),
                            value = InterstitialStateProto::communityHint,
                            jsonName = "communityHint"
                        )
                    )
                    add(
                        FieldDescriptor<InterstitialStateProto, InterstitialDataProto?>(
                            messageDescriptor = this@Companion::descriptor,
                            name = "community_intro_announcement",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = InterstitialDataProto.Companion
                            ),
                            value = InterstitialStateProto::communityIntroAnnouncement,
                            jsonName = "communityIntroAnnouncement"
                        )
                    )
                }
            )

        /**
         * Built lazily and shared, with every field null and no unknown fields, so orDefault
         * returns the same object each time.
         */
        public val defaultInstance: InterstitialStateProto by lazy {
            InterstitialStateProto()
        }
    }
}

/**
 * @see InterstitialStateProto
 */
@Export
@JsName("InterstitialStateProto_orDefault")
public fun InterstitialStateProto?.orDefault(): InterstitialStateProto =
    this ?: InterstitialStateProto.defaultInstance

/**
 * @see InterstitialDataProto
 */
@Export
@JsName("InterstitialDataProto_orDefault")
public fun InterstitialDataProto?.orDefault(): InterstitialDataProto =
    this ?: InterstitialDataProto.defaultInstance

/**
 * Each local starts as null, so a field absent from the input stays null in the result.
 * readMessage calls the lambda with each field it reads and returns the collected unknown fields.
 */
internal fun InterstitialStateProto.Companion.decodeWithImpl(u: MessageDecoder): InterstitialStateProto {
    var successKitIntro: InterstitialDataProto? = null
    var communityHint: InterstitialDataProto? = null
    var communityIntroAnnouncement: InterstitialDataProto? = null

    val unknownFields = u.readMessage(InterstitialStateProto.Companion) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            // The cast relies on the descriptor declaring field 1 as an InterstitialDataProto
            // message.
            1 -> successKitIntro = fieldValue as InterstitialDataProto
            2 -> communityHint = fieldValue as InterstitialDataProto
            3 -> communityIntroAnnouncement = fieldValue as InterstitialDataProto

        }
    }

    return InterstitialStateProto(
        successKitIntro = successKitIntro,
        communityHint = communityHint,
        communityIntroAnnouncement = communityIntroAnnouncement,
        unknownFields = unknownFields
    )
}

/**
 * Returns this unchanged when other is null or is a different message type. For each field, a
 * value held here is merged with the incoming one through its own plus; otherwise the incoming
 * value is taken. Example: this.communityHint = A and other.communityHint = null gives
 * A.plus(null), which returns A. Unknown fields are combined with Map plus, so incoming entries
 * replace same-numbered ones.
 */
internal fun InterstitialStateProto.protoMergeImpl(plus: Message?): InterstitialStateProto = (plus as? InterstitialStateProto)?.let {
    it.copy(
        successKitIntro = successKitIntro?.plus(it.successKitIntro) ?: it.successKitIntro,
        communityHint = communityHint?.plus(it.communityHint) ?: it.communityHint,
        communityIntroAnnouncement = communityIntroAnnouncement?.plus(it.communityIntroAnnouncement) ?: it.communityIntroAnnouncement,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same pattern as the state decoder: a field missing from the input decodes to null rather than to
 * zero or an empty date.
 */
internal fun InterstitialDataProto.Companion.decodeWithImpl(u: MessageDecoder): InterstitialDataProto {
    var lastShownDate: CivilDateProto? = null
    var shownCount: Int? = null

    val unknownFields = u.readMessage(InterstitialDataProto.Companion) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> lastShownDate = fieldValue as CivilDateProto
            2 -> shownCount = fieldValue as Int
        }
    }
    return InterstitialDataProto(
        lastShownDate = lastShownDate,
        shownCount = shownCount,
        unknownFields = unknownFields
    )
}

/**
 * Returns this when other is not an InterstitialDataProto. shownCount takes the incoming value
 * whenever it is set: 3 merged with 5 gives 5, and 3 merged with null keeps 3. lastShownDate is
 * merged through CivilDateProto's plus when this side has one; otherwise the incoming date is
 * used.
 */
internal fun InterstitialDataProto.protoMergeImpl(plus: Message?): InterstitialDataProto = (plus as? InterstitialDataProto)?.let {
    it.copy(
        lastShownDate = lastShownDate?.plus(it.lastShownDate) ?: it.lastShownDate,
        shownCount = it.shownCount ?: this.shownCount,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
