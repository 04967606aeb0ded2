/*
 * Represents the three forms a plateau upsell screen can take: an ad, a bottom sheet or a resource
 * list. Each form has a secondary constructor that builds it from its network fragment. The
 * constructors wrap a string field in StringValue and an image URL in ImageValue only when it is
 * present, and otherwise leave the field null. The exception is each resource item's title, which
 * falls back to an empty string.
 */
package com.solveren.upsell.ads.plateau

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.upsell.ads.fragment.PlateauAdFragment
import com.solveren.upsell.ads.fragment.PlateauBottomFragment
import com.solveren.upsell.ads.fragment.PlateauButton
import com.solveren.upsell.ads.fragment.PlateauResourcesFragment
import java.time.LocalDate

sealed interface PlateauUpsellScreenContent {
    data class PlateauAd(
        val heading: StringValue?,
        val title: StringValue?,
        val image: ImageValue?,
        val text: StringValue?,
        val buttonLeft: PlateauButton?,
        val buttonRight: PlateauButton?,
        val targetWeight: Measurement<Mass>?,
        val targetDate: LocalDate?,
    ) : PlateauUpsellScreenContent {
        constructor(fragment: PlateauAdFragment) : this(
            heading = fragment.heading?.let { StringValue.of(it) },
            title = fragment.title?.let { StringValue.of(it) },
            image = fragment.imageUrl?.asImage(),
            text = fragment.text?.let { StringValue.of(it) },
            buttonLeft = fragment.buttonLeft?.plateauButton,
            buttonRight = fragment.buttonRight?.plateauButton,
            targetWeight = fragment.medWeightInKg?.let { Measurement(it.toDouble(), Mass.Kilograms) },
            targetDate = fragment.medWeightDate,
        )
    }

    data class BottomSheet(
        val title: StringValue?,
        val text: StringValue?,
        val button1: PlateauButton?,
        val button2: PlateauButton?,
    ) : PlateauUpsellScreenContent {
        /**
         * buttonFirst and buttonSecond map to button1 and button2 in that order.
         */
        constructor(sheet: PlateauBottomFragment) : this(
            title = sheet.title?.let { StringValue.of(it) },
            text = sheet.text?.let { StringValue.of(it) },
            button1 = sheet.buttonFirst?.plateauButton,
            button2 = sheet.buttonSecond?.plateauButton,
        )
    }

    data class Resources(
        val title: StringValue?,
        val subtitle: StringValue?,
        val resources: List<PlateauResource>,
    ) : PlateauUpsellScreenContent {
        constructor(fragment: PlateauResourcesFragment) : this(
            title = fragment.title?.let { StringValue.of(it) },
            subtitle = fragment.subtitle?.let { StringValue.of(it) },
            resources = fragment.resources.map {
                // The map keeps the fragment's resource order. Each item's title is never null: a
                // missing title becomes StringValue.of(""). The button is read directly from the
                // item, and the image stays optional.
                PlateauResource(
                    StringValue.of(it.title ?: ""),
                    it.button.plateauButton,
                    it.imageUrl?.asImage()

                )
            },
        )
    }
}
