package com.zenralix.security.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A multi-choice list for an AlertController: the items and their checked states.
 */
public final class AlertParams
{
	private final Context context;
	public CharSequence[] items;
	public boolean[] checkedItems;

	public AlertParams(Context context)
	{
		this.context = context;
	}

	/** Builds the list into the controller; call before install(). Clicks update checkedItems. */
	public final void apply(AlertController controller)
	{
		final AlertController.RecycleListView listView = new AlertController.RecycleListView(this.context);
		controller.listAdapter = new MultiChoiceAdapter(this, this.context, this.items, listView);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				if (AlertParams.this.checkedItems != null)
					AlertParams.this.checkedItems[position] = listView.isItemChecked(position);
			}
		});
		controller.listView = listView;
	}
}
