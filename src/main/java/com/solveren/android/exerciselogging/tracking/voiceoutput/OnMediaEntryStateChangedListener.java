package com.solveren.android.exerciselogging.tracking.voiceoutput;

import android.media.MediaPlayer;

/**
 * Callbacks an entry uses to report that preparation finished, playback finished, or playback
 * failed.
 */
public interface OnMediaEntryStateChangedListener {

	// this implementation only handles the transitions preparing->prepared, playing->complete, playing->error
	public void onPrepared(MediaEntry entry);
	public void onComplete(MediaEntry entry);
	
	// the 'what' and 'extra' values - they cannot be used to convey anything besides 'an error occured'
	// the complete ErrorDetails instance is also not thread-safe & its values can change over time.
	public class ErrorDetails {
		public MediaPlayer mp = null;
		public int what = -1;
		public int extra = -1;
		
		/**
		 * Package-private, so only this package creates error details.
		 */
		ErrorDetails(MediaPlayer mp_, int what_, int extra_) {
			mp = mp_;
			what = what_;
			extra = extra_;
		}
		
		/**
		 * Equal when both refer to the same player instance with the same codes; other types fall
		 * back to identity.
		 */
		public boolean equals(Object other) {
			if(other instanceof ErrorDetails) {
                ErrorDetails otherDetails = (ErrorDetails) other;
				return otherDetails.mp == mp &&
					   otherDetails.what == what &&
					   otherDetails.extra == extra;
			} else {
				return super.equals(other);
			}
		}
	};
	public void onError(MediaEntry entry, ErrorDetails details);
}
