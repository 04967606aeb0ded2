/*
 * Builds the domain component from whichever proto field is set.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.ConfigurableComponent
import com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials.ModalComponentProto

/**
 * Fields are checked in the order text, image, animation, header, buttons, composite, so the first
 * one set wins; if none is set the result is null.
 */
internal fun ModalComponentProto.toDomain(): ConfigurableComponent? = when {
    text != null -> text?.toDomain()
    image != null -> image?.toDomain()
    animation != null -> animation?.toDomain()
    header != null -> header?.toDomain()
    buttons != null -> buttons?.toDomain()
    composite != null -> composite?.toDomain()
    else -> null
}
