/*
 * Binds each coach message to a reusable MessageRowView for a list. The row's header flag is set
 * only when the sender side changes from the message above, so consecutive messages from the same
 * side share one header.
 */
package com.solveren.wlc.ui.coaching.messages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solveren.wlc.coaching.decorators.CoachMessageDecorator;
import com.lorbebex.common.android.ui.messagerowview.MessageRowView;

public class CoachMessagingAdapter extends ArrayAdapter<CoachMessageDecorator> {

	private final Context context;
	
	public CoachMessagingAdapter(Context context) {
		// The -1 resource id is never used to inflate anything, because getView builds its own
		// rows.
		super(context, -1);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageRowView row;
		if (convertView == null) {
			row = new MessageRowView(context);
		} else {
			row = (MessageRowView) convertView;
		}

		CoachMessageDecorator decorator = getItem(position);
		
		String fromUsernameToDisplay = decorator.getMessage();
		String timeStampToDisplay = decorator.getServerTimeStampFormatted();
		boolean isFromMe = decorator.isFromMe();
		
		boolean showDateStampAtTop = true;
		// Example: items from me, me, coach give header flags true, false, true; position 0 always
		// shows one.
		if (position > 0) {
			CoachMessageDecorator messageBeforeThis = getItem(position - 1);
			showDateStampAtTop = isFromMe != messageBeforeThis.isFromMe();
		}
		
		String thumbnailToDisplay = null;
		View.OnClickListener onThumbnailClicked = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
		
		row.setData(fromUsernameToDisplay, timeStampToDisplay, isFromMe, showDateStampAtTop, thumbnailToDisplay, onThumbnailClicked);
		return row;
	}

}
