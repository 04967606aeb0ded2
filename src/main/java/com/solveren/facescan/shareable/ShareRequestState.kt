/*
 * Pairs a ShareableMedia with a ShareContract.Request in one data class value.
 */
package com.solveren.facescan.shareable

import com.solveren.android.share.ShareContract
import com.solveren.facescan.ShareableMedia

data class ShareRequestState(
    val shareable: ShareableMedia,
    val shareRequest: ShareContract.Request,
)
