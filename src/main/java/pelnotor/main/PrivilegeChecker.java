package pelnotor.main;

import android.net.Uri;

import com.bytedance.ttgame.core.BuildConfig;

/**
 * A privileged page is one of the SDK server's host or of a subdomain of it.
 */
public class PrivilegeChecker {
    private static final String SERVER_HOST = Uri.parse(BuildConfig.SERVER_URL).getHost();

    public boolean hasPrivilege(JsRequest request) {
        String host = request.getUrl() == null ? null : Uri.parse(request.getUrl()).getHost();
        return host != null && (host.equals(SERVER_HOST) || host.endsWith("." + SERVER_HOST));
    }
}
