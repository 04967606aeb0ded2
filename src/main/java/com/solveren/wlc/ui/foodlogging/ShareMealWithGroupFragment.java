/*
 * Lets the user post one logged meal, meaning the food entries of a single time slot on a single
 * day, to their group along with a message and an optional picture. The day and slot come from the
 * starting arguments. Each resume requests the master foods database and renders the food list and
 * pie chart once it arrives. A picked picture is downsampled and uploaded, and the resulting URL
 * is displayed and kept in imageURL. The share menu item hands everything to GroupsDataController,
 * and the group broadcast receiver then reports the outcome, which either closes the screen or
 * re-enables posting.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Intent;
import android.net.Uri;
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

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.android.groups.FragmentPictureController;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.android.groups.GroupsAmazonS3Utilities;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.LoadingViewWithRetryController;
import com.squareup.picasso.Callback;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntryFactory;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.foodlogging.MealSummaryPieChart;
import com.lorbebex.calorific.uiutils.LoggedFoodItemAdapterRowUtils;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.android.common.aws.AmazonS3Uploader;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;
import com.lorbebex.resources.R;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Acts as its own click listener for the picture, as a listener for group data events, and as the
 * target for upload results.
 */
public class ShareMealWithGroupFragment extends BaseFragment implements View.OnClickListener, GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener, AmazonS3Uploader.OnAmazonS3FileUploadedListener {
	
	private FragmentContext context;
	private FoodDay foodDay;
	private TimeSlot timeSlot;
	private LoadingViewWithRetryController loadingViewController;
	private PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;
	private FragmentPictureController pictureController;
	private GroupsDataUpdateBroadcastReceiver receiver;
	/**
	 * Set in onActivityResult together with pictureFileName; when both are non-null,
	 * pictureSelected reports true.
	 */
	private String pictureFilePath;
	private String pictureFileName;
	/**
	 * Stays null until an upload succeeds and is cleared again when one fails; it is passed to the
	 * post as is, so a post without a picture sends null.
	 */
	private String imageURL;
	private ImageView imageView;
	private View rootView;
	/**
	 * Set when a share starts and cleared only by an upload error event, so a second tap on share
	 * does nothing while a post is in flight.
	 */
	private boolean posting;
	private File imageFile; //the downsampled copy of the picked picture that gets uploaded
	private Disposable uploadSubscription;
	private EditText messageView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.share_meal_with_group_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rootView = view;
		
		context = new FragmentContext(this);
		
		Bundle args = context.getStartingArguments();		
		// The slot computed for the current time is handed to getTimeSlot alongside the starting
		// arguments, which then picks the slot to share.
		timeSlot= ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context), args, null);
		
		String headline = String.format(getString(R.string.share_meal_headline_format), TimeSlotUtils.getSlotLongName(timeSlot, context));
		TextView titleView = (TextView) view.findViewById(R.id.headline);
		titleView.setText(headline);
		
		view.findViewById(R.id.meal_summary_title).setVisibility(View.GONE);
		
		messageView = (EditText) view.findViewById(R.id.post_text);
		imageView = (ImageView) view.findViewById(R.id.meal_image);
		imageView.setOnClickListener(this);
		
		foodDay = getFoodDay(args);
		
		// Receives savedInstanceState so the controller can restore its state, which it wrote in
		// onSaveInstanceState.
		pictureController = new FragmentPictureController(this, savedInstanceState);
		
		receiver = new GroupsDataUpdateBroadcastReceiver(this);
		
		View mainView = view.findViewById(R.id.main_view);
		loadingViewController = new LoadingViewWithRetryController(context, view, mainView, new LoadingViewWithRetryController.OnUserRequestedRetryListener() {
			
			@Override
			public void onUserRequestedRetry() {
				// Only a failed upload can be retried: a picture is picked but no URL came back.
				// Every other error state just returns to the main view.
				if (pictureSelected() && !pictureUploaded()) {
					uploadPicture();
				} else {
					loadingViewController.showMainView();
				}
			}
		});
		
		loadingViewController.showMainView();
		
		setHasOptionsMenu(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Rendering needs the database, so it waits for the callback; the isDestroyed check stops
		// it from drawing into a fragment that is already gone.
		FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
			
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
				if (!context.isDestroyed()) {
					masterFoodsDatabase = database;
					renderScreen();
				}
			}
		});
		
		// The receiver is registered only between onResume and onPause, so group events are
		// delivered only while the screen is in the foreground.
		receiver.register(context);
	}

	@Override
	public void onPause() {
		super.onPause();	
		receiver.unregister(context);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.meal_image) {
			pictureController.openActionPickerDialog();
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		pictureController.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The controller processes the result first; the upload starts only if it then reports
		// that a picture was taken.
		pictureController.onActivityResult(requestCode, resultCode, data);
		
		if (pictureController.hasPictureBeenTaken()) {
			
			loadingViewController.showLoadingView(R.string.picture_uploading);
			
			pictureFilePath = pictureController.getFilePath();
			
			int groupId = NoomGroupsUtilities.getGroupId(context);
			String groupIdString = String.valueOf(groupId);		
			// In this class the generated path is read only by pictureSelected, as part of its
			// null check.
			pictureFileName = GroupsAmazonS3Utilities.generateS3MealPicturePath(context, groupIdString);
			
			uploadPicture();
		}
	}

	@Override
	public void OnAmazonS3FileUploaded(Uri uri) {
		// The URL is stored before the image loads, so a failed download still leaves
		// pictureUploaded true, and the URL still goes into the post.
		imageURL = uri.toString();
		
		PicassoImageLoader.getPicasso(context)
		.load(imageURL)
		.into(imageView, new Callback() {
			
			@Override
			public void onError(Exception e) {
				Toast.makeText(context, context.getString(R.string.picture_downloading_error), Toast.LENGTH_SHORT).show();
				loadingViewController.showMainView();
			}
			
			@Override
			public void onSuccess() {
				imageView.setPadding(2, 2, 2, 2); //creates a border
				loadingViewController.showMainView();
			}
		});
	}

	@Override
	public void OnAmazonS3FileUploadFail(String message) {
		loadingViewController.showErrorView(R.string.file_upload_controller_message_error);
		// Clearing the URL makes the retry listener upload again instead of returning to the main
		// view.
		imageURL = null;
	}
	
	private void renderScreen() {
		renderFoodList();
		renderPieChart();
	}
	
	private void renderFoodList() {	
		List<FoodEntry> foodEntries = foodDay.getFoodEntriesForTimeSlot(timeSlot);
		List<DisplayableFoodEntry> displayableFoodEntries = DisplayableFoodEntryFactory.decorateFoodEntries(context, masterFoodsDatabase, foodEntries);
		LinearLayout foodEntriesContainer = (LinearLayout) rootView.findViewById(R.id.food_entries_container);
		LoggedFoodItemAdapterRowUtils.renderFoodList(context, displayableFoodEntries, foodEntriesContainer, R.layout.share_meal_with_group_item, false);
	}
		
	private void renderPieChart() {
		List<FoodEntry> foodEntriesForTimeSlot = foodDay.getFoodEntriesForTimeSlot(timeSlot);
		MealSummaryPieChart chart = (MealSummaryPieChart) rootView.findViewById(R.id.pie_chart);
		// The cast applies before the division, so the result is an integer; for example, a
		// dimension of 201.5 becomes 201, and the radius is 100.
		int pieChartRadius = (int) context.getResources().getDimension(R.dimen.analysis_pie_chart_size) / 2;	
		LoggedFoodItemAdapterRowUtils.renderMealSummaryPieChart(context, foodEntriesForTimeSlot, chart, pieChartRadius);
	}
	
	private FoodDay getFoodDay(Bundle extras) {
		// The date comes from the extras, with the start of today given as the default to getDate.
		Calendar date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), extras, null);
		FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
		return foodEntriesTable.getFoodDay(date);
	}

	private boolean pictureUploaded() {
		return imageURL != null;
	}

	private boolean pictureSelected() {
		return pictureFileName != null && pictureFilePath != null;
	}
	
	private void uploadPicture() {
		// The downsampled temp copy is the file that gets uploaded, and onDestroy deletes the file
		// held here.
		imageFile = ImageUtils.downsamplePictureAndSaveInTemp(pictureFilePath, 800, context);
		uploadSubscription = ContextExtensionsKt.di(context).groupPictureUploadService().uploadMealPictureAndGetUrl(imageFile)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(url -> OnAmazonS3FileUploaded(Uri.parse(url)),
						throwable -> OnAmazonS3FileUploadFail(throwable.getMessage()));
		loadingViewController.showLoadingView(R.string.picture_uploading);
	}

	@Override
	public void onGroupEvent(GroupsDataUpdateBroadcastReceiver.GroupDataType groupDataType, GroupsDataUpdateBroadcastReceiver.GroupEvent event) {
		switch (event) {
		case UPLOAD_COMPLETE_SUCCESS:
			// A successful post closes this screen first and then calls the helper that may return
			// to the trainer flow.
			context.finish();
			NoomCoachFlowLaunchUtils.goBackToTrainerIfWeCameFromTheTrainer(context);
			break;
			
		case UPLOAD_COMPLETE_ERROR:
			Toast.makeText(context, context.getString(R.string.upload_feed_error), Toast.LENGTH_SHORT).show();
			// Resetting the flag lets the user tap share again after an error.
			posting = false;
			loadingViewController.showMainView();
			break;
			
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (uploadSubscription != null) {
			// Disposing stops a late upload result from reaching callbacks that update the views
			// of a destroyed fragment.
			uploadSubscription.dispose();
		}
		if (imageFile != null) {
			FileUtils.safeDeleteFile(imageFile);
		}
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.share_with_group_menu, menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		if (item.getItemId() == R.id.sharing_share) {
			
			if (!posting) {
				posting = true;
	
				String message = messageView.getText().toString().trim();
				List<FoodEntry> foodEntryList = foodDay.getFoodEntriesForTimeSlot(timeSlot);
				List<DisplayableFoodEntry> displayableFoodEntryList = DisplayableFoodEntryFactory.decorateFoodEntries(context, masterFoodsDatabase, foodEntryList);
				// The slot is converted to the model enum by constant name, so valueOf throws
				// IllegalArgumentException if that enum has no constant with the same name.
				new GroupsDataController(context).postMealToGroup(message, imageURL, displayableFoodEntryList,
				com.solveren.model.fooddatabase.TimeSlot.valueOf(timeSlot.name()));
				loadingViewController.showLoadingView(R.string.meal_uploading);
			}
			
		} else {
			// All other menu items go to the base class, and its result is returned.
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
