// Stand-in for AgentWeb, called with shrunk one-letter builder steps: a WebView in a parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final Builder builder;

    private AgentWeb(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Puts the WebView into its parent. */
    public AgentWeb a() {
        builder.parent.addView(builder.webView, builder.params);
        return this;
    }

    /** Keeps the pages it opens inside the WebView. */
    public AgentWeb b() {
        builder.webView.setWebViewClient(new WebViewClient());
        return this;
    }

    public AgentWeb a(String url) {
        builder.webView.loadUrl(url);
        return this;
    }

    /** Stops loading and takes the WebView out of its parent. */
    public void c() {
        builder.webView.stopLoading();
        builder.parent.removeView(builder.webView);
    }

    public void e() {
        builder.webView.destroy();
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private WebView webView;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** Makes the WebView. */
        public Builder a() {
            webView = new WebView(activity);
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        /** Applies the security type: strict allows no file access. */
        public AgentWeb b() {
            webView.getSettings().setAllowFileAccess(securityType != SecurityType.STRICT_CHECK);
            return new AgentWeb(this);
        }
    }
}
