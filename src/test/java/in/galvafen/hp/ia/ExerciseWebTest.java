/*
 * Opens the exercise page activity for a key and checks that it loads the matching bundled HTML
 * with JavaScript on. It also checks that the page has a bridge named Android that can show a
 * toast and finish the activity, and that every bundled page calls that bridge.
 */
package in.galvafen.hp.ia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ExerciseWebTest {

    /**
     * The page number travels as the int extra "key", the same extra the menus send.
     */
    private static ExerciseWeb open(int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseWeb.class).putExtra("key", key);
        return Robolectric.buildActivity(ExerciseWeb.class, intent).setup().get();
    }

    @Test
    public void pageLoadsWithTheBridgeThatToastsAndCloses() {
        ExerciseWeb page = open(6);
        WebView web = page.findViewById(R.id.webViewExercise);
        // Key 6 maps to exercise6.html in the asset folder.
        assertEquals("file:///android_asset/exercise6.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        ExerciseWeb.MyJavaScriptInterface bridge =
                (ExerciseWeb.MyJavaScriptInterface) shadowOf(web).getJavascriptInterface("Android");
        bridge.showToast("Correct");
        assertEquals("Correct", ShadowToast.getTextOfLatestToast());
        bridge.closeActivity();
        assertTrue(page.isFinishing());
    }

    @Test
    public void keyWithNoPageLoadsTheAssetRoot() {
        // Key 10 has no page, so the view loads the asset folder itself.
        WebView web = open(10).findViewById(R.id.webViewExercise);
        assertEquals("file:///android_asset/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void everyPageIsBundledAndUsesTheBridge() throws Exception {
        // Keys 1 through 9 must each have a bundled page, and try-with-resources closes each
        // stream.
        for (int key = 1; key <= 9; key++) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("exercise" + key + ".html")) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.contains("Exercise " + key));
                assertTrue(html.contains("Android.showToast("));
                assertTrue(html.contains("Android.closeActivity()"));
            }
        }
    }
}
