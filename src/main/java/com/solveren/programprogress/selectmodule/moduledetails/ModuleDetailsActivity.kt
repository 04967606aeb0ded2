/*
 * Shows a module's details on a Compose screen driven by a store. onCreate injects dependencies,
 * builds the UI around the store and sends a load action with the module id from the launching
 * intent. Three collectors, active only while the activity is started, turn store states into
 * activity effects. A Content state's navigation event opens the module library or a share sheet,
 * while Closing and Enrolled finish the activity. Results from launched activities come back as a
 * ShareComplete action or as an immediate RESULT_OK finish, and callers read the outcome through
 * the nested result contract.
 */
package com.solveren.programprogress.selectmodule.moduledetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.imagesharing.generateImageFile
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.SharingMediaType
import com.solveren.android.share.addLiteralText
import com.solveren.android.share.addUri
import com.solveren.programprogress.di.ProgramProgressComponent
import com.solveren.programprogress.selectmodule.ModuleLibrary
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity
import com.solveren.programprogress.selectmodule.moduledetails.ui.ModuleDetailsScreen
import com.solveren.programprogress.ui.R
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ModuleDetailsActivity : BaseFragmentActivity() {

    @Inject
    lateinit var reducer: ModuleDetails.ModuleDetailsReducer

    @Inject
    lateinit var sharingFactory: SharingBuilderFactory

    /**
     * Forwards the share outcome to the store: the chosen target's flattened component name (null
     * when there is no target) and the success flag.
     */
    private val shareLauncher = registerForResult(ShareContract()) { response ->
        store.send(
            ModuleDetails.Action.ShareComplete(
                response.target?.flattenToString(),
                response.success
            )
        )
    }

    /**
     * If the library reports an enrollment, this screen also closes with RESULT_OK so its own
     * caller sees true. Otherwise the screen stays open.
     */
    private val moduleEnrollResultLauncher =
        registerForResult(ModuleLibraryActivity.ModuleLibraryResultContract()) { moduleEnrolled ->
            if (moduleEnrolled) {
                setResult(RESULT_OK)
                finish()
            }
        }

    /**
     * Lazy so that Store.create first runs after inject() has set the lateinit reducer. Building
     * it at construction would read reducer before injection and throw.
     */
    private val store: Store<ModuleDetails.State, ModuleDetails.Action> by lazy {
        Store.create(
            ModuleDetails.State.Initial,
            reducer,
            FlowEffectRunner(
                InterpretationEngine.Builder().build(),
                lifecycleScope
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the first store access below, because that access creates the lazy
        // store, which reads reducer.
        ProgramProgressComponent(application).inject(this)

        val composeView = ComposeView(this).apply {
            setContent {
                // System back is routed to the store instead of finishing here; the activity only
                // closes once the state becomes Closing.
                BackHandler {
                    store.send(ModuleDetails.Action.GoBackClicked)
                }
                ThemedSurface {
                    MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.OffWhite)) {
                        ModuleDetailsScreen(store = store)
                    }
                }
            }
        }
        setContentView(composeView)

        // A missing extra becomes an empty id, and LoadModule is still sent.
        val moduleId = intent.getStringExtra(INTENT_KEY_MODULE_ID) ?: ""
        store.send(ModuleDetails.Action.LoadModule(moduleId))

        stateSideEffects()
    }

    // Reacts to navigation, closing and enrollment states while the activity is started.
    private fun stateSideEffects() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged keeps an equal Content state from repeating its side
                // effects. Navigated is sent for every distinct Content state before its event is
                // handled, including states with no event.
                store.state
                    .filter { it is ModuleDetails.State.Content }
                    .distinctUntilChanged()
                    .collect { state ->
                        store.send(ModuleDetails.Action.Navigated)

                        (state as ModuleDetails.State.Content).navigationEvent?.let {
                            when (it) {
                                ModuleDetails.NavigationEvent.GoToModuleLibrary -> moduleEnrollResultLauncher.launch(
                                    ModuleLibrary.Origin.ModuleDetails
                                )

                                is ModuleDetails.NavigationEvent.ShareModule -> {
                                    val shareMessage =
                                        getString(R.string.module_share_message)
                                    // Renders the event's content into an image file named
                                    // MODULE_SHARE_FILE. It is shared as a PNG along with the
                                    // localized message.
                                    val sharingFile = generateImageFile(it.content, MODULE_SHARE_FILE)
                                    val shareRequest = sharingFactory.newSharingBuilder()
                                        .addUri(sharingFile, SharingMediaType.PNG)
                                        .addLiteralText(shareMessage)
                                        .createContractRequest()
                                    shareLauncher.launch(shareRequest)
                                }
                            }
                        }
                    }
            }
        }
        // Closing finishes without calling setResult here, so the caller's contract parses false
        // unless a result was set earlier.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .filter { it is ModuleDetails.State.Closing }
                    .distinctUntilChanged()
                    .collect {
                        finish()
                    }
            }
        }
        // Enrolled sets RESULT_OK before finishing, so ModuleDetailsResultContract reports true.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .filter { it is ModuleDetails.State.Enrolled }
                    .distinctUntilChanged()
                    .collect {
                        setResult(RESULT_OK)
                        finish()
                    }
            }
        }
    }

    /**
     * Takes a module id as input. It returns true only for RESULT_OK and ignores any returned
     * intent data.
     */
    class ModuleDetailsResultContract : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String) =
            intent(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == RESULT_OK
        }
    }

    companion object {
        const val INTENT_KEY_MODULE_ID = "MODULE_ID"

        private const val MODULE_SHARE_FILE = "ModuleShare"

        /**
         * Builds an explicit intent carrying the id under INTENT_KEY_MODULE_ID, which onCreate
         * reads back.
         */
        fun intent(context: Context, moduleId: String): Intent {
            val intent = Intent(context, ModuleDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_MODULE_ID, moduleId)
            return intent
        }
    }
}
