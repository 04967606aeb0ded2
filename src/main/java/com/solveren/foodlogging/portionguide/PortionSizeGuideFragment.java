/*
 * Shows the portion size guide. onCreateView inflates the guide layout and creates the
 * FragmentContext kept in a field. onViewCreated runs after it and uses that context to append one
 * PortionSizeListItem to the list container for each entry of the current language's list, in list
 * order.
 */
package com.solveren.foodlogging.portionguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solveren.android.base.BaseFragment;
import com.solveren.foodlogging.R;
import com.solveren.util.LocaleUtils;
import com.solveren.wlc.ui.common.FragmentContext;

import java.util.List;

public class PortionSizeGuideFragment extends BaseFragment {

    private FragmentContext context;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        context = new FragmentContext(this);
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.portion_size_guide_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout listContainer = view.findViewById(R.id.portion_size_list_container);
        String currentLanguageCode = LocaleUtils.getCurrentLanguage();
        List<PortionSize> portionSizes = PortionSizes.get(currentLanguageCode);
        for(PortionSize portionSize : portionSizes) {
            listContainer.addView(new PortionSizeListItem(context, portionSize));
        }
    }

}
