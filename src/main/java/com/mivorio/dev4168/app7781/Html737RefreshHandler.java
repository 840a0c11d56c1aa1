/*
 * Adds nothing to Html735RefreshHandler: a click reloads webView1 just as there.
 */
package com.mivorio.dev4168.app7781;

import android.app.Activity;

public class Html737RefreshHandler extends Html735RefreshHandler {

	public Html737RefreshHandler(Activity activity) {
		super(activity);
	}
}
