// Stand-in for a library internal type whose two parts CommonUtils.appendPairToBuilder appends,
// under this short name only.
package d.e.f.a;

public interface a_2 {
    String q();

    String j();
}
