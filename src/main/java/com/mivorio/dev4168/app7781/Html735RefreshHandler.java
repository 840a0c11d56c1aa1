/*
 * Reloads the WebView of the given activity when the bound view is clicked. The WebView is looked
 * up by id on every click rather than held.
 */
package com.mivorio.dev4168.app7781;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/**
 * The action bar's refresh: reloads the page in the activity's WebView.
 */
public class Html735RefreshHandler implements View.OnClickListener {
	private final Activity activity;

	public Html735RefreshHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		// Null when the activity's current layout has no webView1; the click then does nothing.
		if(webView != null){
			webView.reload();
		}
	}
}
