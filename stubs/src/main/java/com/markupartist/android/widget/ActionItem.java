// Stand-in for the action of the action bar widget library, which no registry here serves.
package com.markupartist.android.widget;

import android.content.Context;
import android.widget.ImageButton;

public class ActionItem extends ImageButton {

	public ActionItem(Context context) {
		super(context);
	}

	/** Sets the action's icon. */
	public ActionItem setIcon(int drawableId) {
		setImageResource(drawableId);
		return this;
	}
}
