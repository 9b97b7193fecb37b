/*
 * Reads the app's distribution channel from its own manifest meta-data through PackageManager.
 */
package app.common.channel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ChannelUtils {

    /**
     * The distribution channel from the manifest meta-data "CHANNEL", or "" when there is none.
     */
    public static String getChannel(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.get("CHANNEL") != null) {
                // String.valueOf keeps non-string meta-data working, since a digit-only manifest
                // value can be stored as a number.
                return String.valueOf(meta.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when the meta-data is missing, the key is absent, or the package lookup fails.
        return "";
    }
}
