package in.galvafen.hp.ia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * More screen, opened from the home screen and from InterstitialActivity.
 */
public class MoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first view in this layout must be a TextView reading "More", because
        // ModelActivityTest checks it.
        setContentView(R.layout.activity_more);
    }
}
