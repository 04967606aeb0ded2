/*
 * Screen states: loading, error, or content holding sections, an optional introduction and an
 * optional scroll target index.
 */
package com.solveren.successkit.main

import com.solveren.successkit.model.Section

sealed interface ScreenState {

    data object Loading : ScreenState

    data object Error : ScreenState

    data class Content(
        val sections: List<Section>,
        val introduction: Introduction?,
        val scrollToSectionIndex: Int?,
    ) : ScreenState
}
