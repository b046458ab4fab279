package n1;

import android.os.Build;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Media utilities. */
public final class h0_2 {
    public static final String a = Build.DEVICE;
    private static final Pattern XS_DATE_TIME = Pattern.compile("(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    /** Parses an xs:dateTime, e.g. "2014-09-19T13:18:55.000+01:00", into ms since the epoch. */
    public static long R(String value) throws k1.g0_2 {
        Matcher m = XS_DATE_TIME.matcher(value);
        if (!m.matches()) {
            throw new k1.g0_2("Invalid date/time format: " + value);
        }
        int offsetMinutes = 0;
        if (m.group(9) != null && !m.group(9).equalsIgnoreCase("Z")) {
            // Offset in signed minutes from groups 12 (hours) and 13 (minutes), e.g. "+01:30" → 90
            // and "-05:00" → -300.
            offsetMinutes = Integer.parseInt(m.group(12)) * 60 + Integer.parseInt(m.group(13));
            if ("-".equals(m.group(11))) {
                offsetMinutes = -offsetMinutes;
            }
        }
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // Clears the current time, so unset fields such as milliseconds are zero.
        c.clear();
        // Calendar months are 0-based, hence the -1.
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        if (m.group(8) != null) {
            // The fraction is scaled to ms and truncated: ".5" → 500, ".123456" → 123.
            c.set(Calendar.MILLISECOND, new java.math.BigDecimal("0." + m.group(8)).movePointRight(3).intValue());
        }
        // A time ahead of UTC is earlier in UTC: 13:18 at +01:00 is 12:18Z.
        return c.getTimeInMillis() - offsetMinutes * 60000L;
    }
}
