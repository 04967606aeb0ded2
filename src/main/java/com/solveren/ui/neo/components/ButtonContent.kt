/*
 * Holds one button's text, optional icon, enabled flag and click handler, and only text and
 * onClick have to be given.
 */
package com.solveren.ui.neo.components

import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue

data class ButtonContent(
    val text: StringValue,
    val icon: ImageValue? = null,
    val enabled: Boolean = true,
    val onClick: () -> Unit,
)
