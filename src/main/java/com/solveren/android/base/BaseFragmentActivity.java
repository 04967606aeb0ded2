/*
 * Base activity that injects its collaborators from the application's component in onCreate and
 * then relies on them for navigation and link handling. On creation it also asks for
 * sensor-portrait orientation, except for fullscreen modal activities on API 26. Up presses either
 * launch the coach intent or finish the activity. Visible-activity counts and analytics start and
 * stop reports are kept in onStart and onStop. Activity results are passed on to at most one
 * registered listener, and view intents tagged with this app's package may be swapped for an
 * internal intent before they start.
 */
package com.solveren.android.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.solveren.android.base.interfaces.BaseIntentFactory;
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration;
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker;
import com.solveren.android.base.interfaces.ResultRegistrable;
import com.solveren.android.base.interfaces.ReturnToTrainerChecker;
import com.solveren.android.common.ApplicationForegroundUtils;
import com.solveren.android.util.MenuUtils;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.wlc.ui.common.FragmentContext;

import javax.inject.Inject;

public class BaseFragmentActivity extends BaseAppCompatActivity implements FragmentContext.OnActivityResultListenable, ResultRegistrable {

   @Inject
   BaseIntentFactory baseIntentFactory;

   @Inject
   FullscreenModalActivityChecker fullscreenModalActivityChecker;

   @Inject
   ExternalLinkServiceMigration externalLinkService;

   @Inject
   ReturnToTrainerChecker returnToTrainerChecker;

   /**
    * Holds a single listener; setting a new one replaces the old one, and it stays null until a
    * fragment context registers.
    */
   @Nullable
   private FragmentContext.OnActivityResultListener onActivityResultListener;

   @Override
   public void finish() {
      super.finish();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // Results are delivered only when a listener is set; otherwise only the superclass sees
      // them.
      if (onActivityResultListener != null) {
         onActivityResultListener.onActivityResult(requestCode, resultCode, data);
      }
   }

   @Override
   protected void onCreate(@Nullable Bundle bundle) {
      super.onCreate(bundle);
      // Injection runs right after super.onCreate, and every injected field is null until then.
      // The cast requires the Application to implement ApplicationWithComponent and its component
      // to implement BaseComponent.Dependencies, or a ClassCastException is thrown here. Because
      // `this` has the static type BaseFragmentActivity, the inject(BaseFragmentActivity) overload
      // is chosen even for subclasses, so only the fields declared up to this class are filled.
      DaggerBaseComponent.builder()
            .dependencies((BaseComponent.Dependencies) ((ApplicationWithComponent) getApplication()).getComponent())
            .build()
            .inject(this);

      // Fullscreen modal activities are not locked to portrait on Android 8.0.
      if (!(fullscreenModalActivityChecker.isFullscreenModalActivity(this) && Build.VERSION.SDK_INT == Build.VERSION_CODES.O)) {
         // Any IllegalStateException from the orientation request is logged rather than allowed to
         // end onCreate early.
         try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
         } catch (IllegalStateException e) {
            CrashLogger.logException(e);
         }
      }
   }

   @Override
   protected void onNewIntent(@Nullable Intent newIntent) {
      super.onNewIntent(newIntent);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The Up button is always consumed here. Other items fall through to the superclass.
      if (item.getItemId() == android.R.id.home) {
         // The extras may be null when the intent has none; the checker decides from them whether
         // to open the coach screen.
         if (returnToTrainerChecker.shouldReturnToTrainer(getIntent().getExtras())) {
            // The coach activity is started without finishing this one.
            startActivity(baseIntentFactory.getIntentToLaunchCoach(this));
         } else {
            finish();
         }
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   protected void onPause() {
      super.onPause();
   }

   @Override
   public boolean onPrepareOptionsMenu(Menu menu) {
      // Menu styling runs after the superclass has prepared the items. The superclass's return
      // value is kept, so whether the menu shows is unchanged.
      boolean optionsMenu = super.onPrepareOptionsMenu(menu);
      MenuUtils.styleOverflowMenuItems(this, menu);
      MenuUtils.styleActionBarMenuItems(getWindow(), menu);
      return optionsMenu;
   }

   @Override
   protected void onResume() {
      super.onResume();
   }

   @Override
   protected void onStart() {
      super.onStart();

      // onStart and onStop must stay paired, so that each increase of the visible-activity count
      // is matched by one decrease.
      ApplicationForegroundUtils.increaseVisibleActivities(this);

      GoogleAnalytics.getInstance(this).reportActivityStart(this);
   }

   @Override
   protected void onStop() {
      super.onStop();

      ApplicationForegroundUtils.decreaseVisibleActivities(this);

      GoogleAnalytics.getInstance(this).reportActivityStop(this);
   }

   @NonNull
   @Override
   public <I, O> ActivityResultLauncher<I> registerForResult(@NonNull ActivityResultContract<I, O> contract, @NonNull ActivityResultCallback<O> callback) {
      // Delegates to the androidx registration, which must run before the activity reaches
      // STARTED.
      return registerForActivityResult(contract, callback);
   }

   @Override
   public void removeOnActivityResultListener() {
      onActivityResultListener = null;
   }

   @Override
   public void setOnActivityResultListener(FragmentContext.OnActivityResultListener listener) {
      onActivityResultListener = listener;
   }

   @Override
   public void startActivity(Intent intent) {
      // Only ACTION_VIEW intents whose EXTRA_APPLICATION_ID equals this app's package name are
      // examined. TextUtils.equals treats two nulls as equal and null against a string as unequal,
      // so an intent with no such extra is left alone.
      if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)
            && TextUtils.equals(
            intent.getStringExtra(Browser.EXTRA_APPLICATION_ID),
            getApplicationContext().getPackageName())) {

         Uri url = intent.getData();
         // A view intent with no data URI is started as given.
         if (url != null) {
            if (externalLinkService.shouldBeInternallyHandled(url)) {
               // The intent is replaced only when the link service claims the URL. For example, a
               // tagged ACTION_VIEW for a URL the service accepts becomes the factory's intent for
               // that URL string.
               intent = baseIntentFactory.getIntentForUrl(this, url.toString(), true);
            }
         }
      }

      // Every intent, whether rewritten or original, goes through the normal startActivity.
      super.startActivity(intent);
   }
}
