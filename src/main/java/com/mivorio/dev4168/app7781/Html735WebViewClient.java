package com.mivorio.dev4168.app7781;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links in the WebView; any other scheme goes to the system.
 */
public class Html735WebViewClient extends WebViewClient {
	private final Activity activity;

	public Html735WebViewClient(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		// A URL with no scheme gives null here, which matches none of the three.
		String scheme = uri.getScheme();
		if("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme)){
			// False lets the WebView load the URL itself.
			return false;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		return true;
	}
}
