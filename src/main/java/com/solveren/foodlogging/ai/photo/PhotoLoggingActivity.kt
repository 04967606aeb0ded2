package com.solveren.foodlogging.ai.photo

import com.solveren.model.fooddatabase.TimeSlot as LegacyTimeSlot
import com.solveren.timeslot.toSql
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.foodlogging.ai.AiLoggingComponent
import com.solveren.foodlogging.refactor.MealOverviewActivityHelper
import com.solveren.foodlogging.refactor.Origin
import com.solveren.foodlogging.review.MealReviewActivity
import com.solveren.foodlogging.utils.timeSlotOrDefault
import com.solveren.freemium.isFreemiumFoodLoggingEnabled
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.compose.ThemedSurface
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.asCalendar
import com.solveren.util.getLongExtraOrNull
import com.solveren.util.time.toCurrentLocalDate
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PhotoLoggingActivity : BaseFragmentActivity() {
    @Inject lateinit var clock: Clock
    @Inject lateinit var mealOverviewActivityHelper: MealOverviewActivityHelper
    @Inject lateinit var parameters: Parameters
    @Inject lateinit var reducer: PhotoLoggingReducer

    /**
     * Built lazily because it reads injected fields and the intent, so nothing may touch it before
     * the injection in onCreate. The launcher callbacks below are safe because they only fire
     * after onCreate.
     */
    private val store by lazy {
        // The extra holds epoch milliseconds. When it is absent, today's date from the injected
        // clock is used.
        val date = intent.getLongExtraOrNull("EXTRA_CURRENT_DATE")?.let {
            Instant.ofEpochMilli(it).toCurrentLocalDate()
        } ?: clock.date
        val slot = intent.timeSlotOrDefault(clock, this)

        Store.create(
            PhotoLogging.State(
                date,
                slot,
                PhotoLogging.ScreenState.TakeImage(parameters.isFreemiumFoodLoggingEnabled())
            ),
            reducer,
            FlowEffectRunner(
                InterpretationEngine.Builder().build(), lifecycleScope
            )
        )
    }

    private val cameraPermissionLauncher = registerForResult(
        ActivityResultContracts.RequestPermission()
    ) {
        store.send(
            if (it) PhotoLogging.Action.CameraPermissionOk
            else {
                // After a denial, a false rationale flag means the system will not show the dialog
                // again, so this is reported as a permanent denial.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                    PhotoLogging.Action.CameraPermissionDenied
                else PhotoLogging.Action.CameraPermissionDeniedPermanently
            }
        )
    }

    private val pickVisualMediaLauncher = registerForResult(
        ActivityResultContracts.PickVisualMedia()
    ) {
        // The result is null when the picker is dismissed without a choice, and then nothing is
        // sent.
        it?.let {
            store.send(PhotoLogging.Action.ImageSelected(it))
        }
    }

    private val takePhotoLauncher = registerForResult(ActivityResultContracts.TakePicture()) {
        // The photo is written to the URI given at launch, so only success is reported. A
        // cancelled or failed capture sends nothing.
        if (it) {
            store.send(PhotoLogging.Action.ImageTaken)
        }
    }

    /**
     * Back is routed through the reducer, which decides whether to leave the screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        store.send(PhotoLogging.Action.HardwareBackButtonClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first access to store, which happens in the composition and the
        // collector below.
        AiLoggingComponent(application).inject(this)
        val screenState = ComposeView(this).apply {
            setContent {
                val screenState by store.state.collectAsState()
                ThemedSurface {
                    PhotoLoggingContent(
                        screenState,
                        store::send
                    )
                }
            }
        }
        setContentView(screenState)
        stateSideEffects()
    }

    private fun openAppSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            )
        )
    }

    private fun stateSideEffects() {
        lifecycleScope.launch {
            // Activity results and navigation are started only while the activity is started.
            // Collection restarts on every start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Navigated is sent first so the reducer can clear the field. The next null then
                // lets an identical action pass distinctUntilChanged again, instead of being
                // dropped or replayed.
                store.state
                    .map { it.navigation }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { uiEffect ->
                        store.send(PhotoLogging.Action.Navigated)
                        when (uiEffect) {
                            PhotoLogging.NavigationAction.CheckCameraPermission -> cameraPermissionLauncher.launch(
                                Manifest.permission.CAMERA
                            )

                            PhotoLogging.NavigationAction.GoBack -> finish()
                            is PhotoLogging.NavigationAction.GoToMealReviewScreen -> goToMealReviewScreen(
                                uiEffect.date,
                                uiEffect.slot,
                                uiEffect.storedImageName
                            )

                            is PhotoLogging.NavigationAction.OpenCameraCapture -> takePhotoLauncher.launch(
                                uiEffect.uri
                            )

                            PhotoLogging.NavigationAction.OpenImageGallery ->
                                pickVisualMediaLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )

                            PhotoLogging.NavigationAction.OpenSettings -> openAppSettings()
                        }
                    }
            }
        }
    }

    /**
     * The incoming extras are forwarded, and the date and slot are overridden with the values
     * chosen here.
     */
    private fun goToMealReviewScreen(date: LocalDate, timeSlot: TimeSlot, storedImageName: String) {
        val intent = ActivityDataUtils.getActivityStarter(
            this,
            MealReviewActivity.intent(this, intent.extras)
        )
            .withCurrentDate(date.asCalendar())
            .withTimeSlot(LegacyTimeSlot.valueOf(timeSlot.toSql().name))
            .intent
        startActivity(
            mealOverviewActivityHelper.intent(
                this,
                intent,
                Origin.PhotoLoggingActivity,
                storedImageName
            )
        )
        // Finishing means Back from the review screen does not return to photo capture.
        finish()
    }

    companion object {
        fun intent(context: Context, extras: Bundle? = null): Intent {
            val intent = Intent(context, PhotoLoggingActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            return intent
        }
    }
}
