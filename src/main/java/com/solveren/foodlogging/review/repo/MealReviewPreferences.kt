/*
 * Runtime-retained injection qualifier that tags meal review preference bindings.
 */
package com.solveren.foodlogging.review.repo

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MealReviewPreferences
