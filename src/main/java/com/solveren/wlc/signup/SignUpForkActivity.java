package com.solveren.wlc.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solveren.android.accounts.AccountSettings;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.noom.R;

/**
 * Entry fork between the free flow and the activation-code flow. It also opens the help for the
 * code.
 */
public class SignUpForkActivity extends BaseFragmentActivity implements View.OnClickListener {

    @Override
    public void onClick(View view) {
       int id = view.getId();
       if (id == R.id.sign_up_method_coach_option) {
            Intent intent = new Intent(this, SignUpFlowFreeUsersActivity.class);
            startActivity(intent);
       } else if (id == R.id.sign_up_method_health_option) {
            Intent intent = new Intent(this, SignUpFlowWithUpidActivity.class);
            startActivity(intent);
       } else if (id == R.id.sign_up_upid_explanation_button) {
           UpidHelpView.show(this);
       }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityDecorator(this).showBackButtonWithoutTitle();

        setContentView(R.layout.sign_up_fork_screen);
        findViewById(R.id.sign_up_method_coach_option).setOnClickListener(this);
        findViewById(R.id.sign_up_method_health_option).setOnClickListener(this);
        findViewById(R.id.sign_up_upid_explanation_button).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Every time the user is on this screen we want to reset the upid and the source of
        // the upid. If the upid was not deep linked, the source doesn't matter and we reset it
        // to being not deep linked by default.
        AccountSettings accountSettings = new AccountSettings(getApplicationContext());
        // A null code makes SignUpFlowWithUpidActivity show its validation page again.
        accountSettings.setInputActivationCode(null);
        accountSettings.setIsActivationCodeFromDeepLink(false);
        super.onResume();
    }
}
