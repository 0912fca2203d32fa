// Stand-in for a library internal binder interface that CommonUtils.readBinderInterface reads
// under this short name only.
package d.e.b.b.g;

import android.os.IBinder;

public interface a_2 {
    abstract class a_3 {
        /** The interface the binder carries, or null when it carries none. */
        public static a_2 v0(IBinder binder) {
            return binder instanceof a_2 ? (a_2) binder : null;
        }
    }
}
