// Stand-in for a library internal that CommonUtils.requireTrue calls under this short name only:
// a state check.
package d.e.b.b.f.p;

public final class n {
    /** Throws IllegalStateException with the message when the condition is false. */
    public static void k(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
