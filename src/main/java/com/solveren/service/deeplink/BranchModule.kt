/*
 * Supplies the Branch instance for injection, taken from Branch.getInstance with the given
 * context.
 */
package com.solveren.service.deeplink

import android.content.Context
import dagger.Module
import dagger.Provides
import io.branch.referral.Branch

@Module
class BranchModule {
    @Provides
    fun provideBranchInstance(context: Context): Branch {
        return Branch.getInstance(context)
    }
}
