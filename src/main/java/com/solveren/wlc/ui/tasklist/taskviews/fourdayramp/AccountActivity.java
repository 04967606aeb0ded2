/*
 * Hosts the account screen as a one-page flow. onCreate reads the stored account type. With no
 * account yet, the hosted fragment may create one. With an email-and-password account, the first
 * page's footer button gets sign-in text. The fragment is built with that flag, put in a
 * one-element page list and shown. Later, setTitle lets it retitle the action bar.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.GreenFooterMultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.account.PermanentAccountSettings;
import com.solveren.wlc.ui.R;

import java.util.ArrayList;

public class AccountActivity extends GreenFooterMultiPageActivity implements FragmentContext.OnFragmentUiListener {

    private AccountFragment accountFragment;
    private PermanentAccountSettings accountSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionbarTitle(getString(R.string.account_create_title));

        accountSettings = new PermanentAccountSettings(this);
        // True only for the NONE type. Any other stored type, including a Facebook account, builds
        // a fragment that can only sign in.
        boolean createAccountScreen = accountSettings.getAccountTypeForUser() == PermanentAccountSettings.AccountType.NONE;
        
        setFirstFragmentHasBackEnabled(false);
        
        if (accountSettings.getAccountTypeForUser() == PermanentAccountSettings.AccountType.EMAIL_AND_PASSWORD) {
            setFooterButtonTextOnPage(0, R.string.account_signin_footer);
        }

        // The flag goes in as a starting argument. The fragment reads it in onViewCreated, where a
        // missing value defaults to true.
        accountFragment = (AccountFragment) new FragmentBuilder()
                .addBoolean(AccountFragment.EXTRA_ALLOW_CREATE_ACCOUNT, createAccountScreen)
                .getFragment(AccountFragment.class);
        
        ArrayList<MultiPageHostedFragment> pages = new ArrayList<MultiPageHostedFragment>();
        pages.add(accountFragment);
        showPages(pages);
    }

    /**
     * Lets a hosted fragment replace the action bar title, for example with the sign-in title when
     * account creation is not allowed.
     */
    @Override
    public void setTitle(Fragment fragment, String title) {
        setActionbarTitle(title);
    }

}
