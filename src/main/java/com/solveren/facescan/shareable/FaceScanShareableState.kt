/*
 * Holds the offered shareables and the share request that is pending between ShareReady and
 * ShareCompleted.
 */
package com.solveren.facescan.shareable

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.facescan.ShareableMedia

@StabilityInferred(parameters = 0)
data class FaceScanShareableState(
    val shareables: List<ShareableMedia>,
    val shareRequestState: ShareRequestState? = null
)
