/*
 * Shows a one-page flow of CurrentWeightFragment under a title-less back button, and opens
 * SignUpActivity from the onLastClick hook.
 */
package com.solveren.wlc.signup;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.CurrentWeightFragment;

import java.util.ArrayList;

public class CurrentWeightActivity extends MultiPageActivity{
    private ArrayList<Fragment> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorator.showBackButtonWithoutTitle();
        // Rebuilt on every onCreate, including recreation, so a new fragment is made each time.
        pages = new ArrayList<Fragment>();
        pages.add(new CurrentWeightFragment());
        showPages(pages);
    }

    @Override
    protected void onLastClick() {
        // The intent carries no extras.
        Intent intent = new Intent(this, SignUpActivity.class);
        startActivity(intent);
    }
}
