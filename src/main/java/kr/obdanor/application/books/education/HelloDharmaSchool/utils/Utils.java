/*
 * String helpers that take the last dot-separated segment of a name and convert an "mm:ss" time to
 * milliseconds.
 */
package kr.obdanor.application.books.education.HelloDharmaSchool.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Utils {
    public Utils(){}

    public static String getLastActionName(String fullActionName) {
        // With no dot, lastIndexOf gives -1, so the whole string is returned; "a.b.Run" gives
        // "Run".
        return fullActionName.substring( fullActionName.lastIndexOf( "." ) + 1 );
    }

    public static int getTimeConvert(String time) {
        String basicTime = "00:00";

        DateFormat df = new SimpleDateFormat("mm:ss");
        int i = 0;
        try {
            // Subtracting the parsed "00:00" cancels the time-zone offset, leaving milliseconds;
            // "01:30" gives 90000.
            i = (int)(df.parse(time).getTime()-df.parse(basicTime).getTime());
        } catch(ParseException e) {
            // an unparsable time converts to 0
        }
        return i;
    }
}
