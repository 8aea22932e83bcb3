package com.welnovel.hotel;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebBrowserClient extends WebViewClient {

    private WebBrowserActivity activity;

    WebBrowserClient(final WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadResource(final WebView view, final String url) {
        // The toolbar stays visible while resources load and hides when the page finishes.
        activity.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        activity.toolbar.setVisibility(View.GONE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Authorize-scheme links are swallowed; every other URL loads in this WebView rather than
        // an outside app.
        if (!url.startsWith("hotelwuyou://AuthorizeActivity")) {
            view.loadUrl(url);
        }
        return true;
    }

}
