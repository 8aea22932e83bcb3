/*
 * Shows a web page whose title and URL come from the "title" and "url" intent extras. JavaScript
 * is enabled, and page events go to a WebBrowserClient. An options menu offers back, reload and
 * forward. Back and forward are enabled only when the WebView's history allows them. They are
 * updated only while the loading view is not visible.
 */
package com.welnovel.hotel;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welnovel.hotel.model.Logger;

public class WebBrowserActivity extends  BaseActivity {
	private WebView webView;
	View loadingView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.web_browser_activity);
		
		HotelWuyouActivity.createTitleBar(this,getIntent().getStringExtra("title"));
		
		webView = (WebView)findViewById(R.id.web_browser);
		
		WebSettings settings = webView.getSettings();
		
		settings.setJavaScriptEnabled(true);

		String url = getIntent().getStringExtra("url");

		// The page is requested before the WebViewClient is set on the next lines.
		webView.loadUrl(url);
		
		webView.setWebViewClient(new WebBrowserClient(this));
		
		loadingView = findViewById(R.id.loading);
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
	    // The item ids 0, 1 and 2 equal the order in which items are added, so getItem by position
	    // in onMenuOpened finds the same items.
	    menu.add(0, 0, 0, getText(R.string.menu_back));
		menu.add(0, 1, 0, getText(R.string.menu_reflash));
		menu.add(0, 2, 0, getText(R.string.menu_forward));
	    return true;
	}
	
	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// Back and forward are updated only for the options panel while the loading view is not
		// visible; in every other case the method returns false.
		if(featureId == Window.FEATURE_OPTIONS_PANEL && loadingView.getVisibility()!=View.VISIBLE)
		{
			if(this.webView.canGoBack())
				menu.getItem(0).setEnabled(true);
			else
				menu.getItem(0).setEnabled(false);
						
			if(this.webView.canGoForward())
				menu.getItem(2).setEnabled(true);
			else
				menu.getItem(2).setEnabled(false);

			return true;
		}
		else
			return false;

	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
    	Logger.logMessage("menuitem:"+item.getItemId());
        // The ids match the items added in onCreateOptionsMenu. Any other id returns false, so the
        // menu item is not handled here.
        switch (item.getItemId()) {
        case 0:
            this.webView.goBack();
            return true;
        case 1:
        	this.webView.reload();
        	return true;
        case 2:
        	this.webView.goForward();
        	return true;
        default:
            return false;
        }
    }
}
