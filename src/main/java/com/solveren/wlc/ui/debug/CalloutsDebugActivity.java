/*
 * Debug screen listing twelve callout tests. Tapping test n builds n callout items and passes
 * them, with the tapped row view, to CalloutList. Each item shows its number as text, and clicking
 * it shows a short centred toast naming it.
 */
package com.solveren.wlc.ui.debug;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.lorbebex.noom.ui.CalloutList;
import com.lorbebex.noom.ui.ToastUtils;

public class CalloutsDebugActivity extends BaseFragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Labels run from 1 to 12, so position 0 reads "Callout test #1".
        String[] ids = new String[12];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = String.format("Callout test #%s", i + 1);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ids);
        final ListView listView = new ListView(this);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
				{
					// The tapped row view is passed on along with its position.
					onTestItemClicked(position, view);
				}
			});
		final ActivityDecorator decorator = new ActivityDecorator(this);
        decorator.setTitle("Callout tests").setupContentLayout(listView);
	}

	private void onTestItemClicked(final int position, final View view)
	{
        // Positions start at zero, so tapping "Callout test #3" at position 2 builds 3 items.
        CalloutList.CalloutItem[] items = new CalloutList.CalloutItem[position + 1];
        for (int i = 0; i < items.length; i++) {
            // A final copy made on each pass, so each anonymous item keeps its own number instead
            // of reading the loop counter.
            final int itemNumber = i + 1;
            items[i] = new CalloutList.CalloutItem() {
                @Override
                public View getItemView() {
                    // A new TextView is created on every call to getItemView.
                    TextView view = new TextView(CalloutsDebugActivity.this);
                    view.setText(String.format("Callout item #%s", itemNumber));
                    return view;
                }

                @Override
                public boolean onItemClick() {
                    ToastUtils.showCenteredToast(CalloutsDebugActivity.this,
                                                 String.format("Callout item #%s clicked", itemNumber),
                                                 Toast.LENGTH_SHORT);
                    // Every item reports its click as handled.
                    return true;
                }
            };
        }
		// The new CalloutList is not stored anywhere.
		new CalloutList(this, view, items);
	}
}
