// Stand-in for the ad SDK's banner view, which no registry here serves. Ad services are not
// rebuilt: it keeps the request it is asked to load and fetches nothing.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad for the request. */
	public void loadAd(AdRequest request) {
		// Only stores the request; the SDK's loadAd fetches and shows an ad.
		this.request = request;
	}

	/** The request last asked to load, or null. */
	public AdRequest getRequest() {
		return request;
	}
}
