// Stand-in for the action of the action bar widget library, which no registry here serves.
package com.markupartist.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

public class e extends ImageButton {

	public e(Context context) {
		super(context);
	}

	/** Sets the action's icon. */
	public e a(int drawableId) {
		setImageResource(drawableId);
		return this;
	}

	/** What a press does. */
	public void a(View.OnClickListener listener) {
		setOnClickListener(listener);
	}
}
