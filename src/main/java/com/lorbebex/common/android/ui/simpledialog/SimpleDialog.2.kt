package com.lorbebex.common.android.ui.simpledialog

import com.solveren.common.ui.R

/**
 * Exposes the headline view id inside this module.
 */
internal val SIMPLE_DIALOG_HEADLINE_ID: Int = R.id.simple_dialog_headline
