/*
 * Decodes and merges a protobuf message built with pbandk that holds three nested messages (meal
 * plan, workout plan, branding) and a Timestamp. Each decoder starts every field at null, lets the
 * MessageDecoder report fields by number into those locals, then builds the immutable message with
 * the returned unknown fields attached. The merge functions combine two instances of the same
 * type: nested messages merge recursively, scalar fields take the other instance's value when it
 * is set, and unknown fields are joined. The orDefault helpers replace a null reference with the
 * type's defaultInstance, so callers can read fields without null checks.
 */
package com.solveren.contracts.android.usermodel.experiments


@pbandk.Export
@pbandk.JsName("orDefaultSxen595NativeMealPlansProto")
public fun Sxen595NativeMealPlansProto?.orDefault(): Sxen595NativeMealPlansProto = this ?: Sxen595NativeMealPlansProto.defaultInstance

/**
 * readMessage calls the lambda once for each field it reads. Because each branch simply assigns, a
 * field number that appears twice ends up holding the last value passed. Any field that is never
 * seen stays null, which the constructor treats as absent.
 */
internal fun Sxen595NativeMealPlansProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Sxen595NativeMealPlansProto {
    var mealPlan: com.solveren.contracts.android.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumMealPlan? = null
    var workoutPlan: com.solveren.contracts.android.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumWorkoutPlan? = null
    var branding: com.solveren.contracts.android.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumBranding? = null
    var purchasedOn: pbandk.wkt.Timestamp? = null
    
    val unknownFields = u.readMessage(Sxen595NativeMealPlansProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each cast relies on the companion's field descriptors giving the decoder the
            // matching type for that number, and a mismatch would throw ClassCastException. The
            // when has no else branch, so field numbers not listed here are ignored by this
            // lambda.
            1 -> mealPlan = fieldValue as com.solveren.contracts.android.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumMealPlan?
            2 -> workoutPlan = fieldValue as com.solveren.contracts.android.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumWorkoutPlan?
            3 -> branding = fieldValue as com.solveren.contracts.android.usermodel.experiments.Sxen595NativeMealPlansProto.PremiumBranding?
            4 -> purchasedOn = fieldValue as pbandk.wkt.Timestamp?
        }
    }
    
    // The arguments are positional, so their order must match the constructor's parameter order.
    return Sxen595NativeMealPlansProto(mealPlan, workoutPlan, branding, purchasedOn, unknownFields)
}

/**
 * This helper and the two below follow the same pattern as the top-level orDefault, one for each
 * nested message type.
 */
@pbandk.Export
@pbandk.JsName("orDefaultSxen595NativeMealPlansProtoPremiumMealPlan")
public fun Sxen595NativeMealPlansProto.PremiumMealPlan?.orDefault(): Sxen595NativeMealPlansProto.PremiumMealPlan = this ?: Sxen595NativeMealPlansProto.PremiumMealPlan.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultSxen595NativeMealPlansProtoPremiumWorkoutPlan")
public fun Sxen595NativeMealPlansProto.PremiumWorkoutPlan?.orDefault(): Sxen595NativeMealPlansProto.PremiumWorkoutPlan = this ?: Sxen595NativeMealPlansProto.PremiumWorkoutPlan.defaultInstance

@pbandk.Export
@pbandk.JsName("orDefaultSxen595NativeMealPlansProtoPremiumBranding")
public fun Sxen595NativeMealPlansProto.PremiumBranding?.orDefault(): Sxen595NativeMealPlansProto.PremiumBranding = this ?: Sxen595NativeMealPlansProto.PremiumBranding.defaultInstance

/**
 * Uses the same collect-then-construct pattern as the top-level decoder. A null Boolean or String
 * here means the field was absent from the input, which is different from false or an empty
 * string.
 */
internal fun Sxen595NativeMealPlansProto.PremiumMealPlan.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Sxen595NativeMealPlansProto.PremiumMealPlan {
    var active: Boolean? = null
    var completedSurvey: Boolean? = null
    var slug: String? = null
    var locale: String? = null
    
    val unknownFields = u.readMessage(Sxen595NativeMealPlansProto.PremiumMealPlan) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> active = fieldValue as Boolean?
            2 -> completedSurvey = fieldValue as Boolean?
            3 -> slug = fieldValue as String?
            4 -> locale = fieldValue as String?
        }
    }
    
    return Sxen595NativeMealPlansProto.PremiumMealPlan(active, completedSurvey, slug, locale, unknownFields)
}

/**
 * Field 3 is a Boolean and field 4 a String, so these are not interchangeable with the meal plan's
 * fields 3 and 4 despite the shared layout.
 */
internal fun Sxen595NativeMealPlansProto.PremiumWorkoutPlan.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Sxen595NativeMealPlansProto.PremiumWorkoutPlan {
    var active: Boolean? = null
    var completedSurvey: Boolean? = null
    var eligible: Boolean? = null
    var url: String? = null
    
    val unknownFields = u.readMessage(Sxen595NativeMealPlansProto.PremiumWorkoutPlan) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> active = fieldValue as Boolean?
            2 -> completedSurvey = fieldValue as Boolean?
            3 -> eligible = fieldValue as Boolean?
            4 -> url = fieldValue as String?
        }
    }
    
    return Sxen595NativeMealPlansProto.PremiumWorkoutPlan(active, completedSurvey, eligible, url, unknownFields)
}

/**
 * Has a single field, and the decoding works like the decoders above.
 */
internal fun Sxen595NativeMealPlansProto.PremiumBranding.Companion.decodeWithImpl(u: pbandk.MessageDecoder): Sxen595NativeMealPlansProto.PremiumBranding {
    var active: Boolean? = null
    
    val unknownFields = u.readMessage(Sxen595NativeMealPlansProto.PremiumBranding) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> active = fieldValue as Boolean?
        }
    }
    
    return Sxen595NativeMealPlansProto.PremiumBranding(active, unknownFields)
}

/**
 * If other is null or of another type, this is returned unchanged. Each nested field is merged
 * with plus when this side has one. Otherwise other's value is taken, so when this.mealPlan is
 * null and other.mealPlan is X, the result holds X.
 */
internal fun Sxen595NativeMealPlansProto.protoMergeImpl(other: pbandk.Message?): Sxen595NativeMealPlansProto {
    if (other !is Sxen595NativeMealPlansProto) return this
    
    return Sxen595NativeMealPlansProto(
        mealPlan = mealPlan?.plus(other.mealPlan) ?: other.mealPlan,
        workoutPlan = workoutPlan?.plus(other.workoutPlan) ?: other.workoutPlan,
        branding = branding?.plus(other.branding) ?: other.branding,
        purchasedOn = purchasedOn?.plus(other.purchasedOn) ?: other.purchasedOn,
        unknownFields = unknownFields + other.unknownFields
    )
}

/**
 * Scalars are taken from other unless they are null. For example, this active=true, slug="a"
 * merged with other active=false, slug=null gives active=false, slug="a". Unknown fields are
 * combined with this side on the left of the plus.
 */
internal fun Sxen595NativeMealPlansProto.PremiumMealPlan.protoMergeImpl(other: pbandk.Message?): Sxen595NativeMealPlansProto.PremiumMealPlan {
    if (other !is Sxen595NativeMealPlansProto.PremiumMealPlan) return this
    
    return Sxen595NativeMealPlansProto.PremiumMealPlan(
        active = other.active ?: active,
        completedSurvey = other.completedSurvey ?: completedSurvey,
        slug = other.slug ?: slug,
        locale = other.locale ?: locale,
        unknownFields = unknownFields + other.unknownFields
    )
}

/**
 * Uses the same rule: each of other's non-null fields replaces this one's, and its null fields
 * keep this side's values.
 */
internal fun Sxen595NativeMealPlansProto.PremiumWorkoutPlan.protoMergeImpl(other: pbandk.Message?): Sxen595NativeMealPlansProto.PremiumWorkoutPlan {
    if (other !is Sxen595NativeMealPlansProto.PremiumWorkoutPlan) return this
    
    return Sxen595NativeMealPlansProto.PremiumWorkoutPlan(
        active = other.active ?: active,
        completedSurvey = other.completedSurvey ?: completedSurvey,
        eligible = other.eligible ?: eligible,
        url = other.url ?: url,
        unknownFields = unknownFields + other.unknownFields
    )
}

/**
 * Only active can change. A null active in other keeps this side's value.
 */
internal fun Sxen595NativeMealPlansProto.PremiumBranding.protoMergeImpl(other: pbandk.Message?): Sxen595NativeMealPlansProto.PremiumBranding {
    if (other !is Sxen595NativeMealPlansProto.PremiumBranding) return this
    
    return Sxen595NativeMealPlansProto.PremiumBranding(
        active = other.active ?: active,
        unknownFields = unknownFields + other.unknownFields
    )
}
