/*
 * Tests two CommonUtils helpers. The first test chains addAndWrap and addAndCreateNext over a list
 * and checks two things: each call adds the holder it is given, and each returns a new holder that
 * is not yet in the list. The second test reads the "AdmobAs" node through FirebaseDatabase. It
 * checks that lookupText returns a key's text and throws NullPointerException for a key that gives
 * none.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ui.StringHolder;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The URL chain the screens build their lists with, and the lookup their listeners rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void chainAddsEachHolderOnceAndLeavesTheLastToTheScreen() {
        ArrayList<StringHolder> list = new ArrayList<>();
        // Adds "a" and returns a holder for "b" that is not yet in the list.
        StringHolder holder = CommonUtils.addAndWrap(list, new StringHolder("a"), "b");
        // Adds the "b" holder and returns a new one for "c" that is not added, which leaves the
        // list as [a, b].
        holder = CommonUtils.addAndCreateNext(list, holder, "c");
        assertEquals(Arrays.asList("a", "b"), values(list));
        assertFalse(list.contains(holder));

        list.add(holder);
        assertEquals(Arrays.asList("a", "b", "c"), values(list));
    }

    private static ArrayList<String> values(ArrayList<StringHolder> list) {
        ArrayList<String> values = new ArrayList<>();
        for (StringHolder holder : list) {
            values.add(holder.value);
        }
        return values;
    }

    @Test
    public void lookupTextReadsTheNodesKeysAndThrowsOnAMissingOne() {
        final DataSnapshot[] delivered = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child("AdmobAs").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                delivered[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The snapshot is posted to the main looper, so delivered[0] stays null until this idle
        // runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ca-app-pub-3940256099942544/6300978111", CommonUtils.lookupText(delivered[0], "banner"));
        assertThrows(NullPointerException.class, () -> CommonUtils.lookupText(delivered[0], "interstitial"));
    }
}
