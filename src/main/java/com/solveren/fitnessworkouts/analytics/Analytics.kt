/*
 * Maps an opened deep-link Uri to one of the Zumba analytics buttons, then builds the
 * button-tapped event for a given screen. buttonName picks the button; tappedOn and tappedProtoOn
 * wrap a Button and a source screen name into the event proto.
 */
package com.solveren.fitnessworkouts.analytics

import android.net.Uri
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.fitnessworkouts.data.isZumbaAd
import com.solveren.fitnessworkouts.data.isZumbaClass
import com.solveren.fitnessworkouts.data.openParam

private const val ZUMBA_IN_PERSON_CLASS = "ZumbaInPersonClass"
private const val ZUMBA_LIBRARY = "ZumbaLibrary"
private const val ZUMBA_AD = "ZumbaAd"

/**
 * The checks run in order: the ad check wins over the class check, and openParam is consulted only
 * when both fail. For example, a Uri passing neither check with openParam "ZUMBA_LIBRARY" gives
 * Button.ZumbaLibrary, and any other value gives null.
 */
internal fun Uri.buttonName(): Button? =
    when {
        isZumbaAd() -> Button.ZumbaAd
        isZumbaClass() -> Button.ZumbaInPersonClass
        else -> {
            when (openParam()) {
                "ZUMBA_CLASS" -> Button.ZumbaInPersonClass
                "ZUMBA_LIBRARY" -> Button.ZumbaLibrary
                else -> null
            }
        }
    }

/**
 * Wraps the proto from tappedProtoOn in the ButtonTapped event type, so it reads as
 * `Button.ZumbaAd tappedOn screen`.
 */
internal infix fun Button.tappedOn(
    source: String
) = AppEventProto.EventType.ButtonTapped(tappedProtoOn(source))

/**
 * The button's name becomes the proto's name, and source is sent as the ScreenName button context.
 */
internal infix fun Button.tappedProtoOn(
    source: String
) = ButtonTappedProto(name, buttonContext = ButtonTappedProto.ButtonContext.ScreenName(source))
