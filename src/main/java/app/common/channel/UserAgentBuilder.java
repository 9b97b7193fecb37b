/*
 * Builds a User-Agent string from the package name and version name plus the device's OS release
 * and model, through one shared instance.
 */
package app.common.channel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class UserAgentBuilder {

    public static final UserAgentBuilder instance = new UserAgentBuilder();

    /**
     * "<package>/<version name> (Android <release>; <model>)".
     */
    public String getUserAgent(Context context) {
        // Stays empty when the package info lookup fails, so nothing appears between the slash and
        // the space.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
