/*
 * Starts the app's launcher activity from its manifest entry and checks that each of its four
 * buttons starts the expected screen. It also checks that each started screen can itself be
 * created.
 */
package in.galvafen.hp.ia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAreaActivityTest {

    @Test
    public void launcherButtonsOpenTheirScreens() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.galvafen.hp.ia");
        // The launcher class is looked up by name from the launch intent, so the test follows
        // whatever activity the manifest marks as the launcher.
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        // Buttons and screens pair by index, so btMore opens ModelActivity and btMq opens
        // MoreActivity.
        int[] buttons = {R.id.btExercise, R.id.btResult, R.id.btMore, R.id.btMq};
        Class<?>[] screens = {ExerciseActivity.class, ResultActivity.class, ModelActivity.class,
                MoreActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The started screen must open on its own as well.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }
}
