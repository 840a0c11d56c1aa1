/*
 * Robolectric tests that launch the Html735 page, or every launcher entry, and check how the
 * activity uses the helper classes and the stub widgets. Each test builds its own activity. The
 * style tests commit the preference before launch so that setup already reads it.
 */
package com.mivorio.dev4168.app7781;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.markupartist.android.widget.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageActivityTest {

	private static Html735 launch() {
		// setupActivity runs create, start and resume and makes the activity visible, so the
		// layout and the WebView exist.
		return Robolectric.setupActivity(Html735.class);
	}

	private static ShadowWebView webView(Html735 page) {
		return shadowOf(page.webView);
	}

	/**
	 * Reads the expected colour the same way ThemeHelper does, but with no fallback.
	 */
	private static int styleColor(Context context, int style) {
		return context.getResources().obtainTypedArray(R.array.style_colors).getColor(style, 0);
	}

	@Test
	public void eachLauncherEntryOpensItsOwnPage() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(launcher, 0);
		// The manifest must declare exactly four launcher activities.
		assertEquals(4, entries.size());
		for(ResolveInfo entry : entries){
			Class<? extends Activity> cls = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
			Activity page = Robolectric.buildActivity(cls,
					new Intent(launcher).setClassName(context, entry.activityInfo.name)).setup().get();
			// substring(4) drops the first four letters of the class name, so Html735 gives 735
			// and the page html735.html.
			String number = cls.getSimpleName().substring(4);
			WebView web = (WebView) page.findViewById(R.id.webView1);
			assertEquals("file:///android_asset/html" + number + ".html", shadowOf(web).getLastLoadedUrl());
			// Opening the asset proves it exists, because open throws IOException for a missing
			// file.
			context.getAssets().open("html" + number + ".html").close();
		}
	}

	@Test
	public void refreshReloadsThePage() {
		Html735 page = launch();
		page.findViewById(R.id.item_refresh).performClick();
		// The ShadowWebView counts reloads, so exactly one shows the refresh item is wired to the
		// handler.
		assertEquals(1, webView(page).getReloadInvocations());
	}

	@Test
	public void backGoesBackInHistoryThenFinishes() {
		Html735 page = launch();
		// Two history entries let the WebView go back once.
		webView(page).pushEntryToHistory("file:///android_asset/html735.html");
		webView(page).pushEntryToHistory("https://example.org/");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		KeyEvent release = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		// A full press is sent as a down and an up event.
		page.dispatchKeyEvent(back);
		page.dispatchKeyEvent(release);
		assertEquals(1, webView(page).getGoBackInvocations());
		// With history left, back only navigates and does not end the activity.
		assertFalse(page.isFinishing());

		Html735 fresh = launch();
		fresh.dispatchKeyEvent(back);
		fresh.dispatchKeyEvent(release);
		// A fresh page has no history, so back finishes the activity.
		assertTrue(fresh.isFinishing());
	}

	@Test
	public void otherSchemesGoToTheSystemWebLinksStay() {
		Html735 page = launch();
		ShadowWebView web = webView(page);
		// True means the client kept the mailto link from the WebView.
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "mailto:someone@example.org"));
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("mailto:someone@example.org"), started.getData());

		assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://example.org/next"));
		// A web link starts no activity, so the queue of started intents stays empty.
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void aboutShowsNameAndVersion() throws Exception {
		Html735 page = launch();
		// clickMenuItem returns true only when the activity handled the item.
		assertTrue(shadowOf(page).clickMenuItem(R.id.about));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String version = page.getPackageManager().getPackageInfo(page.getPackageName(), 0).versionName;
		String message = shadowOf(dialog).getMessage().toString();
		// The assert relies on the app's label being the app_name string.
		assertTrue(message, message.contains(page.getString(R.string.app_name)) && message.contains(version));
	}

	@Test
	public void adBannerLoadsAboveThePage() {
		Html735 page = launch();
		LinearLayout content = (LinearLayout) page.findViewById(R.id.contentLayout);
		// Only the banner and the WebView, with the banner first.
		assertEquals(2, content.getChildCount());
		AdView ad = (AdView) content.getChildAt(0);
		assertEquals(View.VISIBLE, ad.getVisibility());
		// The stub AdView only records the request, so a non-null request shows that loadAd was
		// called.
		assertTrue(ad.getRequest() != null);
		assertSame(page.webView, content.getChildAt(1));
	}

	@Test
	public void storedStyleColoursThePage() {
		Context context = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the value is stored before the page reads it.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("styleIndex", 1).commit();
		Html735 page = launch();
		int color = styleColor(context, 1);
		assertEquals(color, ((ColorDrawable) page.getWindow().getDecorView().getBackground()).getColor());
		assertEquals(color, webView(page).getBackgroundColor());
		// The stub ActionBar turns the style index into the level of its background.
		assertEquals(1, page.findViewById(R.id.actionbar).getBackground().getLevel());
	}

	@Test
	public void unknownStyleFallsBackToTheDashboards() {
		Context context = RuntimeEnvironment.getApplication();
		// The test assumes style_colors has fewer than ten entries, so index 9 falls back to the
		// dashboard style.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("styleIndex", 9).commit();
		Html735 page = launch();
		int color = styleColor(context, MivorioDashboardActivity.getDashboardStyle(context));
		assertEquals(color, ((ColorDrawable) page.getWindow().getDecorView().getBackground()).getColor());
		assertEquals(color, webView(page).getBackgroundColor());
	}

	@Test
	public void actionBarHidesAndShows() {
		Html735 page = launch();
		ActionBar bar = (ActionBar) page.findViewById(R.id.actionbar);
		// Hiding uses GONE, so the bar also gives up its space.
		page.hideActionBar();
		assertEquals(View.GONE, bar.getVisibility());
		page.showActionBar();
		assertEquals(View.VISIBLE, bar.getVisibility());
	}

	@Test
	public void pauseAndResumeReachTheWebView() {
		// Keeping the controller lets the test drive pause and resume after setup.
		ActivityController<Html735> controller = Robolectric.buildActivity(Html735.class).setup();
		controller.pause();
		assertTrue(webView(controller.get()).wasOnPauseCalled());
		controller.resume();
		assertTrue(webView(controller.get()).wasOnResumeCalled());
	}

	@Test
	public void newImageRequestsNoLayout() {
		Context context = RuntimeEnvironment.getApplication();
		FrameLayout parent = new FrameLayout(context);
		ImageViewNoLayoutRefresh image = new ImageViewNoLayoutRefresh(context, null);
		parent.addView(image);
		// Measuring and laying out first clears the requests made by addView, so only a request
		// from setImageDrawable could remain.
		parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		parent.layout(0, 0, 100, 100);
		image.setImageDrawable(new ColorDrawable(0xFF000000));
		// Neither the view nor its parent may be left waiting for a layout pass.
		assertFalse(image.isLayoutRequested());
		assertFalse(parent.isLayoutRequested());
	}
}
