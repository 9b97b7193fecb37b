/*
 * Fills a tag template from a caller's stack frame. The plain placeholders are replaced by literal
 * substitution first; then a regex pass replaces each %d{...} group with the current time in that
 * format.
 */
package app.log.pattern;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A tag template: %c caller class (simple name), %m method, %l line, %t thread, %d{format} time.
 */
public class TagPattern {
    private static final Pattern DATE = Pattern.compile("%d\\{([^}]*)\\}");
    private final String pattern;

    private TagPattern(String pattern) {
        this.pattern = pattern;
    }

    public static TagPattern compile(String pattern) {
        return new TagPattern(pattern);
    }

    public String apply(StackTraceElement caller) {
        String className = caller.getClassName();
        // The simple name is everything after the last dot, e.g. a.b.Foo becomes Foo; a name with
        // no dot is kept whole, since -1 + 1 is 0.
        String result = pattern.replace("%c", className.substring(className.lastIndexOf('.') + 1))
                .replace("%m", caller.getMethodName())
                .replace("%l", String.valueOf(caller.getLineNumber()))
                .replace("%t", Thread.currentThread().getName());
        // Runs after the other placeholders, so a %t written inside the braces has already been
        // replaced.
        Matcher m = DATE.matcher(result);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // A new SimpleDateFormat per match avoids sharing that non-thread-safe class between
            // threads; an invalid format throws IllegalArgumentException.
            String time = new SimpleDateFormat(m.group(1), Locale.getDefault()).format(new Date());
            // quoteReplacement keeps a $ or backslash in the formatted time from being read as a
            // group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(time));
        }
        // Copies the text after the last match, or all of it when nothing matched.
        m.appendTail(sb);
        return sb.toString();
    }
}
