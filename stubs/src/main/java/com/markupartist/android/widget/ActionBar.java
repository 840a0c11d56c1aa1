// Stand-in for the action bar widget library, which no registry here serves: only the members
// the app calls, under the short names it calls them by.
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
	public e c(int id) {
		e action = new e(getContext());
		action.setId(id);
		return action;
	}

	/** Adds the action to the bar. */
	public void a(e action) {
		addView(action);
	}

	/** Shows the style with this index: the level of the bar's background. */
	public void b(int style) {
		Drawable background = getBackground();
		if (background != null) {
			background.setLevel(style);
		}
	}

	/** Shows or hides the bar. */
	public void d(int visibility) {
		setVisibility(visibility);
	}
}
