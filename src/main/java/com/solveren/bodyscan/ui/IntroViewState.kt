/*
 * Immutable bundle of text values for a screen: optional heading and body, a bullet list, cta and
 * dismiss labels, plus a float offset.
 */
package com.solveren.bodyscan.ui

import com.solveren.res.domain.StringValue

internal data class IntroViewState(
    val heading: StringValue?,
    val title: StringValue,
    val body: StringValue?,
    val bullets: List<StringValue>,
    val cta: StringValue,
    val dismiss: StringValue,
    val headerScrollAdjustment: Float,
)
