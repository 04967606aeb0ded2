/*
 * Wraps a fragment button's text as the name reported in analytics.
 */
package com.solveren.weightgraph.upsell.plateau

import kotlin.jvm.JvmInline

@JvmInline
value class PlateauButton private constructor(val name: String) {

    constructor(button: com.solveren.upsell.ads.fragment.PlateauButton) : this(button.text)
}
