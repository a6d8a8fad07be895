/*
 * Shows one web page in a WebView, taking an optional window title and URL from the launching
 * intent's extras. A WebViewClient keeps link navigation inside this WebView. It shows the
 * progress bar while a page loads and hides it once loading finishes.
 */
package com.velnovia.member;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class BrowerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brower);

		String title = this.getIntent().getStringExtra("title");
		if(title != null){
			setTitle(title);
		}

		final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
		WebView webView = (WebView) findViewById(R.id.webView);
		//链接在本页打开，加载时显示进度条
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
			}
		});

		//搜索、商家页签不带url
		String url = this.getIntent().getStringExtra("url");
		// Without a url extra nothing is loaded, so the WebView stays empty.
		if(url != null){
			webView.loadUrl(url);
		}
	}
}
