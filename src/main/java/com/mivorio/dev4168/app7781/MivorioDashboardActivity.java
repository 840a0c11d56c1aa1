/*
 * Reads the integer resource dashboard_style. It holds no activity code, and ThemeHelper uses this
 * value as the fallback style index.
 */
package com.mivorio.dev4168.app7781;

import android.content.Context;

/**
 * The dashboard's settings that the pages share.
 */
public class MivorioDashboardActivity {

	/** The style index the dashboard uses, from the app's settings. */
	public static int getDashboardStyle(Context context) {
		// The resource is read on every call, so nothing is cached.
		return context.getResources().getInteger(R.integer.dashboard_style);
	}
}
