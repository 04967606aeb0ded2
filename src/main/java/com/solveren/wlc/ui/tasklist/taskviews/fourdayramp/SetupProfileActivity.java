/*
 * Runs the profile setup pages in a green-footer pager: a welcome page, then gender, nickname, age
 * and height, plus an account page only for users not signed in. Tapping through the last page
 * marks setup as completed in NoomTrainerSettings and launches the main app. While the account
 * page exists, the action bar title follows the current page, switching to the account title on
 * that page and back to the setup header elsewhere.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.GreenFooterMultiPageActivity;
import com.solveren.wlc.ui.common.FlexibleStaticUiFragment;
import com.lorbebex.CardioTrainer.account.PermanentAccountSettings;
import com.lorbebex.noom.NoomLauncher;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.ArrayList;

public class SetupProfileActivity extends GreenFooterMultiPageActivity {
    
    private AccountFragment accountFragment;

	@Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(getResources().getString(R.string.setup_profile_header));
        
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(
        		FlexibleStaticUiFragment.newInstance(
        				R.string.welcome_day_one_title, 
        				R.string.welcome_day_one_text, 
        				R.drawable.task_list_with_whistle));
        fragments.add(new GenderFragment());
        fragments.add(new NicknameFragment());
        fragments.add(new AgeFragment());
        fragments.add(new HeightFragment());
        
        PermanentAccountSettings accountSettings = new PermanentAccountSettings(this);
        if(!accountSettings.isSignedInToAccount()){
        	// The extra lets the account page offer account creation; the welcome flow passes
        	// false for the same key.
        	FragmentBuilder fragmentBuilder = new FragmentBuilder().addBoolean("EXTRA_ALLOW_CREATE_ACCOUNT", true);
        	accountFragment = fragmentBuilder.getFragment(AccountFragment.class);
        	fragments.add(accountFragment);
        }
        showPages(fragments);
    }
    
    @Override
    protected void onLastClick(){
    	NoomTrainerSettings settings = new NoomTrainerSettings(this);
 	    // The guard means an already completed setup is not written again.
 	    if (!settings.getHasCompletedSetupProfile()) {  
 	        settings.setHasCompletedSetupProfile();  
 	    }
 	    startActivity(NoomLauncher.getIntentToLaunchNoom(this));
    }
    
    @Override
    protected void onPageChanging(int position, int oldPosition){
    	if(accountFragment != null){
	    	// The account page is found by instance identity, so its index need not be known.
	    	if (accountFragment == getPage(position)){
	    		setActionbarTitle(this.getString(R.string.account_create_title));
	    	} else {
	    		setActionbarTitle(this.getString(R.string.setup_profile_header));
	    	}
	    	super.onPageChanging(position, oldPosition);
    	}
    }
}
