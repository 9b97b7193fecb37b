package com.telrolin.nock;

import java.util.Arrays;
import java.util.List;

/**
 * Local pictures for debug mock data (no network needed).
 */
public class AppDebug {
    private static final String RES = "android.resource://com.telrolin.nock/";

    public static List<String> covers() {
        // Each string is the package resource URI followed by the numeric drawable id.
        return Arrays.asList(RES + R.drawable.kl_ba12, RES + R.drawable.kl_ba22);
    }

    public static String avatar() {
        return RES + R.drawable.kl_ba12;
    }
}
