/*
 * Wraps two system services. isConnected asks ConnectivityManager for the active network, and
 * getOperatorType maps the SIM's operator code to one of three names. A missing service reads as
 * offline or as an unknown operator.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM's MCC+MNC, "" when unknown. */
    public static String getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        // Without a SIM, getSimOperator may return an empty string; that falls through to default
        // and also gives "".
        if (op == null) {
            return "";
        }
        switch (op) {
            // Only the listed codes match exactly: "46011" gives "CTCC", while a code missing from
            // all three lists gives "".
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "";
        }
    }
}
