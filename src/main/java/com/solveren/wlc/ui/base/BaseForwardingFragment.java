package com.solveren.wlc.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.wlc.ui.R;

/**
 * This is an empty fragment that should be added as a page in the MultiPageActivity.
 *
 * You should pass the intent to view in the newInstance factory method, then you can use
 * ten controller to navigate to that page.
 */
public class BaseForwardingFragment extends BaseFragment{
    private static final String FORWARDING_INTENT_CODE = "FORWARDING_INTENT_CODE";
    /**
     * Results that arrive with any other request code leave currentAction unchanged.
     */
    public static final int REQUEST_CODE = 1234;
    /**
     * Result code a forwarded activity sets to mean "go back a page". The value is a string
     * resource id used only as a distinct int.
     */
    public static final int BACK_RESULT_CODE = R.string.food_logging_intro_link_text;

    enum ForwardAction{
        START_ACTIVITY,
        PREVIOUS_PAGE,
        NEXT_PAGE;
    }

    /**
     * Decides what the next onResume does: launch the forwarded activity, or move the pager after
     * it has returned.
     */
    private ForwardAction currentAction;

    @Override
    public void onAttach(Activity activity) {
            // onResume casts the host to MultiPageActivity, so any other host is rejected here.
            if (getActivity() instanceof MultiPageActivity){
                currentAction = ForwardAction.START_ACTIVITY;
            } else{
                throw new ClassCastException("Parent of BaseForwardingFragment must be MultiPageActivity.");
            }
        super.onAttach(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // Any other result, including a cancel, advances to the next page.
            if (resultCode == BACK_RESULT_CODE){
                currentAction = ForwardAction.PREVIOUS_PAGE;

            } else{
                currentAction = ForwardAction.NEXT_PAGE;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume when the forwarded activity returns, so the action
        // chosen there is applied here.
        switch (currentAction){
            case START_ACTIVITY:
                Intent intent = getArguments().getParcelable(FORWARDING_INTENT_CODE);
                // Forward to the activity without a transition animation.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivityForResult(intent, REQUEST_CODE);
                // currentAction stays START_ACTIVITY until the result callback changes it.
                return;
            case NEXT_PAGE:
                ((MultiPageActivity) getActivity()).showNextPage();
                break;
            case PREVIOUS_PAGE:
                ((MultiPageActivity) getActivity()).showPreviousPage();
                break;
            default:
        }

        // After a page move, reset so that coming back to this page forwards again.
        currentAction = ForwardAction.START_ACTIVITY;
    }

    /**
     * @param intentToForwardTo the activity to forward to in the multi page activity.
     * @return the fragment that will forward to the specified activity.
     */
    public static BaseForwardingFragment newInstance(Intent intentToForwardTo) {
        // The intent travels in the arguments bundle so it survives fragment re-creation.
        Bundle args = new Bundle();
        args.putParcelable(FORWARDING_INTENT_CODE, intentToForwardTo);
        BaseForwardingFragment fragment = new BaseForwardingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
