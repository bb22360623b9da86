/*
 * Follows a model paper from the papers screen into the activity that hands a file to a viewer
 * app. It checks the view intent, the toast shown when no app can open the file, and the file and
 * type used for other keys. It also checks the titles of the result and more screens.
 */
package in.galvafen.hp.ia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ModelActivityTest {

    @Before
    public void checkActivities() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for any intent
        // that no registered activity resolves, which is how the no-viewer case arises.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Clicks the first paper button and checks that it targets the viewer activity with key 1. It
     * then builds that activity from the same intent, so it runs as the app would.
     */
    private static ModalWebActivity openFirstPaper() {
        ModelActivity papers = Robolectric.buildActivity(ModelActivity.class).setup().get();
        papers.findViewById(R.id.btModalQ1).performClick();
        Intent toPdf = shadowOf(papers).getNextStartedActivity();
        assertEquals(ModalWebActivity.class.getName(), toPdf.getComponent().getClassName());
        assertEquals(1, toPdf.getIntExtra("key", 0));
        return Robolectric.buildActivity(ModalWebActivity.class, toPdf).setup().get();
    }

    @Test
    public void firstPaperIsHandedToThePdfViewer() throws Exception {
        ComponentName viewer = new ComponentName("pdf.viewer", "pdf.viewer.ViewerActivity");
        // The filter needs ACTION_VIEW, the PDF type, the default category and the file scheme, so
        // that the implicit view intent resolves to the registered viewer.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW, "application/pdf");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("file");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(viewer, filter);

        ModalWebActivity pdf = openFirstPaper();
        assertEquals("Downloading... 1", ShadowToast.getTextOfLatestToast());
        Intent view = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "IA.pdf")), view.getData());
        // Comparing the whole flags value means no flag other than NO_HISTORY may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, view.getFlags());
    }

    @Test
    public void withNoViewerTheUserIsTold() {
        ModalWebActivity pdf = openFirstPaper();
        // No viewer is registered here, so the start fails and no intent is recorded; the toast is
        // the only feedback.
        assertNull(shadowOf(pdf).getNextStartedActivity());
        assertEquals("No Application available to view PDF", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherKeysOpenTheirFileInStorageWithItsType() {
        // Checking is turned off so that these intents are recorded even though nothing handles
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Each case gives the key, the file name in external storage and its MIME type: key 2
        // opens modal.pdf as a PDF, and key 3 opens exercise3.html as HTML.
        String[][] cases = {{"2", "modal.pdf", "application/pdf"}, {"3", "exercise3.html", "text/html"}};
        for (String[] c : cases) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ModalWebActivity.class)
                    .putExtra("key", Integer.parseInt(c[0]));
            Intent view = shadowOf(Robolectric.buildActivity(ModalWebActivity.class, open).setup().get())
                    .getNextStartedActivity();
            assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), c[1])), view.getData());
            assertEquals(c[2], view.getType());
        }
    }

    @Test
    public void resultAndMoreShowTheirTitles() {
        Class<?>[] screens = {ResultActivity.class, MoreActivity.class};
        String[] titles = {"Result", "More"};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            // The first child in each layout's content frame is the TextView that carries the
            // title.
            assertEquals(titles[i], ((TextView) content.getChildAt(0)).getText().toString());
        }
    }
}
