// Stand-in for a library internal type that CommonUtils.sendConcatenated sends text to, under
// this short name only.
package d.e.e.r.e;

public interface b_2 {
    void b(String text);
}
