/*
 * Models an activity pick as either a predefined definition or free text typed by the user.
 */
package com.solveren.usertasks.multiday

import com.solveren.usertasks.activity.ActivityChoiceDefinition

sealed interface ActivityChoice {
    data class Predefined(val choice: ActivityChoiceDefinition) : ActivityChoice

    data class OpenEnded(val choice: String) : ActivityChoice
}
