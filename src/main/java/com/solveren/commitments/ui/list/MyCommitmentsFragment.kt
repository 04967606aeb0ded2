/*
 * Shows the commitments list as a Compose screen inside a fragment. onAttach injects the view
 * model and creates the fragment context and activity decorator. The later callbacks,
 * onCreateView, onViewCreated and onResume, rely on those lateinit fields, so onAttach must set
 * them first. The UI reads the view model's list store and renders it inside a themed surface.
 */
package com.solveren.commitments.ui.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import arrow.core.identity
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragment
import com.solveren.commitments.R
import com.solveren.commitments.di.commitmentComponent
import com.solveren.commitments.domain.list.MyCommitmentsState
import com.solveren.commitments.ui.CommitmentsViewModel
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.ThemedSurface
import com.solveren.wlc.ui.common.FragmentContext
import javax.inject.Inject

class MyCommitmentsFragment : BaseFragment() {
    @Inject
    internal lateinit var viewModel: CommitmentsViewModel

    private lateinit var fragmentContext: FragmentContext
    private lateinit var activityDecorator: ActivityDecorator

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection has to happen here, before onCreateView reads viewModel; reading the lateinit
        // field earlier throws.
        commitmentComponent().fragmentComponentFactory()
            .create(this)
            .inject(this)

        fragmentContext = FragmentContext(this)

        // The cast throws if the host activity is not an AppCompatActivity.
        activityDecorator = ActivityDecorator(requireActivity() as AppCompatActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // remember keeps one store instance across recompositions instead of reading the
                // view model again each time.
                val store = remember { viewModel.listStore }
                ThemedSurface(color = NoomColor.offWhite) {
                    // Copies the current typography and replaces only subtitle2, so the other text
                    // styles stay as the surrounding theme defines them.
                    MaterialTheme(
                        typography = MaterialTheme.typography.copy(
                            subtitle2 = NoomTypography.title
                        )
                    ) {
                        // The screen gets the store scoped by the screen property of
                        // MyCommitmentsState, with identity as the second mapping.
                        MyCommitmentsScreen(
                            store = store.scope(MyCommitmentsState::screen, ::identity)
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentContext.showContent(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityDecorator.setActionBarVisibilty(false)
        fragmentContext.setTitle(R.string.my_commitments_menu_title)
    }
}
