/*
 * Static helpers that join values into strings, write log lines and fill maps for other classes.
 * The string helpers either use + or append into a StringBuilder, sometimes presized by a capacity
 * argument. That capacity only sets the starting buffer and never limits the output.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;

import b.e.b.a.d.a.o22;

import com.ironsource.mediationsdk.adunit.a.b_2;
import com.ironsource.mediationsdk.adunit.a.d_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.Logger;

import e.y.u;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils{

    /**
     * Example: (0, "x", 1, "y", 2) gives "x1y2". A negative capacity throws
     * NegativeArraySizeException.
     */
    static public String concatMixed5(final int capacity, final String str1, final int i1, final String str2, final int i2) {
        return new StringBuilder(capacity).append(str1).append(i1).append(str2).append(i2).toString();
    }

    static public String concatMixed3(final int capacity, final String before, final int stamp) {
        return new StringBuilder(capacity).append(before).append(stamp).toString();
    }

    static public String concat3(final int capacity, final String before, final String stamp) {
        return new StringBuilder(capacity).append(before).append(stamp).toString();
    }

    static public String concat4(final int capacity, final String one, final String two, final String three) {
        return new StringBuilder(capacity).append(one).append(two).append(three).toString();
    }

    static public String concat(String one, String two) {
        return one + two;
    }

    static public String concatFragment(String before, Fragment instance, String end) {
        return before + instance + end;
    }
    static public String concatThree(String one, String two, String three) {
        return one + two + three;
    }
    static public String concatObject(String an, Object obj) {
        return an + obj;
    }
    static public String concatUri(String in, Uri two) {
        return in + two;
    }


    static public StringBuilder newStringBuilder(int length,  String header, String date, String colon, String entry) {
        return new StringBuilder(length).append(header).append(date).append(colon).append(entry);

    }
    /**
     * Returns the builder rather than a string, so callers can keep appending and finish with
     * toString.
     */
    static public StringBuilder newBuilder(String txt) {
        return new StringBuilder().append(txt);

    }
    static public StringBuilder newBuilderWith(String txt, String ref) {
        return new StringBuilder().append(txt).append(ref);

    }

    /**
     * The parser's position description comes before the message, and the builder keeps the
     * appended text.
     */
    static public String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String message) {

        return builder.append(parser.getPositionDescription()).append(message).toString();
    }

    static public void logFragment(StringBuilder builder, Fragment fragment, String tag) {

        // The builder with the fragment appended becomes the text.
        Log.d(tag, builder.append(fragment).toString());
    }

    static public void logInfo(String first, String second, String third, String parentTag) {

        // The three parts are joined with no separator before going to Logger.i under parentTag.
        Logger.i(parentTag, new StringBuilder(first).append(second).append(third).toString());
    }

    /**
     * Changes the given builder and returns its whole text, including whatever it held before.
     */
    static public String appendTwo(StringBuilder builder, String first, String second) {

        return builder.append(first).append(second).toString();
    }
    /**
     * checkedKey and checkedValue go only to u.b, each with its message. The map receives key and
     * value, which are separate arguments and need not match the checked ones.
     */
    static public void putValidatedEntry( String checkedKey, String keyMessage, o22 checkedValue, String valueMessage, LinkedHashMap map, String key, o22 value) {

        u.b(checkedKey,  keyMessage);
        u.b(checkedValue, valueMessage);
        map.put(key, value);
    }

    /**
     * The builder is changed in place, so reusing it keeps the appended text.
     */
    static public void logVerbose(StringBuilder builder, String first, String second, IronLog log) {

        builder.append(first).append(second);
        log.verbose(builder.toString());
    }
    /**
     * Any existing entry under key is replaced.
     */
    static public void putAdEntry( d_2 owner, int first, int second, Map map, b_2 key) {
       // Each a is an inner instance bound to owner.
       map.put(key,
                owner.new a(first, second));
    }
    /**
     * Gives the same millisecond epoch value as System.currentTimeMillis, read through a new Date.
     */
    static public long currentTimeMillis() {
        return  new Date().getTime();
    }
    static public String joinInt(String one, int two) {
        return one + two;
    }
    static public RemoteException newRemoteException(String message, Throwable error) {
        // The returned exception carries neither message nor error. Those values reach only u.c.
        u.c(message, error);
        return new RemoteException();
    }
    /**
     * Builds a new raw HashMap with exactly one entry on each call.
     */
    static public HashMap mapOf(String one, String two) {
        HashMap map = new HashMap();
        map.put(one, two);


        return map;
    }


    public static int lengthWithOffset(String value, int offset) {
        // String.valueOf turns null into "null", so a null value counts as length 4; ("abc", 2)
        // gives 5.
        return String.valueOf(value).length() + offset;
    }
    public static int scaleAndAdd(int a, int e, int m, int n) {
        // Multiplies before dividing, and integer division drops the fraction: (7, 3, 2, 1) gives
        // 21/2 = 10, plus 1 makes 11. An m of 0 throws ArithmeticException, and a*e can overflow
        // before the division.
        return (a * e / m + n);
    }


    public static b.e.b.a.b.a readBinderInterface(Parcel parcel) {
        // The binder is read before the parcel is recycled. After this call, the caller must not
        // touch the parcel.
        b.e.b.a.b.a wrapper = b.e.b.a.b.a.a_2.a(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

}
