/*
 * Subcomponent for the commitment fragments, built once for each fragment: the factory binds the
 * given Fragment into the graph so bindings that take a Fragment can resolve, and each inject
 * method fills one fragment's injected members.
 */
package com.solveren.commitments.di

import androidx.fragment.app.Fragment
import com.solveren.commitments.ui.image.CommitmentImageSelectionFragment
import com.solveren.commitments.ui.input.CommitmentInputFragment
import com.solveren.commitments.ui.list.MyCommitmentsFragment
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface CommitmentFragmentsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: Fragment): CommitmentFragmentsComponent
    }

    fun inject(fragment: MyCommitmentsFragment)

    fun inject(fragment: CommitmentInputFragment)

    fun inject(fragment: CommitmentImageSelectionFragment)
}
