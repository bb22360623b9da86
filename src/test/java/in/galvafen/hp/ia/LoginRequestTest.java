/*
 * Sends two login requests through a Volley queue whose network is the in-process LoginEndpoint.
 * It checks that the matching account succeeds, that a wrong password fails, and that replies
 * reach the listener on the main thread.
 */
package in.galvafen.hp.ia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {

    @Test
    public void repliesForThePostedAccountReachTheListenerOnTheMainThread() throws Exception {
        // The password holds & and =, so it matches only if the body is form-encoded. Sent raw,
        // readForm would split it into password=pa and ss=1, and the first reply would be false. A
        // pool size of 1 gives one network dispatcher, which answers the requests in the order
        // they were added.
        RequestQueue queue = new RequestQueue(new NoCache(), new LoginEndpoint("asha", "pa&ss=1"), 1);
        queue.start();
        List<String> replies = new ArrayList<>();
        queue.add(new LoginRequest("asha", "pa&ss=1", reply -> {
            replies.add(reply + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : ""));
        }, error -> replies.add("error")));
        queue.add(new LoginRequest("asha", "pa", reply -> replies.add(reply), error -> replies.add("error")));

        long deadline = System.currentTimeMillis() + 10_000;
        // Volley posts responses to the main looper, and Robolectric runs them only when that
        // looper is idled. The loop polls until both replies arrive or ten seconds pass.
        while (replies.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        queue.stop();
        assertEquals(Arrays.asList("{\"success\":true} on main", "{\"success\":false}"), replies);
    }
}
