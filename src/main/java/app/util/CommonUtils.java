/*
 * Static helpers with no fields and no shared state. Most build strings by concatenation, some
 * with a StringBuilder capacity that is only a starting size and never limits the result; others
 * wrap a single library call such as reading a binder from a Parcel, logging, or setting a
 * RecyclerView layout manager. The ad listeners use lookupText to pull an ad unit id out of a
 * DataSnapshot, and the banner listeners use buildAdRequest to put that id on an AdView before
 * loading.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.StringHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;

import d.e.b.b.f.p.n;
import d.e.b.b.j.a.km;
import d.e.b.b.j.a.zz1;
import d.e.e.r.e.b_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {
    /**
     * map.put runs only if both km.u1 calls return normally; key and value are unrelated to the
     * four arguments passed to those calls.
     */
    public static void putRequired(String first, String second, zz1 firstValue, String secondKey, LinkedHashMap map, String key, zz1 value) {
        km.u1(first, second);
        km.u1(firstValue, secondKey);
        map.put(key, value);
    }

    public static void sendConcatenated(String first, String second, b_2 target) {
        target.b(first + second);
    }

    /**
     * Adds the given holder, not the new one, and returns a fresh holder for value; for example,
     * list [] with holder h and "x" becomes [h], returning a holder with "x".
     */
    public static StringHolder addAndWrap(ArrayList list, StringHolder holder, String value) {
        list.add(holder);
        return new StringHolder(value);
    }

    public static StringHolder addAndCreateNext(ArrayList list, StringHolder holder, String value) {
        return addAndWrap(list, holder, value);
    }

    /**
     * Works through a side effect: the unit id is set on the view, while the returned request
     * carries no id or targeting of its own.
     */
    public static AdRequest buildAdRequest(AdView ad, String unitId) {
        ad.setAdUnitId(unitId);
        return new AdRequest.Builder().build();
    }

    /**
     * The parcel is recycled after the read, so callers must not touch it once this returns.
     */
    public static d.e.b.b.g.a_2 readBinderInterface(Parcel parcel) {
        d.e.b.b.g.a_2 binder = d.e.b.b.g.a_2.a_3.v0(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    /**
     * The capacity only sizes the builder; a negative one throws NegativeArraySizeException. For
     * example, (10, "id", 7) gives "id7".
     */
    public static String concatIntStringInt(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static String concatIntStringIntStringInt(int capacity, String text, int number, String suffix, int extra) {
        return new StringBuilder(capacity).append(text).append(number).append(suffix).append(extra).toString();
    }

    public static String concatIntStringString(int capacity, String text, String suffix) {
        return new StringBuilder(capacity).append(text).append(suffix).toString();
    }

    /**
     * For example, (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    public static float lerpScaled(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * Multiplies before dividing, so the product can overflow int and wrap; division truncates
     * toward zero, so (7, 3, 2, 1) gives 21 / 2 = 10, plus 1, for 11.
     */
    public static int scaleIntDiv(int first, int second, int divisor, int offset) {
        return first * second / divisor + offset;
    }

    public static String concatIntStrings3(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concatIntStrings4(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());
        return builder.toString();
    }

    /**
     * If getValue() returns null, toString throws NullPointerException.
     */
    public static String lookupText(DataSnapshot source, String key) {
        // getValue returns the node's deserialized object, such as a String, Long or Boolean, so a
        // stored 42 comes back as "42".
        return source.child(key).getValue().toString();
    }

    public static String appendPairToBuilder(d.e.f.a.a_2 source, StringBuilder builder) {
        builder.append(source.q());
        builder.append(source.j());
        return builder.toString();
    }

    public static String concatStringInt(String text, int number) {
        return text + number;
    }

    public static String concatStringLong(String text, long number) {
        return text + number;
    }

    public static String concatStringFragment(String text, Fragment fragment, String suffix) {
        return text + fragment + suffix;
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * String.valueOf turns null into "null", so (null, 1) gives 4 + 1 = 5 rather than throwing.
     */
    public static int lengthPlusInt(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendParserPositionAndString(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithFourStrings(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilderWithOne(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderWithThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The returned list is new and empty, with no link to the view whose cache quality was just
     * set.
     */
    public static ArrayList setCacheQualityAndNewList(RecyclerView view, int quality) {
        view.setDrawingCacheQuality(quality);
        return new ArrayList<>();
    }

    /**
     * The message is built before n.k is called, even when condition is true.
     */
    public static void requireTrue(int capacity, String text, int number, boolean condition) {
        n.k(condition, new StringBuilder(capacity).append(text).append(number).toString());
    }

    public static void logWarning(int capacity, String first, String second, String third, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(first).append(second).append(third).toString());
    }

    /**
     * Returns the exception rather than throwing it, so the caller must throw; the message and
     * cause go only to km.l3, not into the RemoteException.
     */
    public static RemoteException logRemoteException(String message, Throwable throwable) {
        km.l3(message, throwable);
        return new RemoteException();
    }

    public static void setLinearLayoutManager(int orientation, boolean reverse, RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, reverse));
    }

    /**
     * SparseArray.put replaces any pair already stored under the same key.
     */
    public static void putPairInSparseArray(String first, String second, SparseArray array, int key) {
        array.put(key, new Pair<>(first, second));
    }
}
