/*
 * Shows one web page inside an activity. onCreate inflates the layout, applies the theme style,
 * adds a refresh action to the custom action bar, configures the WebView, loads the address held
 * in a string resource, and then may append an ad view to the content layout. The styleIndex
 * picked in onCreate is reused at the end of onCreate and again by onStart to style the action
 * bar. onPause and onResume pause and resume the WebView and cookie syncing, which relies on the
 * CookieSyncManager instance created in onCreate. The back key walks the page history first, and
 * the options menu opens an about dialog through showDialog(0).
 */
package com.mivorio.dev4168.app7781;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Html736 extends Activity {
	WebView webView;
	/**
	 * A value of -1 means no style has been chosen yet; onCreate replaces it with the index from
	 * ThemeHelper.
	 */
	int styleIndex = -1;
	private int savedIndex = -1;
	private boolean showAds = true;
	boolean adLoaded = false;
	ActionItem refreshItem;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.html736);
		
		// The style is looked up only while the index is still -1, so an index already set is
		// kept.
		if(styleIndex == -1){
			styleIndex = ThemeHelper.getStyleIndex(this);
		}

		ThemeHelper.applyStyle(this, styleIndex, MivorioDashboardActivity.getDashboardStyle(this));
		
		ActionBar ab = (ActionBar)findViewById(R.id.actionbar);

		if(ab != null){
			refreshItem = ab.newActionItem(R.id.item_refresh).setIcon(R.drawable.ic_title_refresh_default);
			if(refreshItem != null){
				refreshItem.setOnClickListener(new Html736RefreshHandler(this));
				ab.addActionItem(refreshItem);
			}
		}

		// Must run before onPause and onResume, because both call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebViewClient(new Html736WebViewClient(this));

	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

	    webView.getSettings().setLightTouchEnabled(true);

	    // API level 7 (ECLAIR_MR1) and below use the boolean plugin switch; later levels use
	    // PluginState.ON instead.
	    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
	    	webView.getSettings().setPluginsEnabled(true);
		}else{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	    }

	    webView.getSettings().setBuiltInZoomControls(true);
	    webView.getSettings().setSupportZoom(true);
	    
	    // Together with the wide viewport, this opens pages zoomed out so that their full width
	    // fits the screen.
	    webView.getSettings().setLoadWithOverviewMode(true);
	    webView.getSettings().setUseWideViewPort(true);

	    webView.loadUrl(getString(R.string.Html736_webview_content));

		if(showAds){
			View ad = AdHelper.inflateAdLayout(getLayoutInflater());
			if(ad != null){

				AdView av = (AdView) ad.findViewById(R.id.adView);

				if(av != null){
					av.setVisibility(View.VISIBLE);

					AdRequest request = AdHelper.buildRequest();

					if(request != null){
						av.loadAd(request);
					}
				}

				// The ad is attached only if the layout has contentLayout; addView puts it after
				// the existing children unless a custom placement moves it.
				LinearLayout content = (LinearLayout)findViewById(R.id.contentLayout);
				if(content != null){
					content.addView(ad);
					
					if(AdHelper.isCustomPlacement(this)){
						AdHelper.applyPlacement(ad, AdHelper.getPlacement());
					}					
				}
			}
		}		
		
		// Runs after the ad view has been attached, so it is the last styling step in onCreate.
		ThemeHelper.applyStyleToViews(this, styleIndex);		
	}
	
	protected final void showActionBar(){
		ActionBar ab = (ActionBar)findViewById(R.id.actionbar);
		if(ab != null){
			ab.setVisibility(View.VISIBLE);
		}
	}
	
	protected final void hideActionBar(){
		ActionBar ab = (ActionBar)findViewById(R.id.actionbar);
		if(ab != null){
			ab.setVisibility(View.GONE);
		}		
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // While the WebView has history, Back goes to the previous page and consumes the key;
	    // otherwise the default handling applies.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	protected void onStart(){
		super.onStart();

		ActionBar ab = (ActionBar)findViewById(R.id.actionbar);
		if(ab != null){
			ab.setStyle(styleIndex);
		}
	}
	
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    switch(id) {
	    case 0:
			try {
				dialog = AboutDialog.create(this);
			} catch (PackageManager.NameNotFoundException e) {
				// If the about dialog cannot be built because the package name is not found, null
				// is returned instead of a dialog.
				dialog = null;
			}
	        break;
	    default:
	        dialog = super.onCreateDialog(id);
	        break;
	    }
	    return dialog;
	}	
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.default_options_menu, menu);
        return true;
    }
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        
	        case R.id.about:
	        	showDialog(0);
	        	return true;
        
	        default:
	            return super.onOptionsItemSelected(item);
        }
    }
	
	@Override
	protected void onPause() {
	    super.onPause();

	    // Pauses the WebView before cookie syncing stops; onResume reverses both steps in the same
	    // order.
	    invokeWebViewMethod("onPause");
	    CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume() {
	    super.onResume();

	    invokeWebViewMethod("onResume");
	    CookieSyncManager.getInstance().startSync();
	}
	
	/**
	 * Finds the public no-argument WebView method by name at run time. A missing method, access
	 * error or exception thrown inside it is ignored, and nothing happens while webView is null.
	 */
	private void invokeWebViewMethod(String method) {
	    if(webView != null) {
	        try {
	            Method m = WebView.class.getMethod(method);
	            m.invoke(webView);
	        } catch (NoSuchMethodException e) {
	        } catch (IllegalAccessException e) {
	        } catch (InvocationTargetException e) {
	        }
	    }
	}
}
