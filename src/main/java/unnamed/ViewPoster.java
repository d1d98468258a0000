package unnamed;

import android.webkit.WebView;

import expo.modules.webview.DomWebView;

/** Applies a scroll flag to the web view when it runs: mode 0 the horizontal, mode 1 the vertical scroll bar. */
public final class ViewPoster implements Runnable {
    public final DomWebView view;
    public final boolean enabled;
    public final int mode;

    public ViewPoster(DomWebView view, boolean enabled, int mode) {
        this.view = view;
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override
    public void run() {
        WebView webView = this.view.getWebView();
        if (this.mode == 0) {
            webView.setHorizontalScrollBarEnabled(this.enabled);
        } else {
            webView.setVerticalScrollBarEnabled(this.enabled);
        }
    }
}
