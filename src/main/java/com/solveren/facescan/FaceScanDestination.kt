/*
 * Lists the face scan screens as serializable singleton objects, so each screen can be used
 * directly as a destination key.
 */
package com.solveren.facescan

import kotlinx.serialization.Serializable

sealed interface FaceScanDestination {
    @Serializable
    data object CollectPhoto : FaceScanDestination

    @Serializable
    data object Analysis : FaceScanDestination

    @Serializable
    data object Reveal : FaceScanDestination

    @Serializable
    data object Shareable : FaceScanDestination
}
