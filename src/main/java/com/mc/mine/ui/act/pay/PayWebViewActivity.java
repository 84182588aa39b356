package com.mc.mine.ui.act.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.widget.view.StatusAction;
import com.mb.widget.view.StatusLayout;
import com.mb.widget.view.web.BrowserView;
import com.mc.mine.R;
import com.mc.mine.databinding.ActPayWebviewBinding;
import com.mc.mine.net.MineManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.bean.FindOrderBean;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/PayWebViewActivity")
public class PayWebViewActivity extends BaseActivity<ActPayWebviewBinding, BaseView, BasePresenter> implements BaseView, StatusAction {
    /**
     * These package-visible fields are filled from extras of the same names; startActivity passes
     * no "title", so the header stays null unless a caller adds one.
     */
    String title;
    String url;
    String order_id;
    /**
     * 2 selects findPointOrder and 1 selects findOrder in onResume; with any other value no query
     * runs and the activity stays open.
     */
    int gpt_type;
    Map<String, String> extraHeaders;
    /**
     * Becomes true at the first intercepted non-empty URL and is not reset here, so each later
     * onResume starts another query.
     */
    private boolean isQuery = false;

    private static final int MSG_QUERY = 1;


    /**
     * ARouter's navigation with a request code starts the activity for a result, so the 100002
     * result set in onResume comes back to the caller under 100001.
     */
    public static void startActivity(Activity activity, Map<String, String> headers, String url, String orderId, int gptType) {
        ARouter.getInstance().build("/mine/PayWebViewActivity")
                .withString("url", url)
                .withObject("extraHeaders", headers)
                .withString("order_id", orderId)
                .withInt("gpt_type", gptType)
                .navigation(activity, 100001);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_pay_webview;
    }

    @Override
    public void initView() {
        binding.wvBrowserView.setLifecycleOwner(this);
        // Pull-to-refresh reloads the current page; the spinner is stopped in onPageFinished, not
        // here.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history; only when there is no earlier page does the activity
        // handle it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvBrowserView.canGoBack()) {
            binding.wvBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        binding.idTvTitle.setText(title);
        binding.wvBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        binding.wvBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(binding.wvBrowserView));
        // The load runs on a later pass of the message loop, after initData returns and both
        // clients are set, sending the headers taken from the extras.
        postDelayed(() -> {
            binding.wvBrowserView.loadUrl(url, extraHeaders);
        }, 2);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after a redirect or app hand-off was intercepted, so simply opening and
        // returning to the page never queries.
        if (isQuery) {
            // One result intent is shared by all callbacks; success and failure both use code
            // 100002, so the caller can tell them apart only by the "msg" text.
            Intent data = new Intent();

            MineManager manager = new MineManager();
            if (gpt_type == 2) {
                manager.findPointOrder(order_id, this, new ICallback<FindOrderBean>() {
                    @Override
                    public void onSuccess(FindOrderBean bean) {
                        PayWebViewActivity.this.showToast("支付成功");
                        // The user is refreshed after a successful query; the order was found, so
                        // the result reports success even if that refresh fails.
                        UserBiz.get().refresh(PayWebViewActivity.this, new ICallback<User>() {
                            @Override
                            public void onSuccess(User user) {
                                data.putExtra("msg", "支付成功");
                                setResult(100002, data);
                                finish();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                data.putExtra("msg", "支付成功");
                                setResult(100002, data);
                                finish();
                            }
                        });
                    }

                    // A failed lookup shows the server's error text in a toast and still returns
                    // 100002, but with the failure message.
                    @Override
                    public void onFailure(ApiException e) {
                        PayWebViewActivity.this.showToast("查询订单失败:" + e.getErrorMsg());
                        data.putExtra("msg", "订单查询失败");
                        setResult(100002, data);
                        finish();
                    }
                });
            } else if (gpt_type == 1) {
                manager.findOrder(order_id, this, new ICallback<FindOrderBean>() {
                    @Override
                    public void onSuccess(FindOrderBean bean) {
                        PayWebViewActivity.this.showToast("支付成功");
                        UserBiz.get().refresh(PayWebViewActivity.this, new ICallback<User>() {
                            @Override
                            public void onSuccess(User user) {
                                data.putExtra("msg", "支付成功");
                                setResult(100002, data);
                                finish();
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                data.putExtra("msg", "支付成功");
                                setResult(100002, data);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        PayWebViewActivity.this.showToast("查询订单失败:" + e.getErrorMsg());
                        data.putExtra("msg", "订单查询失败");
                        setResult(100002, data);
                        finish();
                    }
                });
            }


        }
    }


    @Override
    public void initEvent() {

    }

    @Override
    public void initParams() {

    }


    @Override
    public StatusLayout getStatusLayout() {
        return binding.hlBrowserHint;
    }

    private void reload() {
        binding.wvBrowserView.reload();
    }

    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        @SuppressWarnings("all")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Called from the web view's callback, so the error view is posted to show on the UI
            // thread; retry reloads the page.
            post(() -> showError(v1 -> reload()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start shows the progress bar; onProgressChanged drives its value and
            // onPageFinished hides it.
            binding.mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Finishing a page also ends a pull-to-refresh and switches the status layout back to
            // content, which clears an error view left by onReceivedError.
            binding.mProgressBar.setVisibility(View.GONE);
            binding.refreshLayout.finishRefresh();
            showComplete();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL stops the web view from navigating on its own; an empty
            // URL is dropped without loading or setting isQuery.
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("weixin://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        showToast("未安装微信客户端");
                    }
                }else {
                    // Other links load in the same view with a Referer header set to the current
                    // page, so moving from page A to page B sends "Referer: A".
                    Map<String, String> map = new HashMap<>();
                    map.put("Referer", view.getUrl());
                    binding.wvBrowserView.loadUrl(url, map);
                }
                isQuery = true;
            }
            return true;
        }
    }

    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.mProgressBar.setProgress(newProgress);
        }

        /**
         * The page title is ignored, so the header keeps the title from the extras.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams params) {
            // Returning true takes the request without opening a picker or calling the callback.
            return true;
        }
    }

    ValueCallback<Uri[]> callback;
}
