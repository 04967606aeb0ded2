/*
 * Builds and runs a developer debug menu: a list of titled items grouped under section headers,
 * where tapping an item triggers an action such as opening a screen, showing a dialog, changing
 * stored account tokens, shifting the clock, or seeding and syncing local data. On each resume the
 * list is rebuilt from fixed groups of string resource ids, items discovered from the manifest,
 * and a recently used group placed at the top. A click first records the title id as recently
 * used, then passes it through a chain of handlers; the first handler that recognises the id
 * performs the action and returns true. Injected repositories, the clock and a coroutine scope
 * supply the data. A CompositeDisposable created in onAttach and disposed in onDetach holds every
 * Rx subscription the actions start.
 */
package com.solveren.wlc.ui.debug;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import arrow.core.Option;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.InstallationTokenResult;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccessToken;
import com.solveren.account.Account;
import com.solveren.account.AccountRepo;
import com.solveren.analytics.install.InstallReferrerAttributionUseCaseKt;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.localDataUpload.LocalDataUploadManager;
import com.solveren.coachbase.signup.OAuth2TestApi;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.foodlogging.mealpicker.MealPickerActivity;
import com.solveren.forcefooddb.ui.ForceFoodDbActivity;
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel;
import com.solveren.freemium.bottomsheet.MealLoggingOptionCardConfig;
import com.solveren.freemium.onboarding.FreemiumOnboardingActivity;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewActivity;
import com.solveren.messaging.ChatDebugInfoActivity;
import com.solveren.noomcoin.debug.NoomcoinEarnedDebugStore;
import com.solveren.parameters.ParametersManager;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.AssignmentRepo;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.assignments.WeighInAssignment;
import com.solveren.system.Clock;
import com.solveren.system.MutableClock;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.ui.account.AccountFlowLauncherService;
import com.solveren.ui.account.relogin.AccountReloginFlowLauncherService;
import com.solveren.ui.debug.curriculumreset.CurriculumResetActivity;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.coroutines.Io;
import com.solveren.util.rx.RxConstructorsKt;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbParametersKt;
import com.solveren.wlc.ui.debug.recentlyused.DebugRecentlyUsedSettingRepo;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.Configurations;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.coach.UpgradeDialog;
import com.lorbebex.noom.trainer.notification.CSATDialogController;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the item list and click handling that AbstractDebugFragment displays through its
 * adapter, and reads several services directly from the service locator instead of from injection.
 */
public class DebugFragment extends AbstractDebugFragment {

    @Inject
    ExperimentJsonStorage experimentStorage;
    @Inject
    AccessCodeRepo accessCodeRepo;
    @Inject
    AccountRepo accountRepo;
    @Inject
    TreatDayRepo treatDayRepo;
    @Inject
    Clock clock;
    /**
     * Scope marked with the Io qualifier and handed to the Kotlin extension helpers that refresh
     * parameters and rewrite the refresh token.
     */
    @Inject
    @Io
    CoroutineScope coroutineScope;
    /**
     * Not injected. It is created in onAttach before injection runs and disposed in onDetach, so
     * the security and account actions can only add subscriptions while the fragment is attached.
     */
    CompositeDisposable compositeDisposable;
    /**
     * Writable clock used only by the date dialog to read and set a day offset; other actions read
     * time through clock.
     */
    @Inject
    MutableClock mutableClock;
    @Inject
    ParametersManager parametersManager;
    @Inject
    DebugRecentlyUsedSettingRepo recentlyUsedRepo;
    @Inject
    LogFoodsBottomSheetViewModel.FactoryBuilder foodLoggingBottomSheetViewModels;

    /**
     * Created on first use by showFreemiumBottomSheet and kept for later taps.
     */
    private LogFoodsBottomSheetViewModel foodLoggingBottomSheetViewModel;

    /**
     * Builds the full ordered list: section groups in a fixed order, the remaining manifest
     * activities, and then a recently used group moved to the very top.
     */
    @Override
    protected List<DebugAdapter.DebugItem> getDebugItems() {
        // Cleared so that this build starts without sections left over from a previous build; the
        // value the field holds once the section builders have run is passed on to
        // addRemainingManifestItems.
        resolvedManifestSections = null;
        ArrayList<DebugAdapter.DebugItem> debugItems = new ArrayList<>();

        addCurriculumItems(debugItems);
        addDataSyncItems(debugItems);
        addExperimentationItems(debugItems);
        addChatItems(debugItems);
        addFirebaseItems(debugItems);
        addFeatureItems(debugItems);
        addAccountFlowItems(debugItems);
        addDialogItems(debugItems);
        addDataUnityItems(debugItems);
        addSecurityItems(debugItems);
        addDateItems(debugItems);
        addFoodDatabaseItem(debugItems);
        addRemainingManifestItems(debugItems, resolvedManifestSections);

        // Recently used section, which puts specific Debug items at the very top.
        Set<Integer> recentlyUsed = recentlyUsedRepo.getRecentlyUsed();
        // Each recently used id is inserted at index 0, so the set's iteration order ends up
        // reversed on screen. Example: ids A then B give [header, B, A, existing sections...]. The
        // matching item object also stays in its own section, so it appears twice. An id with no
        // matching item, for example one whose conditional item is hidden this time, still gets a
        // new non-header item built from that id.
        if (!recentlyUsed.isEmpty()) {
            for (Integer i : recentlyUsed) {
                debugItems.add(0, debugItems.stream()
                        .filter(debugItem -> debugItem.getTitle() == i)
                        .findFirst()
                        .orElseGet(() -> new DebugAdapter.DebugItem(false, i)));
            }
            // Added last so the header sits above all the inserted items.
            debugItems.add(0, new DebugAdapter.DebugItem(true, R.string.debug_section_recently_used));
        }

        return debugItems;
    }

    /**
     * One-item section; its click is handled by handleChatItemClick.
     */
    private void addChatItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] chatItems = {
                R.string.debug_chat_section_sendbird,
        };
        addItemsFromTitleResIds(debugItems, R.string.debug_chat_section, chatItems);
    }

    /**
     * Records the title before dispatching, so it enters the recently used set even when no
     * handler recognises it. The || chain stops at the first handler that returns true, and each
     * id is checked by only one handler. The result is false only when none of them claims the id.
     */
    @Override
    protected boolean handleItemClick(int title) {
        recentlyUsedRepo.addRecentlyUsed(title);
        return handleCurriculumItemClick(title)
                || handleDialogItemClick(title)
                || handleDataSyncItemClick(title)
                || handleSecurityItemClick(title)
                || handleDataUnityItemClick(title)
                || handleExperimentRefreshClick(title)
                || handleFirebaseItemClick(title)
                || handleFeatureItemClick(title)
                || handleAccountFlowItemClick(title)
                || handleDateItemClick(title)
                || handleFoodDbItemClick(title)
                || handleChatItemClick(title);
    }

    /**
     * Each handle*ItemClick method follows the same pattern: return true after running the action
     * for a title it owns, false otherwise so the next handler is tried.
     */
    private boolean handleChatItemClick(int title) {
        if (title == R.string.debug_chat_section_sendbird) {
            context.startActivity(new Intent(context, ChatDebugInfoActivity.class));
        } else {
            return false;
        }
        return true;
    }

    private boolean handleFoodDbItemClick(int title) {
        if (title == R.string.debug_fooddb_section_version) {
            // Shows the filename from the metadata of the preloaded master foods database, which
            // identifies the bundled version.
            String text = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class)
                    .getManager(context)
                    .getMetaData()
                    .getFilename();
            SimpleDialog.Companion.createSimpleDialog(context)
                    .withText(text)
                    .show();
        } else if (title == R.string.debug_fooddb_section_force_food_db) {
            // Only reachable when the item was listed, which addFoodDatabaseItem does only while
            // the force food db parameter is enabled.
            Intent intent = ForceFoodDbActivity.Companion.intent(context);
            startActivity(intent);
        } else {
            return false;
        }
        return true;
    }

    private boolean handleAccountFlowItemClick(int title) {
        if (title == R.string.account_flow_refactor_section_welcome) {
            Intent intent = new AccountFlowLauncherService(requireContext()).welcomeIntent();
            startActivity(intent);
        } else if (title == R.string.account_flow_refactor_section_relogin) {
            Intent intent = new AccountReloginFlowLauncherService(requireContext()).openIntent();
            startActivity(intent);
        } else if (title == R.string.account_flow_section_referrer) {
            handleReferrerClick();
        } else if (title == R.string.account_flow_section_freemium_buyflow) {
            DebugSubmenuActivity.startActivity(context, DebugFreemiumBuyflowFragment.class);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Overload with no arguments that opens the day offset dialog; handleDateItemClick(int)
     * decides when to call it.
     */
    private void handleDateItemClick() {
        SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(context)
                .withTitle(R.string.debug_date_section_title)
                .withLayoutAsContent(R.layout.debug_dialog_date);

        TextView currentOffsetText = (TextView) dialog.findViewById(R.id.debug_date_current_offset);
        // toDays truncates, so an offset of 36 hours shows as 1 day.
        currentOffsetText.setText(getString(R.string.debug_date_current_offset, mutableClock.getOffset().toDays()));

        TextInputLayout inputLayout = (TextInputLayout) dialog.findViewById(R.id.debug_date_offset);
        // Pre-fills the input with the current offset so saving without edits keeps it unchanged.
        inputLayout.getEditText().setText(String.valueOf(mutableClock.getOffset().toDays()));

        dialog.withPositiveButton(com.solveren.common.ui.R.string.action_save)
                .withNeutralButton(com.solveren.common.ui.R.string.action_delete)
                .withNegativeButton(com.solveren.common.ui.R.string.action_close)
                .withOnClickListener((dialogInterface, i) -> {
                    switch (i) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // The view is looked up again inside the listener rather than reusing
                            // the outer inputLayout variable.
                            TextInputLayout inputLayout1 = (TextInputLayout) dialog.findViewById(R.id.debug_date_offset);
                            // Any parse failure (empty text, non-digits, a value outside int
                            // range) returns before dismiss, so the offset stays unchanged and the
                            // dialog is not dismissed by this listener. Example: "-3" sets the
                            // clock to three days earlier.
                            try {
                                int daysOffset = Integer.parseInt(inputLayout1.getEditText().getText().toString());
                                mutableClock.setOffset(Duration.of(daysOffset, ChronoUnit.DAYS));
                            } catch (Exception e) {
                                return;
                            }
                            break;
                        case DialogInterface.BUTTON_NEUTRAL:
                            // Delete resets the offset to zero days; Close matches no case and
                            // only dismisses.
                            mutableClock.setOffset(Duration.of(0, ChronoUnit.DAYS));
                            break;
                    }
                    dialogInterface.dismiss();
                })
                .show();
    }

    private boolean handleDateItemClick(int title) {
        if (title == R.string.debug_date_section_set_offset) {
            handleDateItemClick();
        } else {
            return false;
        }
        return true;
    }

    private boolean handleFirebaseItemClick(int title) {
        if (title == R.string.debug_firebase_token) {
            showFirebaseIdDialog();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Account and token actions. Clearing or corrupting tokens changes only locally stored values;
     * the two token API tests then show whether the server accepts what is stored.
     */
    private boolean handleSecurityItemClick(int title) {
        if (title == R.string.security_section_show_account) {
            showCurrentAccountDetailsDialog();
        } else if (title == R.string.security_section_clear_account) {
            accountRepo.clearAccount();
        } else if (title == R.string.security_section_clear_refresh_token) {
            // A null refresh token clears it; the helper does the update on coroutineScope.
            DebugFragmentExtensionsKt.updateRefreshToken(this, accountRepo, null, coroutineScope);
        } else if (title == R.string.security_section_clear_access_token) {
            accountRepo.saveAccessToken(null);
        } else if (title == R.string.security_section_bad_refresh_token) {
            // A random UUID gives a refresh token the server should not recognise.
            DebugFragmentExtensionsKt.updateRefreshToken(this, accountRepo, UUID.randomUUID().toString(), coroutineScope);
        } else if (title == R.string.security_section_bad_access_token) {
            // The fake access token expires 86400 seconds, one day, after the clock's current
            // time, so it does not look expired locally and a request must reach the server to be
            // rejected.
            AccessToken badToken = new AccessToken(UUID.randomUUID().toString(), clock.getDateTime().plusSeconds(86400L));
            accountRepo.saveAccessToken(badToken);
        } else if (title == R.string.security_section_authentication_test) {
            // Results are moved to the main thread because the consumers build dialogs. The
            // subscription is kept in compositeDisposable so onDetach can cancel it.
            compositeDisposable.add(
                    ContextExtensionsKt.serviceLocator(context).oauth2Test().authenticationTest(OAuth2TestApi.DUMMY_BODY)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(createSimpleStringApiSuccessConsumer(), createSimpleStringApiFailureConsumer())
            );
        } else if (title == R.string.security_section_authorization_test) {
            // Sends the stored access code; the next branch sends a fixed invalid code to test the
            // error path.
            String accessCode = accessCodeRepo.accessCode().getValue();
            compositeDisposable.add(
                    ContextExtensionsKt.serviceLocator(context).oauth2Test().authorizationTest(accessCode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(createSimpleStringApiSuccessConsumer(), createSimpleStringApiFailureConsumer())
            );
        } else if (title == R.string.security_section_authorization_test_error) {
            String accessCode = "BADACCESS";
            compositeDisposable.add(
                    ContextExtensionsKt.serviceLocator(context).oauth2Test().authorizationTest(accessCode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(createSimpleStringApiSuccessConsumer(), createSimpleStringApiFailureConsumer())
            );
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shows the response map's string form in a dialog; shared by all three API test actions.
     */
    private Consumer<Map<String, String>> createSimpleStringApiSuccessConsumer() {
        return success -> SimpleDialog.Companion.createSimpleDialog(context)
                .withText("Success:\n" + success)
                .show();
    }

    /**
     * Shows the throwable's toString, which holds its class name and message.
     */
    private Consumer<Throwable> createSimpleStringApiFailureConsumer() {
        return failure -> SimpleDialog.Companion.createSimpleDialog(context)
                .withText("Error:\n" + failure.toString())
                .show();
    }

    /**
     * Feature section actions: the two seek-bar dialogs, the two freemium entry points, several
     * submenus and the scheduled notifications screen.
     */
    private boolean handleFeatureItemClick(int title) {

        if (title == R.string.debug_feature_noomcoin) {
            handleNoomcoinFeatureClick();
        } else if (title == R.string.debug_feature_treat_day) {
            handleTreatDaysFeatureClick();
        } else if (title == R.string.debug_feature_freemium_food_logging) {
            handleFreemiumFoodLoggingFeatureClick();
        } else if (title == R.string.debug_feature_freemium_entry_point) {
            showFreemiumBottomSheet();
        } else if (title == R.string.debug_feature_program_progress) {
            DebugSubmenuActivity.startActivity(context, DebugProgramProgressFragment.class);
        } else if (title == R.string.debug_feature_glucose_monitor) {
            DebugSubmenuActivity.startActivity(context, DebugBloodGlucoseFragment.class);
        } else if (title == R.string.debug_feature_rewards) {
            DebugSubmenuActivity.startActivity(context, DebugRewardsFragment.class);
        } else if (title == R.string.debug_feature_face_scan) {
            DebugSubmenuActivity.startActivity(context, DebugFaceScanFragment.class);
        } else if (title == R.string.debug_feature_pending_intents) {
            handlePendingIntentsFeatureClick();
        } else {
            return false;
        }
        return true;
    }

    private void handlePendingIntentsFeatureClick() {
        Intent intent = ScheduledNotificationsActivity.Companion.intent(context);
        startActivity(intent);
    }

    private void handleFreemiumFoodLoggingFeatureClick() {
        Intent intent = FreemiumOnboardingActivity.Companion.intent(context);
        startActivity(intent);
    }

    /**
     * Creating the view model once avoids building a new factory on each tap. The bottom sheet is
     * drawn into a ComposeView that must exist in this fragment's layout, and requireView throws
     * if the view is gone.
     */
    private void showFreemiumBottomSheet() {
        if (foodLoggingBottomSheetViewModel == null) {
            foodLoggingBottomSheetViewModel = new ViewModelProvider(this, foodLoggingBottomSheetViewModels.build()).get(LogFoodsBottomSheetViewModel.class);
        }

        ComposeView composeView = requireView().findViewById(R.id.freemium_bottom_sheet_compose_view);
        initFreemiumBottomSheet(composeView);
    }

    private void initFreemiumBottomSheet(ComposeView cv) {
        // The Kotlin callback's return value is unused, so null is returned from Java to satisfy
        // the function type.
        DebugBottomSheetMethodSelectorKt.setDebugBottomSheet(cv, foodLoggingBottomSheetViewModel, loggingOption -> {
            handleLoggingOptionSelected(loggingOption);

            return null;
        });
    }

    private void handleLoggingOptionSelected(MealLoggingOptionCardConfig.LoggingOption loggingOption) {
        // Only PHOTO and VOICE start a screen; any other option value does nothing. Both launch
        // the meal picker with a null second argument.
        switch (loggingOption) {
            case PHOTO:
                Intent photoIntent = MealPickerActivity.Companion.intentForPhotoLogging(
                        context,
                        null);
                startActivity(photoIntent);
                break;
            case VOICE:
                Intent voiceIntent = MealPickerActivity.Companion.intentForVoiceLogging(
                        context,
                        null);
                startActivity(voiceIntent);
                break;
        }
    }

    /**
     * Opens a dialog with a seek bar whose chosen value is added to the treat day balance when the
     * user taps Save.
     */
    private void handleTreatDaysFeatureClick() {
        SimpleDialog dialog = SimpleDialog
                .Companion
                .createSimpleDialog(context)
                .withTitle(R.string.debug_feature_treat_day)
                .withLayoutAsContent(R.layout.debug_bar_selection_screen);
        TextView title = (TextView) dialog.findViewById(R.id.debug_seek_bar_title);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.debug_seek_bar);
        // Keeps the label in step with the bar while it is dragged.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                title.setText(getString(R.string.debug_feature_treat_day_amount, progress));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        // The listener fires only on changes, so the label is set once here for the starting
        // progress.
        int progress = seekBar.getProgress();
        title.setText(getString(R.string.debug_feature_treat_day_amount, progress));
        dialog.withPositiveButton(com.solveren.common.ui.R.string.action_save)
                .withNegativeButton(com.solveren.common.ui.R.string.action_close)
                .withOnClickListener((dialogInterface, buttonIndex) -> {
                    switch (buttonIndex) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Any exception thrown while adding the balance returns before
                            // dismiss, so the balance is not changed and the dialog is not
                            // dismissed by this listener. Close only dismisses.
                            try {
                                int treatDays = seekBar.getProgress();
                                AddTreatDaysDebugInterop interop = new AddTreatDaysDebugInterop(treatDayRepo);
                                interop.addTreatDayBalance(treatDays);
                            } catch (Exception e) {
                                return;
                            }
                            break;
                    }

                    dialogInterface.dismiss();
                })
                .show();
    }

    /**
     * Same seek-bar dialog pattern as the treat day one, but Save passes the chosen amount to the
     * coin store as an earned amount.
     */
    private void handleNoomcoinFeatureClick() {
        SimpleDialog dialog = SimpleDialog
                .Companion
                .createSimpleDialog(context)
                .withTitle(R.string.debug_feature_noomcoin)
                .withLayoutAsContent(R.layout.debug_bar_selection_screen);
        TextView title = (TextView) dialog.findViewById(R.id.debug_seek_bar_title);
        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.debug_seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                title.setText(getString(R.string.debug_feature_noomcoin_amount, progress));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        int progress = seekBar.getProgress();
        title.setText(getString(R.string.debug_feature_noomcoin_amount, progress));
        dialog.withPositiveButton(com.solveren.common.ui.R.string.action_save)
                .withNegativeButton(com.solveren.common.ui.R.string.action_close)
                .withOnClickListener((dialogInterface, buttonIndex) -> {
                    switch (buttonIndex) {
                        case DialogInterface.BUTTON_POSITIVE:
                            try {
                                int noomCoin = seekBar.getProgress();
                                // A new store is built for each save, from the clock and three
                                // repositories taken from the service locator.
                                NoomcoinEarnedDebugStore tempInterop = new NoomcoinEarnedDebugStore(
                                        clock,
                                        ContextExtensionsKt.serviceLocator(context).userEventsRepo(),
                                        ContextExtensionsKt.serviceLocator(context).eventingRepo(),
                                        ContextExtensionsKt.serviceLocator(context).noomcoinRepo()
                                );
                                tempInterop.save(noomCoin);
                            } catch (Exception e) {
                                return;
                            }
                            break;
                    }

                    dialogInterface.dismiss();
                })
                .show();
    }

    /**
     * Parameter refresh runs in the Kotlin helper on coroutineScope; the other two items open
     * submenu screens.
     */
    private boolean handleExperimentRefreshClick(int title) {
        if (title == R.string.debug_refresh_experiment_parameters) {
            DebugFragmentExtensionsKt.refreshParameters(this, parametersManager, coroutineScope);
        } else if (title == R.string.debug_parameters_check) {
            DebugSubmenuActivity.startActivity(context, ParametersDebugFragment.class);
        } else if (title == R.string.debug_feature_flags) {
            DebugSubmenuActivity.startActivity(context, DebugFeatureFlagsFragment.class);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Both actions work on weigh-in data in the local repositories.
     */
    private boolean handleDataUnityItemClick(int title) {
        if (title == R.string.data_unity_remove_all_weigh_in) {
            deleteWeighInActionsAndAssignments();
        } else if (title == R.string.data_unity_create_weigh_in_assignment) {
            createWeighInAssignmentForToday();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each dialog item either shows a dialog directly or starts a screen that demonstrates a UI
     * component.
     */
    private boolean handleDialogItemClick(int title) {
        if (title == R.string.debug_dialog_full_screen_dialogs) {
            DebugSubmenuActivity.startActivity(context, FullScreenDialogDebugFragment.class);
        } else if (title == R.string.debug_dialog_csat) {
            CSATDialogController.showDialog(context);
        } else if (title == R.string.debug_dialog_show_upgrade_42) {
            UpgradeDialog dialog = new UpgradeDialog(context);
            dialog.show();
        } else if (title == R.string.debug_dialog_show_content_actions_page) {
            showWebViewActivityWithContentActionLinks();
        } else if (title == R.string.debug_dialog_callouts) {
            context.startActivity(new Intent(context, CalloutsDebugActivity.class));
        } else if (title == R.string.debug_range_progress_bars) {
            DebugSubmenuActivity.startActivity(context, DebugRangeProgressBarFragment.class);
        } else if (title == R.string.debug_dialog_purchases) {
            DebugSubmenuActivity.startActivity(context, PurchasesDebugFragment.class);
        } else if (title == R.string.debug_dialog_macros_progress_bars) {
            DebugSubmenuActivity.startActivity(context, DebugMacrosBarsFragment.class);
        } else if (title == R.string.debug_dialog_image_selector) {
            DebugSubmenuActivity.startActivity(context, DebugImageSelectorFragment.class);
        } else if (title == R.string.debug_dialog_journey_in_review) {
            context.startActivity(new Intent(context, JourneyInReviewActivity.class));
        } else if (title == R.string.debug_dialog_article_task_list) {
            DebugSubmenuActivity.startActivity(context, DebugArticleTaskListFragment.class);
        } else if (title == R.string.debug_dialog_app_snackbar) {
            DebugSubmenuActivity.startActivity(context, DebugNoomSnackbarFragment.class);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The web view is given a file URI because its launcher takes a URL. The HTML text from a
     * string resource is written to a temporary file in the cache directory to produce one.
     */
    private void showWebViewActivityWithContentActionLinks() {
        String rawHtml = context.getString(R.string.debug_show_content_in_app_links_html);

        String htmlFileUrl;
        try {
            // deleteOnExit only asks for removal when the process exits normally; the file stays
            // in the cache until then.
            File temporaryHtmlFile = File.createTempFile("html-links", "noom", context.getCacheDir());
            //noinspection ResultOfMethodCallIgnored
            temporaryHtmlFile.deleteOnExit();

            Writer writer = new FileWriter(temporaryHtmlFile);
            writer.write(rawHtml);
            writer.flush();
            writer.close();

            // toURI gives a file: URL that points at the written copy.
            htmlFileUrl = temporaryHtmlFile.toURI().toString();
        } catch (IOException e) {
            // Any write error crashes with a RuntimeException instead of opening an empty page.
            throw new RuntimeException(e);
        }

        ContextExtensionsKt.serviceLocator(context)
                .webViewActivityLauncher()
                .startWebViewActivity(context, htmlFileUrl);
    }

    /**
     * Sync actions: start a sync now, package and upload local data, or seed weigh-in records and
     * then sync.
     */
    private boolean handleDataSyncItemClick(int title) {
        if (title == R.string.datasync_section_upload_now) {
            replicate();
        } else if (title == R.string.datasync_section_upload_local_data_to_server) {
            triggerLocalDataUpload();
        } else if (title == R.string.datasync_section_test_action_and_assignment_datasync) {
            testActionAndAssignmentDataSync();
        } else {
            return false;
        }
        return true;
    }

    private boolean handleCurriculumItemClick(int title) {
        if (title == R.string.debug_section_curriculum_reset_to) {
            context.startActivity(new Intent(context, CurriculumResetActivity.class));
        } else if (title == R.string.debug_section_curriculum_complete_article_by_id) {
            DebugSubmenuActivity.startActivity(context, DebugCompleteArticleFragment.class);
        } else if (title == R.string.debug_section_curriculum_delete_last_fetched_cache) {
            // Clears the stored experiment JSON on the calling thread and confirms with a toast
            // only after that returns.
            experimentStorage.clearBlocking();
            Toast.makeText(
                    context,
                    R.string.debug_section_curriculum_delete_last_fetched_cache_success,
                    Toast.LENGTH_LONG
            ).show();
        } else if (title == R.string.debug_section_curriculum_open_article) {
            DebugSubmenuActivity.startActivity(context, DebugOpenArticleFragment.class);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Packages local data with the default collectors and uploads it, then shows either the zip
     * name and access code or a failure dialog.
     */
    private void triggerLocalDataUpload() {
        // The access code value is passed as the email argument of the upload call.
        String email = accessCodeRepo.accessCode().getValue();
        LocalDataUploadManager.packageAndUploadLocalData(
                context,
                true,
                email,
                Configurations.getDefaultDataCollectors(),
                new LocalDataUploadManager.LocalDataUploadListener() {
                    @Override
                    public void onDataUploadComplete(@NonNull String zipFileName, @NonNull String accessCode) {
                        SimpleDialog.Companion.createSimpleDialog(context)
                                .withTitle("S3 upload completed")
                                .withText(zipFileName + "\n\n" + accessCode)
                                .show();
                    }

                    @Override
                    public void onDataUploadFailed() {
                        SimpleDialog.Companion.createSimpleDialog(context)
                                .withTitle("S3 upload failed")
                                .show();
                    }
                }
        );
    }

    /**
     * Writes a weigh-in action for today with a weight of 78.9 and a weigh-in assignment for
     * today. It then starts a sync, so both record types can be checked on the server side.
     */
    private void testActionAndAssignmentDataSync() {
        WeighInAction action = new WeighInAction(clock.getDate(), 78.9f, clock.getZonedDateTime());
        ContextExtensionsKt.serviceLocator(context).actionRepo().storeBlocking(action);

        WeighInAssignment assignment = new WeighInAssignment(clock.getDate(), clock.getZonedDateTime());
        ContextExtensionsKt.serviceLocator(context).assignmentRepo().storeBlocking(assignment);

        replicate();
    }

    /**
     * Uses the application context, so the service locator lookup does not depend on the
     * fragment's context.
     */
    private void replicate() {
        Context applicationContext = context.getApplicationContext();
        ContextExtensionsKt.serviceLocator(applicationContext).dataSyncService().fireAndForgetSync();
    }

    /**
     * Removes weigh-in actions and assignments one by one by UUID, but only those within each
     * repository's default range; records outside that range stay.
     */
    private void deleteWeighInActionsAndAssignments() {
        ActionRepo actionRepo = ContextExtensionsKt.serviceLocator(context).actionRepo();
        AssignmentRepo assignmentRepo = ContextExtensionsKt.serviceLocator(context).assignmentRepo();

        // The actions are copied into a new list before deleting, so the deletes cannot change the
        // collection being looped over.
        Collection<WeighInAction> weighInActions = new ArrayList<>(actionRepo.getAllBlocking(WeighInAction.class, ActionRepo.Companion.getDefaultRange(), null));
        for (WeighInAction action : weighInActions) {
            actionRepo.deleteBlocking(action.getUuid());
        }

        Collection<WeighInAssignment> weighInAssignments = assignmentRepo.getAllBlocking(WeighInAssignment.class, AssignmentRepo.Companion.getDefaultRange());
        for (WeighInAssignment assignment : weighInAssignments) {
            assignmentRepo.deleteBlocking(assignment.getUuid());
        }
    }

    private void createWeighInAssignmentForToday() {
        WeighInAssignment assignment = new WeighInAssignment(clock.getDate(), clock.getZonedDateTime());
        ContextExtensionsKt.serviceLocator(context).assignmentRepo().storeBlocking(assignment);
    }

    /**
     * Combines the stored account and access token into one dialog that also shows the device's
     * ANDROID_ID.
     */
    @SuppressLint("CheckResult")
    private void showCurrentAccountDetailsDialog() {
        // combineLatest needs each source to emit before it produces a Pair. Each source is built
        // from a single value, so one Pair is emitted.
        compositeDisposable.add(
                Observable.combineLatest(
                        RxConstructorsKt.singleOption(accountRepo.account()).toObservable(),
                        RxConstructorsKt.single(accountRepo.accessToken()).toObservable(),
                        Pair::new
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(accountAndAccessTokenOptions -> {
                            Moshi moshi = ContextExtensionsKt.serviceLocator(context).moshi();
                            JsonAdapter<Account> accountJsonAdapter = moshi.adapter(Account.class);
                            JsonAdapter<AccessToken> accessTokenJsonAdapter = moshi.adapter(AccessToken.class);
                            Option<Account> accountOption = accountAndAccessTokenOptions.getFirst();
                            // orNull turns an absent account into null, which the Moshi adapter
                            // writes as the JSON text null.
                            String accountJson = accountJsonAdapter.toJson(accountOption.orNull());

                            AccessToken accessTokenData = accountAndAccessTokenOptions.getSecond();
                            String accessTokenJson = accessTokenJsonAdapter.toJson(accessTokenData);

                            String androidDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                            SimpleDialog
                                    .Companion
                                    .createSimpleDialog(context)
                                    .withText(
                                            "Account: \n" + accountJson + "\n\n" +
                                                    "Access Token: \n" + accessTokenJson + "\n\n" +
                                                    "Device id (Secure.ANDROID_ID): \n" + androidDeviceId
                                    )
                                    .show();
                        })
        );
    }

    /**
     * Lets the user view, replace or clear the stored install referrer.
     */
    @SuppressLint("NewApi")
    private void handleReferrerClick() {
        Context context = requireContext();
        EditText editText = new EditText(context);
        // The referrer is loaded asynchronously. Passing editText::post as the executor runs
        // setText on the view's UI thread once the value arrives, so the field may appear empty at
        // first.
        InstallReferrerAttributionUseCaseKt.getInstallReferrer(context)
                .thenAcceptAsync(editText::setText, editText::post);
        editText.setSelectAllOnFocus(true);
        // Focus is requested via post so it happens after the view is attached, and
        // select-all-on-focus then selects the loaded text.
        editText.post(editText::requestFocus);
        SimpleDialog
                .Companion
                .createSimpleDialog(context)
                .withTitle(R.string.account_flow_section_referrer)
                .withCustomView(editText)
                .withPositiveButton(com.solveren.common.ui.R.string.action_save)
                .withNeutralButton(com.solveren.common.ui.R.string.action_delete)
                .withNegativeButton(com.solveren.common.ui.R.string.action_cancel)
                .withOnClickListener((dialogInterface, buttonIndex) -> {
                    switch (buttonIndex) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Save stores the text as shown, even if it is empty; Delete stores
                            // null; Cancel only dismisses.
                            InstallReferrerAttributionUseCaseKt.setInstallReferrer(context, editText.getText().toString());
                            break;
                        case DialogInterface.BUTTON_NEUTRAL:
                            InstallReferrerAttributionUseCaseKt.setInstallReferrer(context, null);
                            break;
                    }
                    dialogInterface.dismiss();
                }).show();
    }

    /**
     * Each add*Items method defines its section's title ids in display order and adds them under a
     * header. The same ids must be matched in the handler for that section, or the click goes
     * unhandled.
     */
    private void addCurriculumItems(List<DebugAdapter.DebugItem> debugItems) {
        int[] curriculumItems = {
                R.string.debug_section_curriculum_reset_to,
                R.string.debug_section_curriculum_complete_article_by_id,
                R.string.debug_section_curriculum_delete_last_fetched_cache,
                R.string.debug_section_curriculum_open_article
        };
        addItemsFromTitleResIds(debugItems, R.string.debug_section_curriculum_title, curriculumItems);
    }

    private void addDataSyncItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] dataSyncItems = {
                R.string.datasync_section_upload_now,
                R.string.datasync_section_upload_local_data_to_server,
                R.string.datasync_section_test_action_and_assignment_datasync,
        };
        addItemsFromTitleResIds(debugItems, R.string.datasync_section_title, dataSyncItems);
    }

    private void addDataUnityItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] dataUnityItems = {
                R.string.data_unity_remove_all_weigh_in,
                R.string.data_unity_create_weigh_in_assignment,
        };
        // The header is added here directly, and the overload of addItemsFromTitleResIds without a
        // header adds only the items.
        debugItems.add(new DebugAdapter.DebugItem(true, R.string.data_unity_section_title));
        addItemsFromTitleResIds(debugItems, dataUnityItems);
    }

    private void addSecurityItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] securityItems = {
                R.string.security_section_show_account,
                R.string.security_section_clear_account,
                R.string.security_section_clear_refresh_token,
                R.string.security_section_clear_access_token,
                R.string.security_section_bad_refresh_token,
                R.string.security_section_bad_access_token,
                R.string.security_section_authentication_test,
                R.string.security_section_authorization_test,
                R.string.security_section_authorization_test_error
        };
        addItemsFromTitleResIds(debugItems, R.string.security_section_title, securityItems);
    }

    private void addDateItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] dateItems = {
                R.string.debug_date_section_set_offset,
        };
        addItemsFromTitleResIds(debugItems, R.string.debug_date_section_title, dateItems);
    }

    /**
     * Builds the food database section from a list, because one item is present only while a
     * parameter is enabled. Example: enabled gives [force food db, version]; disabled gives
     * [version].
     */
    private void addFoodDatabaseItem(List<DebugAdapter.DebugItem> debugItems) {
        List<Integer> foodDatabaseItemsList = new ArrayList<>();

        // Enabled conditionally
        boolean isForceFoodDbFeatureEnabled = ContextExtensionsKt.serviceLocator(this.context)
                .parameters()
                .getWithDefault(ForceFoodDbParametersKt.getForceFoodDbFeatureEnabled());
        if (isForceFoodDbFeatureEnabled) {
            foodDatabaseItemsList.add(R.string.debug_fooddb_section_force_food_db);
        }

        foodDatabaseItemsList.add(R.string.debug_fooddb_section_version);

        // Copies the boxed list into the int array that addItemsFromTitleResIds takes.
        int[] foodDatabaseItems = new int[foodDatabaseItemsList.size()];
        for (int i = 0; i < foodDatabaseItemsList.size(); i++) {
            foodDatabaseItems[i] = foodDatabaseItemsList.get(i);
        }

        addItemsFromTitleResIds(debugItems, R.string.debug_fooddb_section_title, foodDatabaseItems);
    }

    private void addDialogItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] dialogItems = {
                R.string.debug_dialog_full_screen_dialogs,
                R.string.debug_dialog_csat,
                R.string.debug_dialog_show_upgrade_42,
                R.string.debug_dialog_show_content_actions_page,
                R.string.debug_dialog_callouts,
                R.string.debug_range_progress_bars,
                R.string.debug_dialog_purchases,
                R.string.debug_dialog_macros_progress_bars,
                R.string.debug_dialog_image_selector,
                R.string.debug_dialog_journey_in_review,
                R.string.debug_dialog_article_task_list,
                R.string.debug_dialog_app_snackbar,
        };
        addItemsFromTitleResIds(debugItems, R.string.debug_dialog_header_title, dialogItems);
    }

    private void addExperimentationItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] experimentItems = {
                R.string.debug_refresh_experiment_parameters,
                R.string.debug_parameters_check,
                R.string.debug_feature_flags,
        };
        addItemsFromTitleResIds(debugItems, R.string.debug_experimentation_section, experimentItems);
    }

    private void addFirebaseItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] firebaseItems = {
                R.string.debug_firebase_token
        };
        addItemsFromTitleResIds(debugItems, R.string.debug_firebase_section, firebaseItems);
    }

    private void addFeatureItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] featureItems = {
                R.string.debug_feature_noomcoin,
                R.string.debug_feature_treat_day,
                R.string.debug_feature_freemium_food_logging,
                R.string.debug_feature_freemium_entry_point,
                R.string.debug_feature_program_progress,
                R.string.debug_feature_glucose_monitor,
                R.string.debug_feature_rewards,
                R.string.debug_feature_face_scan,
                R.string.debug_feature_pending_intents
        };
        // The manifest items tagged "features" are added after the fixed items, inside the same
        // section.
        addItemsFromTitleResIds(debugItems, R.string.debug_feature_section_title, featureItems);

        addItemsFromManifest(debugItems, "features");
    }

    private void addAccountFlowItems(List<DebugAdapter.DebugItem> debugItems) {
        final int[] accountFlowItems = {
                R.string.account_flow_refactor_section_welcome,
                R.string.account_flow_refactor_section_relogin,
                R.string.account_flow_section_referrer,
                R.string.account_flow_section_freemium_buyflow,
        };
        addItemsFromTitleResIds(debugItems, R.string.account_flow_refactor_section_title, accountFlowItems);
    }

    /**
     * ActivityManager.clearApplicationUserData erases all of this app's data, and the platform
     * stops the app as part of it.
     */
    private void clearAppData() {
        ActivityManager am = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        am.clearApplicationUserData();
    }

    /**
     * Replaces the system clipboard's primary clip with a plain text clip carrying the given
     * label.
     */
    private void copyToClipboard(String label, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, content);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Passing false to getToken asks for the current installation token without forcing a refresh.
     * Only a success listener is added, so a failure shows nothing.
     */
    private void showFirebaseIdDialog() {
        Task<InstallationTokenResult> taskResult = ContextExtensionsKt.serviceLocator(this.context).firebaseInstallations().getToken(false);
        taskResult.addOnSuccessListener(firebaseIdResult -> SimpleDialog.Companion.createSimpleDialog(context)
                .withTitle(R.string.debug_firebase_token)
                .withText(firebaseIdResult.getToken())
                .withPositiveButton("Copy")
                .withOnClickListener((i, j) -> {
                    switch (j) {
                        case DialogInterface.BUTTON_POSITIVE:
                            copyToClipboard("Firebase token", firebaseIdResult.getToken());
                            break;
                    }
                    i.dismiss();
                })
                .show());
    }

    /**
     * Puts every activity still listed in the given sections under one "other" header, in the
     * map's value order. Nothing is added when the map is null or empty.
     */
    private void addRemainingManifestItems(ArrayList<DebugAdapter.DebugItem> debugItems, @Nullable Map<String, List<ActivityInfo>> manifestSections) {
        // The field is cleared whatever the argument holds, so later builds do not reuse these
        // sections.
        resolvedManifestSections = null;

        if (manifestSections != null && !manifestSections.isEmpty()) {
            debugItems.add(new DebugAdapter.DebugItem(true, R.string.debug_other_section_title));
            manifestSections.values().stream()
                    .flatMap(Collection::stream)
                    .forEach(activityInfo -> {
                        debugItems.add(new DebugAdapter.DebugActivityItem(activityInfo));
                    });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        compositeDisposable = new CompositeDisposable();
        ContextExtensionsKt.injector(context).inject(this);
    }

    /**
     * Disposing cancels pending API and account requests so their dialogs do not open after
     * detach; onAttach creates a new disposable for the next attach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        compositeDisposable.dispose();
    }

    /**
     * Rebuilding on every resume picks up recently used changes and items whose presence depends
     * on parameters.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(getDebugItems());
    }
}
