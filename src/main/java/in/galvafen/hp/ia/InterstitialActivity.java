/*
 * Shows one full-screen ad and then sends the user on to the screen chosen by the "key" extra it
 * was started with. Key 101 leads to ResultActivity, 102 to MoreActivity, and any other value,
 * such as 2 from ExerciseActivity, leads to ExerciseWeb with that same key. The ad is displayed as
 * soon as it loads, and the user moves on when it closes, fails to load or leaves the app. Each of
 * those routes finishes this activity, so back never returns to the ad screen.
 */
package in.galvafen.hp.ia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialActivity extends AppCompatActivity {
    private String TAG = InterstitialActivity.class.getSimpleName();
    /**
     * Created and loaded in onCreate, then read by showInterstitial once the listener reports that
     * the ad has loaded.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ad);

        // Create an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));


        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);

        // Set the AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Showing the ad on load means this activity's own layout stays visible only until
                // the ad is ready.
                showInterstitial();
            }

            @Override
            public void onAdClosed() {
                // Closing, failing to load and leaving the app all route the same way, so the user
                // always moves on; all three branches must be kept in step. An ad closed after
                // leaving the app finds this screen already finishing, so the target opens once.
                if (isFinishing()) {
                    return;
                }
                // Only 101 and 102 are special values here; a missing key reads as 0 and, like
                // every other value, falls through to ExerciseWeb.
                int key = getIntent().getExtras().getInt("key");
                if (key == 101) {
                    Intent resultIntent = new Intent(InterstitialActivity.this, ResultActivity.class);
                    startActivity(resultIntent);
                    finish();
                }
                else if (key == 102) {
                    Intent moreIntent = new Intent(InterstitialActivity.this, MoreActivity.class);
                    startActivity(moreIntent);
                    finish();
                }
                else {
                    Intent exerciseWebIntent = new Intent(InterstitialActivity.this, ExerciseWeb.class);
                    exerciseWebIntent.putExtra("key", key);
                    startActivity(exerciseWebIntent);
                    finish();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // When no ad is coming, the user is sent straight on, for example key 4 to
                // ExerciseWeb with key 4; without this route the user would stay on this screen.
                int key = getIntent().getExtras().getInt("key");
                if (key == 101) {
                    Intent resultIntent = new Intent(InterstitialActivity.this, ResultActivity.class);
                    startActivity(resultIntent);
                    finish();
                }
                else if (key == 102) {
                    Intent moreIntent = new Intent(InterstitialActivity.this, MoreActivity.class);
                    startActivity(moreIntent);
                    finish();
                }
                else {
                    Intent exerciseWebIntent = new Intent(InterstitialActivity.this, ExerciseWeb.class);
                    exerciseWebIntent.putExtra("key", key);
                    startActivity(exerciseWebIntent);
                    finish();
                }

            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app for the ad's target starts the next screen at once and finishes
                // this one, so coming back to the app lands past the ad.
                int key = getIntent().getExtras().getInt("key");
                if (key == 101) {
                    Intent resultIntent = new Intent(InterstitialActivity.this, ResultActivity.class);
                    startActivity(resultIntent);
                    finish();
                }
                else if (key == 102) {
                    Intent moreIntent = new Intent(InterstitialActivity.this, MoreActivity.class);
                    startActivity(moreIntent);
                    finish();
                }
                else {
                    Intent exerciseWebIntent = new Intent(InterstitialActivity.this, ExerciseWeb.class);
                    exerciseWebIntent.putExtra("key", key);
                    startActivity(exerciseWebIntent);
                    finish();
                }

            }

            @Override
            public void onAdOpened() {

            }


        });
    }

    /**
     * Shows the ad only once it has finished loading; otherwise the call does nothing and the user
     * stays here until one of the listener routes fires.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }


}
