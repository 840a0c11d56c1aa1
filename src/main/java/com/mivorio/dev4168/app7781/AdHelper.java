/*
 * Supplies the banner view and an empty ad request, and places the banner in two steps.
 * isCustomPlacement reads ad_placement into the shared static field, getPlacement returns that
 * value, and applyPlacement moves the banner to it.
 */
package com.mivorio.dev4168.app7781;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdRequest;

/**
 * Builds the ad banner and places it in the page: by default it is the last child of
 * contentLayout; the setting ad_placement names another child index (-1 keeps the default).
 */
public class AdHelper {
	/**
	 * Shared by every page; it stays -1 until isCustomPlacement first runs, so getPlacement before
	 * then gives -1.
	 */
	private static int placement = -1;

	public static View inflateAdLayout(LayoutInflater inflater) {
		// The null root means the layout's own root layout params are not applied until the view
		// is added to a parent.
		return inflater.inflate(R.layout.ad, null);
	}

	public static AdRequest buildRequest() {
		return new AdRequest();
	}

	/** Reads ad_placement; true when it names a child index. */
	public static boolean isCustomPlacement(Context context) {
		placement = context.getResources().getInteger(R.integer.ad_placement);
		return placement != -1;
	}

	/** The placement last read by isCustomPlacement. */
	public static int getPlacement() {
		return placement;
	}

	/** Moves the banner to that child index of its parent. */
	public static void applyPlacement(View ad, int placement) {
		// Precondition: the banner already sits in a ViewGroup parent.
		ViewGroup parent = (ViewGroup) ad.getParent();
		parent.removeView(ad);
		// The index counts children after the removal, so placement 0 turns [web, ad] into [ad,
		// web].
		parent.addView(ad, placement);
	}
}
