/*
 * Shows a checklist of reasons a user can give for reporting a food item as wrong, and sends the
 * chosen reasons to a server. Dagger fills the access-code repo and API client in onAttach.
 * onCreateView then creates the FragmentContext, and onViewCreated reads the food UUID and builds
 * the checkboxes, so all three must run before a click arrives. A submit click with nothing ticked
 * shows an error. Otherwise flagFoodItem shows a loading view and posts the access code, food id,
 * food database language and version, and reasons, then finishes the screen whether the post
 * succeeds or fails, with a toast only on success.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.BaseFragment;
import com.solveren.android.common.CallbackAdapter;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.uicomponents.OptionsGroup;
import com.solveren.common.api.ApiClient;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.common.utils.UuidUtils;
import com.solveren.ui.common.LoadingViewWithRetryController;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.ui.ToastUtils;

import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONArray;

public class FoodFlaggingSurveyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each row pairs a string resource id for the checkbox label with the tag sent to the server;
     * rows are added in this order, so this order is the on-screen order.
     */
    private static final Object[][] REASONS = new Object[][] {
            { R.string.food_item_flagging_reason_misspelled_name, "MISSPELLED_NAME" },
            { R.string.food_item_flagging_reason_wrong_calories, "WRONG_CALORIES" },
            { R.string.food_item_flagging_reason_not_enough_sizes, "NOT_ENOUGH_PORTION_SIZES" },
            { R.string.food_item_flagging_reason_irrelevant_sizes, "IRRELEVANT_PORTION_SIZES" },
            { R.string.food_item_flagging_reason_wrong_food_color, "WRONG_FOOD_COLOR" },
            { R.string.food_item_flagging_reason_other, "OTHER" }
    };

    /**
     * FOOD_UUID.name() is the argument key; the fragment's arguments must hold a UUID under it or
     * the cast in onViewCreated fails.
     */
    public enum Extras {
        FOOD_UUID
    }

    /**
     * Set when onAttach calls inject, before any view exists.
     */
    @Inject AccessCodeRepo accessCodeRepo;
    @Inject ApiClient apiClient;

    /**
     * Created in onCreateView and reached by the anonymous callback through getFragmentContext, so
     * the callbacks finish this fragment's screen.
     */
    private FragmentContext context;
    private UUID foodItemUuid;
    private OptionsGroup reasonsCheckBoxList;
    private LoadingViewWithRetryController loadingViewWithRetryController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = new FragmentContext(this);
        return inflater.inflate(R.layout.food_flagging_survey_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        foodItemUuid = (UUID) getArguments().get(Extras.FOOD_UUID.name());

        reasonsCheckBoxList = view.findViewById(R.id.food_flagging_survey_reasons_container);

        // Every checkbox starts unchecked and carries its row's tag, which is what getSelectedTags
        // returns later.
        for (Object[] reason : REASONS) {
            String reasonText = getResources().getString((Integer) reason[0]);
            String reasonKey = (String) reason[1];
            reasonsCheckBoxList.addCheckBoxItem(reasonText, reasonKey, false);
        }

        TextView submitSurveyButton = view.findViewById(R.id.food_flagging_survey_submit_button);
        submitSurveyButton.setOnClickListener(this);

        LinearLayout mainPart = view.findViewById(R.id.food_flagging_survey_main);
        loadingViewWithRetryController = new LoadingViewWithRetryController(
                context, view, mainPart, null);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.food_flagging_survey_submit_button) {
            Set<String> checkedTags = reasonsCheckBoxList.getSelectedTags();
            // An empty selection never reaches the network; the error text comes from the buy-flow
            // string resources.
            if (checkedTags.size() == 0) {
                reasonsCheckBoxList.showError(
                        getString(com.solveren.buyflow.domain.R.string.v3_buy_flow_please_choose_one));
            } else {
                flagFoodItem(checkedTags);
            }
        }
    }

    private void flagFoodItem(Set<String> checkedTags) {
        // Nothing here hides the loading view again; the early return and both callbacks end by
        // finishing the screen instead.
        loadingViewWithRetryController.showLoadingView();
        // Stays null when the repo has no access code, and that null is passed on as the form
        // value.
        String accessCode = null;
        if (accessCodeRepo.accessCode() != null) {
            accessCode = accessCodeRepo.accessCode().getValue();
        }
        // The language code and version of the preloaded master foods database go into the report;
        // without this metadata nothing is sent and the screen simply closes.
        PreloadedDatabaseMetaData metaData =
                PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class)
                        .getManager(context).getMetaData();
        if (metaData == null) {
            context.finish();
            return;
        }

        // Tags become a JSON array string such as ["WRONG_CALORIES","OTHER"], in the set's
        // iteration order.
        JSONArray tagsArray = new JSONArray(checkedTags);

        CallbackAdapter callback = new CallbackAdapter() {
            @Override
            protected void onFailure(@Nullable Throwable t) {
                getFragmentContext(FoodFlaggingSurveyFragment.this).finish();
            }

            @Override
            protected void onSuccess(String response) {
                getFragmentContext(FoodFlaggingSurveyFragment.this).finish();
                ToastUtils.showCenteredToast(
                        getFragmentContext(FoodFlaggingSurveyFragment.this),
                        R.drawable.flag_food_toast_success,
                        getResources().getString(R.string.food_item_flagging_toast_success),
                        Toast.LENGTH_SHORT);
            }
        };

        // The food UUID is sent in UuidUtils short hex form and the database version as decimal
        // text, so version 7 becomes "7".
        apiClient.asyncPost(
                getServerUrl(context),
                new FormEncodingBuilderWrapper()
                        .add("accessCode", accessCode)
                        .add("foodUuid", UuidUtils.toShortHex(foodItemUuid))
                        .add("dbLanguage", metaData.getLanguageCode())
                        .add("dbVersion", Integer.toString(metaData.getDatabaseVersion()))
                        .add("reasons", tagsArray.toString()),
                callback);
    }

    /**
     * Builds the endpoint from the package name and installed version code, so version code 42
     * gives a path ending in HighScoreServer/<package name>/42/foodsearch/flagItem.
     */
    private String getServerUrl(Context context) {
        String packageName = context.getPackageName();
        // Falls back to 0 when the package manager cannot find this package, so a URL is still
        // built.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // swallow exception and use 0 as version code
        }
        return String.format("%sHighScoreServer/%s/%s/foodsearch/flagItem",
                "https://data.foodapp.example/servlets/", packageName, versionCode);
    }

    /**
     * Builds a FoodLoggingComponent from the application's component, which must implement
     * FoodLoggingComponent.Dependencies or the cast throws, then injects the two fields before the
     * view is created.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FoodLoggingComponent foodLoggingComponent = DaggerFoodLoggingComponent
                .builder()
                .dependencies(
                        (FoodLoggingComponent.Dependencies) ((ApplicationWithComponent) context.getApplicationContext())
                                .getComponent()
                )
                .context(context)
                .build();

        foodLoggingComponent.inject(this);
    }

    /**
     * Static so the anonymous CallbackAdapter can reach the private context field through the
     * fragment reference.
     */
    static FragmentContext getFragmentContext(FoodFlaggingSurveyFragment fragment) {
        return fragment.context;
    }

}
