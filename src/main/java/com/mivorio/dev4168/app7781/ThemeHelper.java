/*
 * Picks a colour from the style_colors array and applies it to the window background and to
 * webView1. getStyleIndex gives the stored index; the dashboard style from
 * MivorioDashboardActivity is the fallback that getStyleColor uses when that index is out of
 * range.
 */
package com.mivorio.dev4168.app7781;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * Colours a page with the style stored in the app's preferences; the styles' colours are the
 * array style_colors.
 */
public class ThemeHelper {

	/** The style index stored under "styleIndex" in the default preferences, 0 when none is. */
	public static int getStyleIndex(Context context) {
		// Both an index that was never stored and a stored 0 give style 0.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("styleIndex", 0);
	}

	/** Gives the window the style's colour, or the dashboard style's when the index names none. */
	public static void applyStyle(Activity activity, int styleIndex, int dashboardStyle) {
		// The colour becomes a new ColorDrawable that replaces the window's background.
		activity.getWindow().setBackgroundDrawable(new ColorDrawable(getStyleColor(activity, styleIndex, dashboardStyle)));
	}

	/** Gives the page's WebView the style's colour. */
	public static void applyStyleToViews(Activity activity, int styleIndex) {
		View webView = activity.findViewById(R.id.webView1);
		if(webView != null){
			// Here the fallback is always the dashboard style, read again on each call.
			webView.setBackgroundColor(getStyleColor(activity, styleIndex, MivorioDashboardActivity.getDashboardStyle(activity)));
		}
	}

	private static int getStyleColor(Context context, int styleIndex, int fallbackStyle) {
		TypedArray colors = context.getResources().obtainTypedArray(R.array.style_colors);
		// Only the requested index is range-checked. With three colours, indexes 9 and -1 both
		// take fallbackStyle, which is used as given.
		int index = styleIndex >= 0 && styleIndex < colors.length() ? styleIndex : fallbackStyle;
		// 0 is the default that TypedArray.getColor returns when the entry holds no value.
		int color = colors.getColor(index, 0);
		// The colour is read before the recycle, because a recycled TypedArray must not be used
		// again.
		colors.recycle();
		return color;
	}
}
