/*
 * Shows a checklist of reasons a food item is wrong and sends the chosen reasons to the server for
 * that item. onCreateView builds the FragmentContext; onViewCreated reads the food UUID from the
 * arguments and fills the checklist. The submit button leads through onClick to flagFoodItem,
 * which shows a loading view, gathers the access code and the food database's language and
 * version, and posts them with the reason tags. The screen closes when the request ends, whether
 * it succeeds or fails, and also when no database metadata exists.
 */
package com.solveren.android.foodlogging;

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

import com.solveren.android.common.CallbackAdapter;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.uicomponents.OptionsGroup;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.resources.R;

import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;

public class FoodFlaggingSurveyFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Each row pairs a label string resource with the tag sent to the server. The order here is
	 * the order of the checkboxes.
	 */
	private static final Object[][] REASONS = {
		{R.string.food_item_flagging_reason_misspelled_name, "MISSPELLED_NAME"},
		{R.string.food_item_flagging_reason_wrong_calories, "WRONG_CALORIES"},
		{R.string.food_item_flagging_reason_not_enough_sizes, "NOT_ENOUGH_PORTION_SIZES"},
		{R.string.food_item_flagging_reason_irrelevant_sizes, "IRRELEVANT_PORTION_SIZES"},
		{R.string.food_item_flagging_reason_wrong_food_color, "WRONG_FOOD_COLOR"},
		{R.string.food_item_flagging_reason_other, "OTHER"},
	};
	
	/**
	 * The name of FOOD_UUID is the argument key under which the food's UUID must be stored.
	 */
	public enum Extras {
		FOOD_UUID
	}

	private UUID foodItemUuid;
	private OptionsGroup reasonsCheckBoxList;
	private FragmentContext context;
	private LoadingViewWithRetryController loadingViewWithRetryController;

	/**
	 * selectedTags is non-empty here because onClick rejects an empty selection.
	 */
	private void flagFoodItem(Set<String> selectedTags) {
		this.loadingViewWithRetryController.showLoadingView();
		
		String accessCode = (new AccessCodeSettings(this.context)).getAccessCode();

		PreloadedDatabaseMetaData metaData =
				PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class)
				.getManager(this.context).getMetaData();
		if (metaData == null) {
			// no food database is available, so there is nothing to flag against
			this.context.finish();
			return;
		}
		
		// The tag set becomes a JSON array of strings, sent as the reasons form field.
		JSONArray reasonsJson = new JSONArray(selectedTags);
		
		// Both outcomes close the screen, and success also shows the confirmation toast.
		CallbackAdapter callback = new CallbackAdapter() {
			@Override
			protected void onFailure(Throwable throwable) {
				FoodFlaggingSurveyFragment.this.context.finish();
			}

			@Override
			protected void onSuccess(String result) {
				FoodFlaggingSurveyFragment.this.context.finish();
				ToastUtils.showCenteredToast(FoodFlaggingSurveyFragment.this.context,
						R.drawable.flag_food_toast_success,
						getResources().getString(R.string.food_item_flagging_toast_success),
						Toast.LENGTH_SHORT);
			}
		};
		
		FormEncodingBuilderWrapper args = new FormEncodingBuilderWrapper()
			.add("accessCode", accessCode)
			.add("foodUuid", UuidUtils.toShortHex(this.foodItemUuid))
			.add("dbLanguage", metaData.getLanguageCode())
			.add("dbVersion", Integer.toString(metaData.getDatabaseVersion()))
			.add("reasons", reasonsJson.toString());
		
		CoachBaseApi
			.secure()
			.asyncPost(getServerUrl(context), args, callback);
	}
	
	/**
	 * Builds the flag endpoint from the configured data server URL, the app package name and its
	 * version code, in the form server/HighScoreServer/package/versionCode/foodsearch/flagItem.
	 */
	private String getServerUrl(Context context) {
		
		String packageName = context.getPackageName();
		
		// Stays 0 when the package lookup fails, and the URL then carries version 0.
		int versionCode = 0;
        try {
        	PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        	versionCode = packageInfo.versionCode;
		}
        catch (PackageManager.NameNotFoundException e) {
		}
		
        String url = String.format("%s/HighScoreServer/%s/%s/foodsearch/flagItem",
        		ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value(), 
        		packageName,
        		versionCode);
        return url;
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.food_flagging_survey_submit_button) {
			Set<String> selectedTags = this.reasonsCheckBoxList.getSelectedTags();
			// An empty selection shows an error on the list and sends nothing.
			if (selectedTags.size() == 0) {
				this.reasonsCheckBoxList.showError(getString(R.string.v3_buy_flow_please_choose_one));
				return;
			}
			flagFoodItem(selectedTags);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Created here because onViewCreated and flagFoodItem use this context, and onCreateView
		// runs before both.
		this.context = new FragmentContext(this);
		
		return inflater.inflate(R.layout.food_flagging_survey_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The cast assumes the caller stored a UUID under this key.
		this.foodItemUuid = (UUID) this.getArguments().get(Extras.FOOD_UUID.name());

		this.reasonsCheckBoxList = (OptionsGroup) view.findViewById(R.id.food_flagging_survey_reasons_container);
		for (int i = 0; i < REASONS.length; ++i) {
			Object[] reason = REASONS[i];
			String reasonLabel = getResources().getString((Integer)reason[0]);
			String reasonTag = (String)reason[1];
			this.reasonsCheckBoxList.addCheckBoxItem(reasonLabel, reasonTag, false);
		}
		
		TextView submitSurveyButton = (TextView) view.findViewById(R.id.food_flagging_survey_submit_button);
		submitSurveyButton.setOnClickListener(this);
		
		LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.food_flagging_survey_main);
		// flagFoodItem shows this controller's loading view while the request is pending.
		this.loadingViewWithRetryController =
				new LoadingViewWithRetryController(this.context, view, mainLayout, null);
	}
	
}
