// Stand-in for the web view module's page source record.
package expo.modules.webview;

public class DomWebViewSource {
}
