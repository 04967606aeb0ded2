/*
 * Decodes, merges and null-defaults a tree of pbandk messages: a workout library config holding a
 * promo config and a logging config, with the promo config holding a banner promo and an mrec
 * promo. Each decoder starts every field at its empty value and passes a callback to readMessage
 * that stores fields by number, then builds the message from those locals and the unknown fields
 * that readMessage returns. Each merger uses the incoming message as the base through copy and
 * recurses into nested messages. Optional strings fall back to the receiver's value when the
 * incoming one is null, and unknown fields are concatenated with the receiver's first.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns defaultInstance in place of null, so callers can read fields without null checks. Each
 * JsName gives one of these same-named overloads a distinct exported name.
 */
@Export
@JsName("orDefaultForWorkoutLibraryConfigProto")
public fun WorkoutLibraryConfigProto?.orDefault(): WorkoutLibraryConfigProto =
    this ?: WorkoutLibraryConfigProto.defaultInstance

@Export
@JsName("orDefaultForWorkoutLoggingConfigProto")
public fun WorkoutLibraryConfigProto.WorkoutLoggingConfigProto?.orDefault(): WorkoutLibraryConfigProto.WorkoutLoggingConfigProto =
    this ?: WorkoutLibraryConfigProto.WorkoutLoggingConfigProto.defaultInstance

@Export
@JsName("orDefaultForWorkoutLibraryPromoConfigProto")
public fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto?.orDefault(): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto =
    this ?: WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.defaultInstance

@Export
@JsName("orDefaultForBannerPromo")
public fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo?.orDefault(): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo =
    this ?: WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo.defaultInstance

@Export
@JsName("orDefaultForMrecPromo")
public fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo?.orDefault(): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo =
    this ?: WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo.defaultInstance

/**
 * Both sub-messages stay null when their field is absent, so a null here means the field was not
 * sent.
 */
internal fun WorkoutLibraryConfigProto.Companion.decodeWithImpl(u: MessageDecoder): WorkoutLibraryConfigProto {
    var promo: WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto? = null
    var logging: WorkoutLibraryConfigProto.WorkoutLoggingConfigProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the decoder having already built the nested message for field 1.
            1 -> promo = _fieldValue as WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto
            2 -> logging = _fieldValue as WorkoutLibraryConfigProto.WorkoutLoggingConfigProto
        }
    }

    return WorkoutLibraryConfigProto(promo, logging, unknownFields)
}

/**
 * A null or differently typed plus returns the receiver unchanged. For a nested field, a set
 * receiver value is combined with the incoming one through plus; otherwise the incoming value,
 * which may be null, is taken as is.
 */
internal fun WorkoutLibraryConfigProto.protoMergeImpl(plus: Message?): WorkoutLibraryConfigProto {
    val o = plus as? WorkoutLibraryConfigProto ?: return this
    return o.copy(
        promo = promo?.plus(o.promo) ?: o.promo,
        logging = logging?.plus(o.logging) ?: o.logging,
        unknownFields = unknownFields + o.unknownFields
    )
}

internal fun WorkoutLibraryConfigProto.WorkoutLoggingConfigProto.Companion.decodeWithImpl(
    u: MessageDecoder
): WorkoutLibraryConfigProto.WorkoutLoggingConfigProto {
    // Stays 0f when field 1 is absent.
    var tdee_scaling_factor = 0f

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> tdee_scaling_factor = _fieldValue as Float
        }
    }

    return WorkoutLibraryConfigProto.WorkoutLoggingConfigProto(tdee_scaling_factor, unknownFields)
}

internal fun WorkoutLibraryConfigProto.WorkoutLoggingConfigProto.protoMergeImpl(
    plus: Message?
): WorkoutLibraryConfigProto.WorkoutLoggingConfigProto {
    // Only unknown fields are combined. The scaling factor comes from o, so an incoming 0f
    // replaces a nonzero receiver value.
    val o = plus as? WorkoutLibraryConfigProto.WorkoutLoggingConfigProto ?: return this
    return o.copy(unknownFields = unknownFields + o.unknownFields)
}

internal fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.Companion.decodeWithImpl(
    u: MessageDecoder
): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto {
    var banner: WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo? = null
    var mrec: WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> banner = _fieldValue as WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo
            2 -> mrec = _fieldValue as WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo
        }
    }

    return WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto(banner, mrec, unknownFields)
}

internal fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.protoMergeImpl(
    plus: Message?
): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto {
    // Uses the same nested-merge rule as the root message, applied to banner and mrec.
    val o = plus as? WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto ?: return this
    return o.copy(
        banner = banner?.plus(o.banner) ?: o.banner,
        mrec = mrec?.plus(o.mrec) ?: o.mrec,
        unknownFields = unknownFields + o.unknownFields
    )
}

internal fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo.Companion.decodeWithImpl(
    u: MessageDecoder
): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo {
    // image_url is non-null with an empty default. destination_url starts null, which lets the
    // merge tell a missing value from a sent one.
    var image_url = ""
    var destination_url: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> image_url = _fieldValue as String
            2 -> destination_url = _fieldValue as String
        }
    }

    return WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo(image_url, destination_url, unknownFields)
}

internal fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo.protoMergeImpl(
    plus: Message?
): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo {
    val o = plus as? WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.BannerPromo ?: return this
    // image URL is taken from o. For example, a receiver with destinationUrl "x" merged with an o
    // whose destinationUrl is null keeps "x". If o has "y", the result is "y".
    return o.copy(
        destinationUrl = o.destinationUrl ?: destinationUrl,
        unknownFields = unknownFields + o.unknownFields
    )
}

internal fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo.Companion.decodeWithImpl(
    u: MessageDecoder
): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo {
    // priority defaults to 0, and the four strings stay null unless their fields 2 to 5 appear.
    var priority = 0
    var destination_url: String? = null
    var text: String? = null
    var button_text: String? = null
    var image_url: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> priority = _fieldValue as Int
            2 -> destination_url = _fieldValue as String
            3 -> text = _fieldValue as String
            4 -> button_text = _fieldValue as String
            5 -> image_url = _fieldValue as String
        }
    }

    return WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo(
        priority, destination_url, text, button_text, image_url, unknownFields
    )
}

internal fun WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo.protoMergeImpl(
    plus: Message?
): WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo {
    val o = plus as? WorkoutLibraryConfigProto.WorkoutLibraryPromoConfigProto.MrecPromo ?: return this
    // Each nullable string keeps the receiver's value only when o's is null. priority always comes
    // from o, even when it is 0.
    return o.copy(
        destinationUrl = o.destinationUrl ?: destinationUrl,
        text = o.text ?: text,
        buttonText = o.buttonText ?: buttonText,
        imageUrl = o.imageUrl ?: imageUrl,
        unknownFields = unknownFields + o.unknownFields
    )
}
