/*
 * Builds the data-store Source for this app from fixed platform and product values plus the
 * device's hashed id.
 */
package com.solveren.repository.curriculum

import com.solveren.shared.Platform
import com.solveren.shared.Product
import com.solveren.shared.datastore.Source
import com.solveren.system.SystemRepo

internal suspend fun SystemRepo.source(): Source =
    Source(Platform.ANDROID, Product.COACH, hashedDeviceId().value)
