/*
 * Shows one group post, chosen by its POSTID argument, with a reply footer for posting comments
 * that may carry a picture. The post is read from GroupsFeedTable and built by PostViewFactory,
 * and each successful feed download rebuilds it in place. If the post is gone, the activity
 * finishes. Sending goes through handleSendClick: an attached image file is uploaded first and its
 * URL handed to postComment, otherwise the footer's image URL is sent directly. Results arrive as
 * FEED events on the broadcast receiver, which reset the footer and fetch the feed, or show an
 * error dialog.
 */
package com.solveren.android.groups.feed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solveren.android.groups.FragmentPictureController;
import com.solveren.android.groups.GroupsDataController;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupDataType;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupEvent;
import com.solveren.android.groups.GroupsDataUpdateBroadcastReceiver.GroupsDataUpdateListener;
import com.solveren.android.groups.GroupsNotificationController;
import com.solveren.android.groups.decorator.GroupPostDecorator;
import com.solveren.android.groups.feed.post.PostViewController;
import com.solveren.android.groups.feed.post.PostViewFactory;
import com.solveren.android.groups.model.GroupsFeedTable;
import com.solveren.android.groups.model.GroupsNotificationTable;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.FragmentContext.OnFragmentUiListener;
import com.solveren.wlc.ui.messaging.ReplyFooterController;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.resources.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;

public class GroupExpandedPostViewFragment extends BaseFragment implements GroupsDataUpdateListener, ReplyFooterController.OnFooterClickListener {

	private GroupsFeedTable feedTable;
	private PostViewFactory postViewFactory;
	private View postView;

	private FragmentContext context;
	private PostViewController postViewController;
	protected ReplyFooterController footerController;
	private GroupsDataController dataController;

	/**
	 * Read once from the arguments and used for lookups, deletion, comments and read marking.
	 */
	private int postId;
	/**
	 * True from a send until upload success or showUploadErrorDialog; while it is set, onClick
	 * ignores reply taps, which blocks a second send.
	 */
	private boolean posting;
	/**
	 * Built once and reused, so cancel() on completion hides the same toast that a send showed.
	 */
	private Toast toast;
	private GroupsDataUpdateBroadcastReceiver receiver;
	private FragmentPictureController pictureController;

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_feed_post_expanded_layout, container, false);
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

		// Created first because the tables, controllers and receiver below all take it.
		context = new FragmentContext(this);

		feedTable = new GroupsFeedTable(context);
		postViewController = new PostViewController(this);
		dataController = new GroupsDataController(context);

		postViewFactory = new PostViewFactory(context);

		receiver = new GroupsDataUpdateBroadcastReceiver(this);
		receiver.register(context);

		// If the arguments lack POSTID, getInt gives 0, which is then looked up like any other id.
		postId = context.getStartingArguments().getInt("POSTID");
		toast = Toast.makeText(context, context.getString(R.string.posting_comment_feedback), Toast.LENGTH_SHORT);
		
		// retrieve post from data table and build its view
		GroupPostDecorator post = feedTable.getPostById(postId);
		// Null as the view to reuse makes the factory build a fresh view; the final flag is false
		// here, while the feed adapter passes true.
		postView = postViewFactory.getPostView(null, post, postViewController, false);

		// Returning here leaves footerController and pictureController unset. The receiver is
		// already registered, so onDestroyView still unregisters it.
		if (postView == null) {
			// no such post, so just shut down the activity
			Log.e(GroupExpandedPostViewFragment.class.getSimpleName(), "Cannot find the post with id " + postId);
			getActivity().finish();
			return;
		}
		
		LinearLayout parent = (LinearLayout) view.findViewById(R.id.groups_feed_post_expanded_container);
		
		// add the post view
		parent.addView(postView);
		
		// set up the reply footer for posting comments
		footerController = new ReplyFooterController(context, view, this, true, false);

        // Built only when the post exists; onClick and onActivityResult rely on it.
        pictureController = new FragmentPictureController(this, savedInstanceState);
		
		// the title names the poster, except for meal transparency and green foods posts
    	String title = context.getString(R.string.groups_post_title, post.getPostedByName());
		
		switch(post.getType()) {
		case MEAL_TRANSPARENCY:
		case GREEN_FOODS:
			title = "Your Group";
			break;
		default:
			break;
		}
		
		((OnFragmentUiListener) getActivity()).setTitle(this, title);
		// Only the user's own posts get the options menu, and with it the delete item.
		setHasOptionsMenu(post.postIsFromMe());
		
		// mark all unread comments for this post read
		new GroupsNotificationTable(context).markPostAndCommentsRead(postId);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.post_menu, menu);
		
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		
		// R ids are not constants, so the item is matched with an if rather than a switch.
		if (item.getItemId() == R.id.groups_menu_delete) {
			postViewController.showDeletePostConfirmationDialog(postId);
			handled = true;
		}
		
		// False for any other item leaves it to other handlers.
		return handled;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The receiver is registered in onViewCreated and unregistered here, so feed events
		// also arrive while the screen is paused.
		receiver.unregister(context);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// clear feed and new member notifications on resume
		GroupsNotificationController controller = new GroupsNotificationController(context);
		controller.clearFeedNotifications();
		controller.clearNewMemberNotifications();
	}
	
	/** implements GroupsDataUpdateListener */
	@Override
	public void onGroupEvent(GroupDataType type, GroupEvent event) {

		// Broadcasts may still arrive while the fragment is being destroyed; in that case nothing
		// below runs.
		if (context.isDestroyed()) {
			return;
		}

		if (type == GroupDataType.FEED) {
			switch(event) {
			case UPLOAD_COMPLETE_SUCCESS:
                // The reply text is read here, before the footer is reset below.
                MixpanelClient.getInstance()
                        .event(MixpanelEvent.GROUPS_POSTED_COMMENT.eventName)
                        .property("commentText", footerController.getReplyText())
                        .track();
				toast.cancel();
				posting = false;
				// reset footer controller
				footerController.reset();
				footerController.maybeFinishProgressAnimation();
				
				// grab the new feed!
				dataController.getLatestFeedFromServer();
				break;
			case UPLOAD_COMPLETE_ERROR:
				showUploadErrorDialog();
				break;
			case DOWNLOAD_COMPLETE_SUCCESS:
				// refresh the post view
				GroupPostDecorator post = feedTable.getPostById(postId);
				// The current view is passed back for reuse, and the field takes whatever view the
				// factory returns.
				postView = postViewFactory.getPostView(postView, post, postViewController, false);
				// in case post was deleted, return back to the previous page
				if (postView == null) {
					Log.e(GroupExpandedPostViewFragment.class.getSimpleName(), "Cannot find the post with id " + postId);
					getActivity().finish();
					return;
				}
				break;
			default:
				break;
			}
		}
	}

    /**
     * The toast and the posting flag are set before any network call starts; the upload success
     * event or showUploadErrorDialog clears both.
     */
    private void handleSendClick() {
        toast.show();
        posting = true;
        File imageFile = footerController.getImageFile();
        // A local image file takes priority and is uploaded first; otherwise the footer's image
        // URL is passed on as is.
        if (imageFile != null) {
            uploadImageAndPostComment(imageFile);
        } else {
            postComment(footerController.getImageUrl());
        }
    }

    private void postComment(String pictureUrl) {
        // The text is read when the comment is sent, so on the upload path it reflects any edits
        // made while the picture was uploading.
        dataController.sendNewCommentToServer(postId, footerController.getReplyText(), pictureUrl);
    }

    private void showUploadErrorDialog() {
        // Also reached from the upload error callback, which can fire after the fragment is gone.
        if (context.isDestroyed()) {
            return;
        }

        toast.cancel();
		posting = false;
		footerController.showErrorProgressBar();
		SimpleDialog.createSimpleDialog(context)
				.withTitle(R.string.groups_post_upload_error_header)
				.withText(R.string.groups_post_upload_error_content)
				.show();
    }

    /**
     * The returned Disposable is not kept, so the upload runs on regardless of the fragment's
     * lifecycle; both callbacks therefore end up checking for a destroyed context.
     */
    @SuppressLint("CheckResult")
	private void uploadImageAndPostComment(File file) {
        ContextExtensionsKt.di(context)
                .groupPictureUploadService()
                .uploadGroupPostPictureAndGetUrl(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override public void accept(String pictureUrl) {
                        if (context.isDestroyed()) {
                            return;
                        }

                        postComment(pictureUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) {
                        showUploadErrorDialog();
                    }
                });
    }

    /** implements ReplyFooterController.OnFooterClickListener */
	@Override
	public void onClick(int resId) {
		// send the reply unless one is already being posted
		if (resId == R.id.message_reply) {
			if (!posting) {
                handleSendClick();
			}
        } else if (resId == R.id.message_post_photo) {
            // The chosen picture comes back through onActivityResult.
            pictureController.openActionPickerDialog();
        }
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture controller must take the result first; only then can hasPictureBeenTaken
        // report on it.
        pictureController.onActivityResult(requestCode, resultCode, data);

        if (!pictureController.hasPictureBeenTaken()) {
            return;
        }

        // Downsample the image into a temp file before attaching it
        File imageFile = ImageUtils.downsamplePictureAndSaveInTemp(
                pictureController.getFilePath(), 800, context);
        footerController.setImageFile(imageFile);
    }
}
