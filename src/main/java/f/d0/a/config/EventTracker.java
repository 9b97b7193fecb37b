package f.d0.a.config;

import java.util.HashMap;
import java.util.Map;

import app.log2.AppLog;

/**
 * In-app analytics: events and page stay times, written to the app log.
 */
public final class EventTracker {
    /**
     * Keyed by page, so a second pageResume for a page replaces the first start.
     */
    private static final Map<String, Long> resumedAt = new HashMap<>();

    public static void track(String page, String eventId, String desc) {
        track(page, eventId, desc, null);
    }

    public static void track(String page, String eventId, String desc, Map<String, String> params) {
        // Without params the line ends after desc.
        AppLog.flowInfo("event " + page + "/" + eventId + " " + desc + (params == null ? "" : " " + params));
    }

    /** Marks the page as shown from now on, for pageEnd. */
    public static void pageResume(String page) {
        resumedAt.put(page, System.currentTimeMillis());
    }

    /** Logs how long the page was shown since pageResume. */
    public static void pageEnd(String page, String eventId, String desc) {
        // Removed so each resume is measured once. Without a resume the duration is 0. For
        // example, resume at 1000 and end at 4500 gives "3500".
        Long start = resumedAt.remove(page);
        Map<String, String> params = new HashMap<>();
        params.put("duration", String.valueOf(start == null ? 0 : System.currentTimeMillis() - start));
        track(page, eventId, desc, params);
    }
}
