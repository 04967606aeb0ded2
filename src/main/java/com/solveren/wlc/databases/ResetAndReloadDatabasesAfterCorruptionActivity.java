/*
 * Shows a screen that waits while databases are rebuilt after corruption. launchActivity starts it
 * in a new task and passes the corrupted definition's name as an extra. onResume looks that name
 * up, which throws if no definition with that name is registered. It then requests the master
 * foods database behind a waiting dialog and closes the screen once that database is available.
 * The master foods definition is requested whichever name was passed.
 */
package com.solveren.wlc.databases;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.LaunchUtils;

public class ResetAndReloadDatabasesAfterCorruptionActivity extends BaseFragmentActivity
{
  private static final String EXTRA_PRELOADED_DATABASE_NAME = "EXTRA_PRELOADED_DATABASE_NAME";

  public static void launchActivity(Context context, PreloadedDatabaseDefinition<?> corruptedDatabaseName)
  {
    Intent intent = LaunchUtils.createIntentToLaunchActivityToTop(context, ResetAndReloadDatabasesAfterCorruptionActivity.class);

    // Android requires this flag when starting an activity from a context that is not an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    //keep this activity out of the recent apps list
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

    // Only the definition's name string travels in the intent; onResume resolves it back through
    // the registry.
    intent.putExtra(EXTRA_PRELOADED_DATABASE_NAME, corruptedDatabaseName.name);
    context.startActivity(intent);
  }

  @Override
  protected void onResume()
  {
    super.onResume();

    //throws if no definition is registered under the given name
    PreloadedDatabases.getDefinitionByName(getIntent().getStringExtra(EXTRA_PRELOADED_DATABASE_NAME));

    FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(new FragmentContext(this), new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>()
    {
      @Override
      public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database)
      {
        // Closing here keeps the screen visible until the database callback fires.
        finish();
      }
    });
  }
}
