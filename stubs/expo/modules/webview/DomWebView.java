// Stand-in for the web view module's DOM web view: a real android WebView and the props set on it.
package expo.modules.webview;

import android.content.Context;
import android.webkit.WebView;

/**
 * Holds a bare android WebView and stores each prop. In this stub no prop reaches that WebView,
 * unlike the web view module, whose view applies its props to its web view.
 */
public class DomWebView {
    public final WebView webView;
    public boolean nestedScrollEnabled;
    public DomWebViewSource source;
    public String injectedJS;
    public String injectedJSBeforeContentLoaded;
    public String injectedJavaScriptObject;
    public boolean webviewDebuggingEnabled;
    public boolean useExpoModulesBridge;
    public boolean mediaPlaybackRequiresUserAction;

    public DomWebView(Context context) {
        this.webView = new WebView(context);
    }

    public WebView getWebView() {
        return this.webView;
    }

    public void setNestedScrollEnabled(boolean nestedScrollEnabled) {
        this.nestedScrollEnabled = nestedScrollEnabled;
    }

    public void setSource(DomWebViewSource source) {
        this.source = source;
    }

    public void setInjectedJS(String injectedJS) {
        this.injectedJS = injectedJS;
    }

    public void setInjectedJSBeforeContentLoaded(String injectedJSBeforeContentLoaded) {
        this.injectedJSBeforeContentLoaded = injectedJSBeforeContentLoaded;
    }

    public void setInjectedJavaScriptObject(String injectedJavaScriptObject) {
        this.injectedJavaScriptObject = injectedJavaScriptObject;
    }

    public void setWebviewDebuggingEnabled(boolean webviewDebuggingEnabled) {
        this.webviewDebuggingEnabled = webviewDebuggingEnabled;
    }

    public void setUseExpoModulesBridge(boolean useExpoModulesBridge) {
        this.useExpoModulesBridge = useExpoModulesBridge;
    }

    public void setMediaPlaybackRequiresUserAction(boolean mediaPlaybackRequiresUserAction) {
        this.mediaPlaybackRequiresUserAction = mediaPlaybackRequiresUserAction;
    }
}
