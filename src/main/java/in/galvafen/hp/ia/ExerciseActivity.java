/*
 * Shows nine exercise buttons under a toolbar and a banner ad. Each tap sends the button's number
 * on as the "key" extra. Buttons 1, 3, 6 and 8 open ExerciseWeb directly. Buttons 2, 4, 5, 7 and 9
 * go through InterstitialActivity, which shows a full-screen ad and then forwards the same key to
 * ExerciseWeb. The banner is loaded once in onCreate and then paused, resumed and destroyed in
 * step with the activity lifecycle, while the options menu reloads this screen, returns to
 * UserAreaActivity or shares a text message.
 */
package in.galvafen.hp.ia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ExerciseActivity extends AppCompatActivity {

    /**
     * Kept as a field so that onPause, onResume and onDestroy act on the same ad view instance
     * that onCreate loaded.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        // The toolbar must be installed as the support action bar before the next lines, which
        // call getSupportActionBar() and rely on it being set here.
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Exercise");
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Each lookup assumes activity_exercise defines all nine ids as Buttons; a missing id gives
        // null and the setOnClickListener call below throws.
        Button bEx1 = findViewById(R.id.btEx1);
        Button bEx2 = findViewById(R.id.btEx2);
        Button bEx3 = findViewById(R.id.btEx3);
        Button bEx4 = findViewById(R.id.btEx4);
        Button bEx5 = findViewById(R.id.btEx5);
        Button bEx6 = findViewById(R.id.btEx6);
        Button bEx7 = findViewById(R.id.btEx7);
        Button bEx8 = findViewById(R.id.btEx8);
        Button bEx9 = findViewById(R.id.btEx9);

        // Key 1 goes straight to ExerciseWeb, which maps it to exercise1.html; no interstitial ad
        // is shown on this path.
        bEx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exerciseWebIntent = new Intent(ExerciseActivity.this, ExerciseWeb.class);
                // ExerciseWeb reads this with getInt("key"), so it must stay an int extra; a long
                // or string under the same name would read back as 0.
                exerciseWebIntent.putExtra("key", 1);
                startActivity(exerciseWebIntent);
            }
        });

        // Key 2 goes to InterstitialActivity first; because 2 is neither 101 nor 102 there, it is
        // passed on unchanged to ExerciseWeb once the ad closes, fails to load or leaves the app.
        bEx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent interstitialIntent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                interstitialIntent.putExtra("key", 2);
                startActivity(interstitialIntent);
            }
        });

        // Keys 3, 6 and 8 take the same direct route as key 1, and keys 4, 5, 7 and 9 take the
        // interstitial route like key 2.
        bEx3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exerciseWebIntent = new Intent(ExerciseActivity.this, ExerciseWeb.class);
                exerciseWebIntent.putExtra("key", 3);
                startActivity(exerciseWebIntent);
            }
        });

        bEx4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent interstitialIntent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                interstitialIntent.putExtra("key", 4);
                startActivity(interstitialIntent);
            }
        });

        bEx5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent interstitialIntent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                interstitialIntent.putExtra("key", 5);
                startActivity(interstitialIntent);
            }
        });

        bEx6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exerciseWebIntent = new Intent(ExerciseActivity.this, ExerciseWeb.class);
                exerciseWebIntent.putExtra("key", 6);
                startActivity(exerciseWebIntent);
            }
        });

        bEx7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent interstitialIntent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                interstitialIntent.putExtra("key", 7);
                startActivity(interstitialIntent);
            }
        });

        bEx8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent exerciseWebIntent = new Intent(ExerciseActivity.this, ExerciseWeb.class);
                exerciseWebIntent.putExtra("key", 8);
                startActivity(exerciseWebIntent);
            }
        });

        bEx9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent interstitialIntent = new Intent(ExerciseActivity.this, InterstitialActivity.class);
                interstitialIntent.putExtra("key", 9);
                startActivity(interstitialIntent);
            }
        });

        // Loads the banner once per creation of this screen; the request agent string only labels
        // where the request came from.
        adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources are inflated into the same Menu, so all their items show together,
        // with those from share_menu added first.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause() and resuming after super.onResume() keeps the ad active
        // only while the activity is in the foreground; the null checks keep these callbacks from
        // throwing if adView was never assigned.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            // Releases the ad view's resources before the activity itself is torn down.
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The method returns true for every selection, including ids this switch does not match,
        // so each item is reported as handled here and the superclass is never asked.
        switch (menuItem.getItemId()) {
            case R.id.action_Exercise: {
                // Starts a fresh copy of this same screen and finishes the current one, so this
                // path leaves one instance of it rather than stacking another.
                Intent intentExercise = new Intent(ExerciseActivity.this, ExerciseActivity.class);
                startActivity(intentExercise);
                finish();
                break;
            }
            case R.id.backtohome: {
                // Finishing after starting the home screen removes this screen from the back
                // stack, so back from UserAreaActivity does not land here.
                Intent intentHome = new Intent(ExerciseActivity.this, UserAreaActivity.class);
                startActivity(intentHome);
                finish();
                break;
            }
            case R.id.share: {

                // Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the user
                // picks the target app each time instead of a stored default.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Try this App for IA Exam Preparation. https://play.google.com/store/apps/details?id=in.galvafen.hp.ia";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Informatic Exam Application");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));

                break;
            }


        }
        return true;
    }

}
