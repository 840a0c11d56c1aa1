/*
 * Adds nothing to Html735WebViewClient and routes links just as that class does.
 */
package com.mivorio.dev4168.app7781;

import android.app.Activity;

public class Html1210WebViewClient extends Html735WebViewClient {

	public Html1210WebViewClient(Activity activity) {
		super(activity);
	}
}
