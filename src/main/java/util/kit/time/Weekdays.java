package util.kit.time;

import java.util.Arrays;
import java.util.List;

public class Weekdays {
    /** Day names in Calendar.DAY_OF_WEEK order, Sunday first. */
    public static List<String> defaultNames() {
        // Index 0 is Sunday, so index with DAY_OF_WEEK minus 1. The list has a fixed size.
        return Arrays.asList("周日", "周一", "周二", "周三", "周四", "周五", "周六");
    }
}
