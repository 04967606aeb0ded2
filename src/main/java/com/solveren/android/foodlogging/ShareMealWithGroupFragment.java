/*
 * Shows one time slot's meals for a chosen day and lets the user add a message and an optional
 * photo, then post the meal to a group. A picked photo is downsampled and uploaded first. The
 * returned URL is shown in the image view and kept for the post. The loading, error and main views
 * switch as the upload and post progress. The post's outcome arrives through a group-data
 * broadcast receiver that is registered only while the fragment is resumed. Rendering the food
 * list and pie chart waits until the master foods database is available.
 */
package com.solveren.android.foodlogging;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.models.DisplayableFoodEntryFactory;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.uiutils.LoggedFoodItemAdapterRowUtils;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.android.groups.FragmentPictureController;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.foodlogging.MealSummaryPieChart;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.squareup.picasso.Callback;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class ShareMealWithGroupFragment extends BaseFragment implements View.OnClickListener, GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener {

	/**
	 * The downsampled temporary copy of the photo, deleted in onDestroy.
	 */
	private File imageFile;
	private Disposable uploadSubscription;
	private GroupsDataUpdateBroadcastReceiver receiver;

	/**
	 * Set when a post is sent and cleared only on an upload error, so repeated share taps while a
	 * post is in flight are ignored.
	 */
	private boolean posting;

	private EditText messageView;
	private ImageView imageView;

	/**
	 * A null imageURL together with a non-null pictureFilePath means a photo was chosen but is not
	 * uploaded yet. The retry listener uses this pair to decide whether to upload again.
	 */
	private String imageURL;
	private String pictureFilePath;

	private FoodDay foodDay;
	private PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
	private TimeSlot timeSlot;

	private FragmentPictureController pictureController;

	private LoadingViewWithRetryController loadingViewController;

	private FragmentContext context;
	private View rootView;

	private FoodDay getFoodDay(Bundle startingArguments) {
		// The date comes from the starting arguments, and today's start of day is the default.
		Calendar date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), startingArguments, null);
		FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
		return foodEntriesTable.getFoodDay(date);
	}

	private boolean pictureSelected() {
		return pictureFilePath != null;
	}

	private boolean pictureUploaded() {
		return imageURL != null;
	}

	private void renderFoodList() {
		List<FoodEntry> foodEntries = foodDay.getFoodEntriesForTimeSlot(timeSlot);
		List<DisplayableFoodEntry> displayableFoodEntries = DisplayableFoodEntryFactory.decorateFoodEntries(context, masterFoodsDatabase, foodEntries);

		LinearLayout meal_summary_container = ((LinearLayout) rootView.findViewById(R.id.food_entries_container));
		LoggedFoodItemAdapterRowUtils.renderFoodList(context, displayableFoodEntries, meal_summary_container, R.layout.share_meal_with_group_item, false);
	}

	private void renderPieChart() {
		List<FoodEntry> foodEntries = foodDay.getFoodEntriesForTimeSlot(timeSlot);
		MealSummaryPieChart pieChart = (MealSummaryPieChart) rootView.findViewById(R.id.pie_chart);
		// The size passed to the chart is half the analysis_pie_chart_size dimension, truncated to
		// int.
		int pieChartSize = (int)context.getResources().getDimension(R.dimen.analysis_pie_chart_size)/2;
		LoggedFoodItemAdapterRowUtils.renderMealSummaryPieChart(context, foodEntries, pieChart, pieChartSize);
	}

	private void renderScreen() {
		renderFoodList();
		renderPieChart();
	}

	private void uploadPicture() {
		int processingResolution = 800;
		// Passes 800 as the processing resolution to the downsampling helper, which saves the
		// result in a temp file that is then uploaded.
		imageFile = ImageUtils.downsamplePictureAndSaveInTemp(pictureFilePath, processingResolution, context);

		uploadSubscription = ContextExtensionsKt.di(context).groupPictureUploadService().uploadMealPictureAndGetUrl(imageFile)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(String imageUrl) throws Exception {
						onImageUploaded(imageUrl);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						onImageUploadFail();
					}
				});
		loadingViewController.showLoadingView(R.string.profile_picture_uploading);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		pictureController.onActivityResult(requestCode, resultCode, intent);
		// Uploads only when the picture controller reports that a picture was taken after handling
		// this result.
		if (pictureController.hasPictureBeenTaken()) {
			loadingViewController.showLoadingView(R.string.profile_picture_uploading);
			pictureFilePath = pictureController.getFilePath();
			uploadPicture();
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.meal_image) {
			pictureController.openActionPickerDialog();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		super.onCreateOptionsMenu(menu, menuInflater);
		menuInflater.inflate(R.menu.share_with_group_menu, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.share_meal_with_group_screen, parent, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposing stops the upload callbacks from reaching views after the fragment is
		// destroyed.
		if (uploadSubscription != null)
			uploadSubscription.dispose();
		if (imageFile != null)
			FileUtils.safeDeleteFile(imageFile);
	}

	@Override
	public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType groupDataType, GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
		// Success closes the screen and may return to the trainer flow. Error shows a toast and
		// restores the main view, and it resets posting so the user can share again.
		switch (event) {
            case UPLOAD_COMPLETE_SUCCESS:
				context.finish();
				NoomCoachFlowLaunchUtils.goBackToTrainerIfWeCameFromTheTrainer(context);
				break;
			case UPLOAD_COMPLETE_ERROR:
				Toast.makeText(context, context.getString(R.string.upload_feed_error), Toast.LENGTH_SHORT).show();
				posting = false;
				loadingViewController.showMainView();
				break;
            default:
                break;
		}
	}

	public void onImageUploadFail() {
		loadingViewController.showErrorView(R.string.file_upload_controller_message_error);
		// Clearing the URL makes the retry listener re-run uploadPicture, since a picture is still
		// selected.
		imageURL = null;
	}

	public void onImageUploaded(String imageURL) {
		this.imageURL = imageURL;
		// The URL is kept even if loading the image fails, so the post can still include it. Both
		// outcomes return to the main view.
		PicassoImageLoader.getPicasso(context).load(this.imageURL).into(imageView, new Callback() {
			@Override public void onError(Exception e) {
				Toast.makeText(context, context.getString(R.string.profile_picture_downloading_error), Toast.LENGTH_SHORT).show();
				loadingViewController.showMainView();
			}
			@Override public void onSuccess() {
				imageView.setPadding(2, 2, 2, 2);
				loadingViewController.showMainView();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem menuItem)
	{
		int menuItemId = menuItem.getItemId();
		if (menuItemId == R.id.sharing_share)
		{
			// Once the post is sent, completion is reported through onGroupEvent and not here.
			// imageURL is passed as it is and is null when no photo was uploaded.
			if (!posting) {
				posting = true;
				String post = messageView.getText().toString().trim();
				List<FoodEntry> foodEntries = foodDay.getFoodEntriesForTimeSlot(timeSlot);
				List<DisplayableFoodEntry> displayableFoodEntries = DisplayableFoodEntryFactory.decorateFoodEntries(context, masterFoodsDatabase, foodEntries);
				new GroupsDataController(context).postMealToGroup(post, imageURL, displayableFoodEntries, timeSlot);
				loadingViewController.showLoadingView(R.string.meal_uploading);
			}
			return true;
		}
		else
		{
			return super.onOptionsItemSelected(menuItem);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with register in onResume, so group events are handled only while the fragment is
		// resumed.
		receiver.unregister(context);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The database can become available after the fragment is gone, so the callback returns
		// early once the activity is destroyed. renderScreen needs masterFoodsDatabase and runs
		// only from here.
		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
				if (context.isDestroyed()) return;
				ShareMealWithGroupFragment.this.masterFoodsDatabase = masterFoodsDatabase;
				renderScreen();
			}
		});
		receiver.register(context);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Lets the picture controller keep its state across recreation; it reads that state back
		// from savedInstanceState in onViewCreated.
		pictureController.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rootView = view;
		// The context must exist before getFoodDay, which builds its FoodEntriesTable from it.
		context = new FragmentContext(this);
		Bundle startingArguments = context.getStartingArguments();
		// The time slot comes from the starting arguments, and the slot for the current time is
		// the default.
		timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context), startingArguments, null);

		String mainHeadline = String.format(getString(R.string.share_meal_headline_format), TimeSlotUtils.getSlotLongName(timeSlot, context));
		((TextView) rootView.findViewById(R.id.headline)).setText(mainHeadline);
		rootView.findViewById(R.id.meal_summary_title).setVisibility(View.GONE);
		messageView = (EditText) rootView.findViewById(R.id.post_text);

		imageView = (ImageView) rootView.findViewById(R.id.meal_image);
		imageView.setOnClickListener(this);
		foodDay = getFoodDay(startingArguments);
		pictureController = new FragmentPictureController(this, savedInstanceState);
		receiver = new GroupsDataUpdateBroadcastReceiver(this);

		View mainView = rootView.findViewById(R.id.main_view);
		loadingViewController = new LoadingViewWithRetryController(context, rootView, mainView, new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
			@Override
			public void onUserRequestedRetry() {
				// Retry re-uploads only when a picture was chosen but has no URL yet. Any other
				// error just returns to the main view.
				if (pictureSelected() && !pictureUploaded()) {
					uploadPicture();
				} else {
					loadingViewController.showMainView();
				}
			}
		});
		loadingViewController.showMainView();

		// Needed for onCreateOptionsMenu to add the share action.
		setHasOptionsMenu(true);
	}
}
