/*
 * Shows one help page from the app's assets in a WebView. onCreateView inflates the layout into
 * the shared Simo.view3 and sends any load error to an error page, and onResumeFragment then loads
 * the topic that PageB stored in Simo.topic, so it must run after onCreateView.
 */
package com.zalrato.dehak;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@SuppressLint("ValidFragment")
public class PageC extends Fragment implements Simo.Page {

	public PageC() {

	}

	public PageC(String page) {

	}

	public void onResumeFragment() {

		((WebView) Simo.view3.findViewById(R.id.webView1)).getSettings()
				.setLoadsImagesAutomatically(true);
		((WebView) Simo.view3.findViewById(R.id.webView1)).getSettings()
				.setJavaScriptEnabled(true);

		((WebView) Simo.view3.findViewById(R.id.webView1)).getSettings()
				.setAllowFileAccess(true);
		((WebView) Simo.view3.findViewById(R.id.webView1))
				.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		((WebView) Simo.view3.findViewById(R.id.webView1)).getSettings()
				.setPluginState(WebSettings.PluginState.ON);

		((WebView) Simo.view3.findViewById(R.id.webView1)).loadUrl("file:///android_asset/data/"+Simo.topic);
	}

	public void onPauseFragment() {

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		Simo.view3 = inflater.inflate( R.layout.pagec, container, false);
	
		((WebView) Simo.view3.findViewById(R.id.webView1))
				.setWebViewClient(new WebViewClient() {
					@Override
					public void onReceivedError(WebView view, int errorCode,
							String description, String failingUrl) {

						// A failed load is replaced by this asset page in the same WebView.
						view.loadUrl("file:///android_asset/myerrorpage.html");

					}
				});

		return Simo.view3;

	}
}
