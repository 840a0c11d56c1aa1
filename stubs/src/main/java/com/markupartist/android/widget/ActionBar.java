// Stand-in for the action bar widget library, which no registry here serves: only the members
// the app calls.
package com.markupartist.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionBar extends LinearLayout {

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** A new action with the given id. */
	public ActionItem newActionItem(int id) {
		ActionItem action = new ActionItem(getContext());
		action.setId(id);
		return action;
	}

	/** Adds the action to the bar. */
	public void addActionItem(ActionItem action) {
		addView(action);
	}

	/** Shows the style with this index: the level of the bar's background. */
	public void setStyle(int style) {
		Drawable background = getBackground();
		if (background != null) {
			background.setLevel(style);
		}
	}
}
