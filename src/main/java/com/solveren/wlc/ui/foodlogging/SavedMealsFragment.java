/*
 * Shows the user's saved meals in an expandable list backed by the master foods database.
 * onViewCreated builds the controller from the starting arguments and a time slot. Each onResume
 * then waits for the database and attaches a fresh adapter, so the list view and controller from
 * onViewCreated must already exist. A footer is added when a download is required or there are no
 * saved meals, and removed otherwise. Expanding one group collapses the rest, and after the first
 * layout the group indicator is moved to the list's right edge once.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.solveren.android.common.DensityUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.foodlogging.SavedMealsAdapter;
import com.lorbebex.calorific.foodlogging.SavedMealsController;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

public class SavedMealsFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener
{
   private FragmentContext context;
   private ExpandableListView listView;
   private SavedMealsController controller;
   /**
    * Makes maybeUpdateIndicatorBounds a one-shot; this class never resets it.
    */
   private boolean hasSetIndicatorBounds = false;
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
   {
      return inflater.inflate(R.layout.saved_meals_screen, container, false);
   }
   
   @Override
   public void onViewCreated(final View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);
      
      context = new FragmentContext(this);
      
      listView = (ExpandableListView) view.findViewById(R.id.saved_meal_list);
      listView.setOnGroupExpandListener(this);
      
      // Indicator bounds depend on the list's right edge and width, which are only known after
      // layout. So this waits for the first global layout and then unregisters itself.
      view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout()
         {
            maybeUpdateIndicatorBounds();
            // removeOnGlobalLayoutListener exists from API 16 (Jelly Bean); older versions only
            // have the removeGlobalOnLayoutListener spelling.
            if (AndroidVersionUtils.isVersionJellyBeanOrHigher())
            {
               view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else
            {
               view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
         }
      });
      
      Bundle arguments = context.getStartingArguments();
      // The meal time slot comes from the slot computed for the current time together with the
      // starting arguments.
      TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(
            TimeSlotUtils.computeTimeSlotForCurrentTime(context), arguments, null);
      controller = new SavedMealsController(
            context, FoodLoggingUtils.createFoodLoggingController(context, arguments, timeSlot));
   }
   
   @Override
   public void onResume()
   {
      super.onResume();
      // Runs on every resume, so the adapter and footer are rebuilt each time the fragment comes
      // back to the foreground.
      FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context,new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
         public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database)
         {
            initWithMasterFoodsDatabase(database);
         }
      });
   }
   
   private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> database)
   {
      SavedMealsAdapter adapter = new SavedMealsAdapter(context, controller, database);
      listView.setAdapter(adapter);
      
      boolean downloadRequired = new DownloadableFoodDatabaseController(context).isDownloadRequired(database);
      int numberOfSavedMeals = adapter.getGroupCount();
      // With 0 meals the no-meals footer is shown. With 3 meals and a download required the
      // more-items footer is shown. With 3 meals and no download needed, any existing footer is
      // removed.
      showMoreItemsFooterIfNeeded(downloadRequired || numberOfSavedMeals == 0, numberOfSavedMeals);
   }
   
   private void showMoreItemsFooterIfNeeded(boolean shouldShowFooter, int numberOfSavedMeals)
   {
      final int footerViewCount = listView.getFooterViewsCount();
      // Checking the footer count keeps repeated resumes from stacking a second footer onto the
      // list.
      if (!shouldShowFooter && footerViewCount > 0) 
      {
         View footerView = listView.findViewById(R.id.saved_meals_more_items_footer);
         listView.removeFooterView(footerView);
      } else if (shouldShowFooter && footerViewCount <= 0)
      {
         View footerView;
         // Which footer layout is used depends only on the meal count at the moment the footer is
         // first added.
         if (numberOfSavedMeals == 0)
         {
            footerView = ViewGroup.inflate(context, R.layout.saved_meals_no_meals_footer, null);
         } else
         {
            footerView = ViewGroup.inflate(context, R.layout.saved_meals_more_items_footer, null);
         }
         listView.addFooterView(footerView);
      }
   }
   
   @Override
   public void onGroupExpand(int groupPosition)
   {
      ExpandableListAdapter adapter = listView.getExpandableListAdapter();
      // Collapses every group except the one just opened, so at most one group stays expanded.
      for (int i = 0; i < adapter.getGroupCount(); i++) 
      {
         if (i != groupPosition) 
         {
            listView.collapseGroup(i);
         }
      }
   }
   
   public void maybeUpdateIndicatorBounds() 
   {
      if (!hasSetIndicatorBounds) 
      {
         // The indicator spans from 70dp left of the list's right edge out to the list's width.
         // For example, a list at left 0 and 1080 px wide on a density-3 screen gives bounds 1080
         // − 210 = 870 to 1080.
         final int leftMargin = listView.getRight() - (int) DensityUtils.dipToPx(70);
         final int rightMargin = listView.getWidth();
         
         // On API 18 and above the relative variant is used, so the bounds are read as start/end.
         if (AndroidVersionUtils.isVersionJellyBeanMr2OrHigher()) 
         {
            listView.setIndicatorBoundsRelative(leftMargin, rightMargin);
         } else 
         {
            listView.setIndicatorBounds(leftMargin, rightMargin);
         }
         hasSetIndicatorBounds = true;
      }
   }
}
