/*
 * Supplies a flow of YourBigPicture values whose items may be null.
 */
package com.solveren.treatday

import kotlinx.coroutines.flow.Flow

interface YourBigPictureRepo {
    fun yourBigPicture(): Flow<YourBigPicture?>
}
