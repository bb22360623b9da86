/*
 * For each key, checks that the interstitial step, whose ad load fails, forwards to the right
 * screen and finishes. Key 101 goes to the result screen, 102 to the more screen, and any other
 * key, here 5, to the exercise page with the key passed on.
 */
package in.galvafen.hp.ia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {

    @Test
    public void withNoAdEachKeyGoesOnToItsScreen() {
        int[] keys = {101, 102, 5};
        Class<?>[] screens = {ResultActivity.class, MoreActivity.class, ExerciseWeb.class};
        for (int i = 0; i < keys.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterstitialActivity.class)
                    .putExtra("key", keys[i]);
            InterstitialActivity step = Robolectric.buildActivity(InterstitialActivity.class, intent)
                    .setup().get();
            // InterstitialAd.loadAd posts its failure callback to the main looper, so nothing
            // moves on until the looper is idled here.
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(step).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertTrue(step.isFinishing());
            if (screens[i] == ExerciseWeb.class) {
                assertEquals(keys[i], next.getIntExtra("key", 0));
            }
        }
    }
}
