/*
 * Debug screen that shows the current user's attributes next to the published task content that
 * passes TaskContentFilter for that user. onCreate injects the clock, then asks the task content
 * database manager for the database. Only when the callback delivers it does onDatabaseAvailable
 * load the user for the clock's current date and fill the text view.
 */
package com.lorbebex.noom.trainer.debug;

import android.os.Bundle;
import android.widget.TextView;

import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.system.Clock;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.databases.DatabaseLoadingAdapter;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.database.TaskContentTable;
import com.lorbebex.noom.trainer.goals.client.ClientDataLoaderFactory;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.TaskContentFilter;
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader;
import com.lorbebex.noom.trainer.shared.DisplayNoomUserUtils;

import java.util.List;

import javax.inject.Inject;

public class DisplayNoomUserActivity extends BaseFragmentActivity
{
	@Inject
	Clock clock;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Injection runs before super.onCreate, so every injected field, the clock included, is
		// set before the base class's onCreate runs.
		ContextExtensionsKt.injector(this).inject(this);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.display_noom_user_screen);

		TaskContentDatabaseDefinition.getInstance().getManager(this)
				.requestDatabase(new DatabaseLoadingAdapter<TaskContentDatabaseDefinition>()
		{
			@Override
			public void onDatabaseAvailable(PreloadedDatabase<TaskContentDatabaseDefinition> database)
			{
				// Forwards to the activity's own public method; the qualified this keeps the
				// adapter from calling its same-named method recursively.
				DisplayNoomUserActivity.this.onDatabaseAvailable(database);
			}
		});
	}

	public void onDatabaseAvailable(final PreloadedDatabase<TaskContentDatabaseDefinition> database)
	{
		TextView textView = findViewById(R.id.debug_user_attributes_textview);

		NoomUser user = NoomUserLoader.loadUser(clock.getDate(), new ClientDataLoaderFactory(this));

		TaskContentTable taskContentTable = new TaskContentTable(database);
		List<TaskContent> taskContents = taskContentTable.getPublishedContent();

		textView.setText(DisplayNoomUserUtils.getAllNoomUserInfo(user,
				TaskContentFilter.filterTaskContent(taskContents, user)));
	}
}
