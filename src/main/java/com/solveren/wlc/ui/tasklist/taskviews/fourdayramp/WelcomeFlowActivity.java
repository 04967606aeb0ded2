/*
 * Hosts four welcome pages: a program introduction, a testimonial, a community page and an account
 * page that does not offer account creation. Page changes adjust the screen by fixed index, hiding
 * the footer on the community page and leaving fullscreen mode only on the account page. Finishing
 * the last page marks the welcome as completed. It then either starts profile setup, when neither
 * a completed setup nor a saved profile exists, or copies the latest saved profile into
 * TemporaryProfile and launches the main app. Debug users also get a menu entry that skips the
 * whole intro.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import android.view.Menu;
import android.view.MenuItem;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.GreenFooterMultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.StaticUiFragment;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.account.PermanentAccountSettings;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.lorbebex.calorific.caloriebudget.UserProfileTable;
import com.lorbebex.noom.NoomLauncher;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.coachredesign.Coach2Settings;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.noom.setup.TemporaryProfile;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.ArrayList;

/**
 * A multipage activity which holds the pages of the welcome flow.
 */
public class WelcomeFlowActivity extends GreenFooterMultiPageActivity implements FragmentContext.OnFragmentUiListener {

    /**
     * Menu item id used both when adding the skip entry and when matching it in
     * onMenuItemSelected.
     */
    private static final int MENUITEM_ID_SKIP_INTRO = 1;

    private AccountFragment accountFragment;
    private PermanentAccountSettings accountSettings;
    private NoomTrainerSettings trainerSettings;
    private UserProfileTable userProfileTable;
    private Coach2Settings coachSettings;
    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountSettings = new PermanentAccountSettings(this);
        trainerSettings = new NoomTrainerSettings(this);
        userProfileTable = new UserProfileTable(this);
        coachSettings = new Coach2Settings(this);
        accountFragment = new FragmentBuilder().addBoolean("EXTRA_ALLOW_CREATE_ACCOUNT", false).getFragment(AccountFragment.class);
        
        setFirstFragmentHasBackEnabled(false);
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(StaticUiFragment.newInstance(R.layout.welcome_weight_loss_program_layout));
        fragments.add(StaticUiFragment.newInstance(R.layout.welcome_testimonial_layout));

        fragments.add(new WelcomeFlowCommunityFragment());

        fragments.add(accountFragment);
        
        showPages(fragments);
    }
    
    @Override
    protected void onLastClick() {
        if (!coachSettings.wasWelcomeCompleted()){
            coachSettings.setWelcomeCompleted(true);
        }
        // Setup runs only when both checks find no earlier setup; a user with a saved profile but
        // no completion flag still goes straight to the app.
        if (!trainerSettings.getHasCompletedSetupProfile() && !userProfileTable.hasUserProfile()) {
	        Intent intent = new Intent(this, SetupProfileActivity.class);
	        startActivity(intent);
	    } else {
            // Runs before launching so TemporaryProfile holds the latest saved values when the app
            // starts.
            updateTemporaryProfileFromLatest();
	    	startActivity(NoomLauncher.getIntentToLaunchNoom(this));
	    }
		super.onLastClick();
    }
    
    /**
     * Populates the temporary profile with the values of the latest saved
     * user profile, if there is one.
     */
    private void updateTemporaryProfileFromLatest() {
        TemporaryProfile temporaryProfile = TemporaryProfile.getInstance();
        UserProfile latestProfile = userProfileTable.getLatestProfile();
        // Without a saved profile the singleton keeps whatever values it already has.
        if (latestProfile != null) {
            temporaryProfile.age = latestProfile.getAgeInYears();
            temporaryProfile.heightCm = latestProfile.getHeightInCm();
            temporaryProfile.weightKg = latestProfile.getWeightInKg();
            temporaryProfile.gender = latestProfile.getGender();
        }
    }
    
    @Override
    protected void onPageChanging(int position, int oldPosition){
    	// Indexes follow the page order in onCreate, where 2 is the community page and 3 the
    	// account page, so reordering pages there means updating these numbers.
    	decorator.setGreenFooterVisibility(position != 2);
    	
    	switchFullscreenMode(position != 3);

    	// hide button from account fragment if this is a facebook user.
    	if(position == 3 && accountSettings.getAccountTypeForUser() == PermanentAccountSettings.AccountType.FACEBOOK){
    		decorator.setGreenFooterNextButtonVisibility(false);
    	}
        super.onPageChanging(position, oldPosition);
    }
    
    @Override
    public void showNextPage(){
    	// Runs before the page advances, so when an email-and-password user moves from the
    	// community page to the account page, that page's footer already reads as a sign-in
    	// button.
    	if(currentPageIndex == 2 && accountSettings.getAccountTypeForUser() == PermanentAccountSettings.AccountType.EMAIL_AND_PASSWORD){
    		setFooterButtonTextOnPage(3, R.string.account_signin_footer);
    	}
    	super.showNextPage();
    }
    
    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
        if (LocalConfigurationFlags.DEBUG_USER){
            menu.add(Menu.NONE, MENUITEM_ID_SKIP_INTRO, Menu.NONE, "Skip intro");
        }
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        switch(item.getItemId()){
            case MENUITEM_ID_SKIP_INTRO:
                new Coach2Settings(this).setWelcomeCompleted(true);
                // Saves whatever TemporaryProfile currently holds as the user's profile and
                // weight-loss program, and sets both completion flags that the normal flow sets on
                // its last pages.
                SetupUtils.saveProfileAndWeightlossProgram(this, TemporaryProfile.getInstance());
                new NoomTrainerSettings(this).setHasCompletedSetupProfile();
                this.startActivity(NoomLauncher.getIntentToLaunchNoom(this));
                return true;
        }
        return super.onMenuItemSelected(featureId, item);
    }
    
    @Override
    public void setTitle(Fragment fragment, String title) {
        setActionbarTitle(title);
    }
}
