/*
 * Shows a web page in a BridgeWebView hosted by AgentWeb, taking the URL from the "key_url" extra
 * set by start. The page's title becomes the action bar title through the WebChromeClient, and the
 * AgentWeb lifecycle follows the activity's resume, pause and destroy. A JavaScript bridge handler
 * named "app" takes a numeric id from the page and opens office details for it through Navigator.
 */
package com.ly.paizhi.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.just.agentweb.AgentWeb;
import com.ly.paizhi.R;
import com.ly.paizhi.common.Navigator;
import com.ly.titlebar.TitleBar;

public class EasyWebActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TitleBar tvTitle;
    @BindView(R.id.container)
    FrameLayout container;

    private ActionBar actionBar;
    private BridgeWebView webView;
    private AgentWeb agentWeb;
    private String url;

    /**
     * 跳转设置WebView的内容
     *
     * @param context
     * @param url     网页地址
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, EasyWebActivity.class);
        intent.putExtra("key_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_web);
        ButterKnife.bind(this);
        setupToolbar();
        // One BridgeWebView instance is used both by AgentWeb and by the BridgeWebViewClient, so
        // that the bridge handlers registered below act on the view that actually shows the page.
        webView = new BridgeWebView(this);
        url = getIntent().getStringExtra("key_url");
        // webChromeClient is an instance field initializer, so it is already set when onCreate
        // passes it here; the layout params of -1, -1 make the web view fill the container.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(container, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator(getResources().getColor(R.color.bar_selected),2)// 使用默认进度条
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //加载失败的布局
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(new BridgeWebViewClient(webView))
                .setWebView(webView)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(url);

        //注册供页面js调用的处理器
        webView.registerHandler("app", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.i("js返回的数据：" + data);
                // data must be a decimal integer string such as "42". Anything else is logged and
                // ignored.
                int id;
                try {
                    // Integer.parseInt also throws NumberFormatException for null, so a missing
                    // payload is logged and ignored; "42" opens details for id 42.
                    id = Integer.parseInt(data);
                } catch (NumberFormatException e) {
                    LogUtils.e("js返回的数据无效：" + data);
                    return;
                }
                Navigator.openOfficeDetails(EasyWebActivity.this, id);
            }
        });
    }

    /**
     * 空实现的WebViewClient
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        }
    };

    /**
     * 重写WebChromeClient，将网页标题设为标题栏标题
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Depends on actionBar, which setupToolbar assigns from getSupportActionBar before the
            // page loads.
            actionBar.setTitle(title);
        }
    };

    /**
     * 配置ToolBar
     */
    private void setupToolbar() {
        setSupportActionBar(this.tvTitle);
        actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        // AgentWeb resumes the page before the activity's own resume runs; onPause uses the same
        // order.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb reports that it handled the key, the event stops here; otherwise normal
        // activity handling applies.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The AgentWeb is destroyed after super.onDestroy has run.
        agentWeb.destroy();
    }
}
