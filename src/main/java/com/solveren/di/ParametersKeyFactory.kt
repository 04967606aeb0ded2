/*
 * Builds a string key from the user's app status and account.
 */
package com.solveren.di

import com.solveren.account.Account
import com.solveren.program.model.CurriculumCode
import com.solveren.userappstatus.UserAppStatus

internal class ParametersKeyFactory {
    suspend operator fun invoke(
        status: UserAppStatus?, account: Account?
    ): String {
        // A null status gives the fixed key "no-user". Otherwise the email, curriculum and
        // subscription type are joined with no separator, and a null email or curriculum shows up
        // as the text null.
        return if (status == null) {
            "no-user"
        } else {
            val id = account?.email
            val curriculum: CurriculumCode? = status.curriculumAssignment?.curriculum
            val subscriptionType = status.userSubscriptionType
            "$id$curriculum$subscriptionType"
        }
    }
}
