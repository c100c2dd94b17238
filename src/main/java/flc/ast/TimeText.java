/* Formats a length or position in milliseconds as minutes and seconds, whatever the time zone. */
package flc.ast;

import java.util.Locale;

public class TimeText {
    /** For example 75000 gives "01:15"; an hour or more keeps counting minutes, as in "75:00". */
    public static String mmss(long millis) {
        return String.format(Locale.getDefault(), "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
