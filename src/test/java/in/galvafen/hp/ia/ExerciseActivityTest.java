/*
 * Drives the exercise menu under Robolectric and checks the intents it starts. Its buttons open a
 * page either directly or through the interstitial step, and its toolbar options share, go home or
 * relaunch the menu. Each helper triggers one action and then pops the next recorded started
 * intent, so every assertion reads the intent that action produced.
 */
package in.galvafen.hp.ia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    private static ExerciseActivity openMenu() {
        // setup() takes the activity through create, start and resume, so its views, click
        // listeners and toolbar menu exist before any click.
        return Robolectric.buildActivity(ExerciseActivity.class).setup().get();
    }

    private static Intent press(ExerciseActivity menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    private static Intent choose(ExerciseActivity menu, int id) {
        // The toolbar is cast to the framework Toolbar, whose getMenu holds the options.
        Menu options = ((Toolbar) menu.findViewById(R.id.my_toolbar)).getMenu();
        // This assertion makes a missing or unhandled menu item fail here, rather than later as a
        // null intent.
        assertTrue(options.performIdentifierAction(id, 0));
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenThePageDirectlyOrThroughTheAdStep() {
        ExerciseActivity menu = openMenu();
        assertEquals("Exercise", menu.getActionBar().getTitle());

        Intent direct = press(menu, R.id.btEx3);
        assertEquals(ExerciseWeb.class.getName(), direct.getComponent().getClassName());
        assertEquals(3, direct.getIntExtra("key", 0));

        // Unlike button 3, button 7 goes through InterstitialActivity, still carrying its key 7
        // for the page it leads to.
        Intent throughAd = press(menu, R.id.btEx7);
        assertEquals(InterstitialActivity.class.getName(), throughAd.getComponent().getClassName());
        assertEquals(7, throughAd.getIntExtra("key", 0));
    }

    @Test
    public void optionsShareGoHomeAndReopenTheMenu() {
        ExerciseActivity menu = openMenu();
        Intent chooser = choose(menu, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Informatic Exam Application", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Try this App"));

        Intent home = choose(menu, R.id.backtohome);
        assertEquals(UserAreaActivity.class.getName(), home.getComponent().getClassName());
        // Going home also finishes the menu, so the relaunch option below needs a newly built
        // instance.
        assertTrue(menu.isFinishing());

        ExerciseActivity other = openMenu();
        Intent fresh = choose(other, R.id.action_Exercise);
        assertEquals(ExerciseActivity.class.getName(), fresh.getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
