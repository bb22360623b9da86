// Stand-in for the support library's AppCompatActivity, which no registry reached here serves:
// only the members the app calls, handed on to the framework's Activity and its action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * This returns the framework ActionBar, while the support library returns its own ActionBar
     * class.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
