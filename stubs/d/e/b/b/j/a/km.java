// Stand-in for an ads SDK internal that CommonUtils calls under this short name only: a null
// check and an error log.
package d.e.b.b.j.a;

import android.util.Log;

public final class km {
    /** Throws NullPointerException naming name when value is null. */
    public static void u1(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Logs the message and the throwable as an error. */
    public static void l3(String message, Throwable throwable) {
        Log.e("km", message, throwable);
    }
}
