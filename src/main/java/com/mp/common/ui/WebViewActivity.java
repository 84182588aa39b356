/*
 * Displays one web page, given by title and URL extras, under a toolbar with a progress bar that
 * follows the load. startActivity packs the two extras. initParams reads them back; initView sets
 * the title and wires the page callbacks to the progress bar; initData starts the load. initParams
 * must run before initView and initData, since both read the fields it fills. The back key walks
 * the page history before leaving.
 */
package com.mp.common.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.mb.widget.view.web.BrowserView;
import com.mp.common.R;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.databinding.ActWebviewBinding;

/**
 * Shows a web page (agreements, notices, search) under a title bar.
 */
public class WebViewActivity extends BaseActivity<ActWebviewBinding, BaseView, BasePresenter> implements BaseView {
    private String title;
    private String url;

    /**
     * These keys must match the ones read in initParams.
     */
    public static void startActivity(String title, String url) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putString("url", url);
        ActivityUtils.startActivity(extras, WebViewActivity.class);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_webview;
    }

    @Override
    public void initParams() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        binding.idTvTitle.setText(title);
        binding.wvBrowserView.setLifecycleOwner(this);
        binding.wvBrowserView.setBrowserViewClient(new BrowserView.BrowserViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown at each page start and hidden at each finish, so later
                // navigations inside the view bring it back.
                binding.mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.mProgressBar.setVisibility(View.GONE);
            }
        });
        binding.wvBrowserView.setBrowserChromeClient(new BrowserView.BrowserChromeClient(binding.wvBrowserView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress is WebView's 0–100 load percentage.
                binding.mProgressBar.setProgress(newProgress);
            }
        });
    }

    @Override
    public void initData() {
        binding.wvBrowserView.loadUrl(url);
    }

    @Override
    public void initEvent() {
        // The toolbar's up arrow closes the page outright, skipping the web history that the back
        // key walks.
        binding.idToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web history before the page closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvBrowserView.canGoBack()) {
            binding.wvBrowserView.goBack();
            // Returning true consumes the key, so the activity is not finished.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
