/*
 * Property reference that reads a Media's animationUrl as a String.
 */
package com.solveren.contracts.android.backend.dynamic_survey.model

import kotlin.jvm.internal.PropertyReference1Impl

private object MediaAnimationUrlProperty : PropertyReference1Impl(DynamicSurveyPageProto.Media::class.java, "animationUrl", "getAnimationUrl()Ljava/lang/String;", 0) {
    /**
     * Any receiver that is not Media fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as DynamicSurveyPageProto.Media).animationUrl
}
