/*
 * Builds, without showing it, an alert dialog titled with the about string. Its message is the
 * app's label, a space and the version name of the installed package, both read through the
 * package manager.
 */
package com.mivorio.dev4168.app7781;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The About dialog: the app's name and its version name.
 */
public class AboutDialog {

	public static Dialog create(Activity activity) throws PackageManager.NameNotFoundException {
		PackageManager pm = activity.getPackageManager();
		// Flags 0 ask for no extra package details, since only versionName is read.
		PackageInfo info = pm.getPackageInfo(activity.getPackageName(), 0);
		// The caller must show the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.about)
				.setMessage(activity.getApplicationInfo().loadLabel(pm) + " " + info.versionName)
				.create();
	}
}
