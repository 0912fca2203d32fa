// Stand-in for an ads SDK internal type that CommonUtils.putRequired takes under this short name.
package d.e.b.b.j.a;

public class zz1 {
}
