/*
 * Supplies user model triggers as a flow for collectors to observe.
 */
package com.solveren.usermodel

import com.solveren.usermodel.data.UserModelTrigger
import kotlinx.coroutines.flow.Flow

interface UserModelTriggerService {
    fun triggers(): Flow<UserModelTrigger>
}
