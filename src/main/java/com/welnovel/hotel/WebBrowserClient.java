package com.welnovel.hotel;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebBrowserClient extends WebViewClient {

    private WebBrowserActivity activity;

    WebBrowserClient(final WebBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        // The loading view shows while a page loads and hides when it finishes; resources that
        // the page fetches later do not bring it back.
        activity.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        activity.loadingView.setVisibility(View.GONE);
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
