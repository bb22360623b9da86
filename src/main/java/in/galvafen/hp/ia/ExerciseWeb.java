/*
 * Loads one of nine bundled HTML exercise pages into a WebView, picked by the integer "key" extra.
 * The page's JavaScript can call back into the app through an object named "Android", either to
 * show a toast or to finish this activity and return to the previous screen.
 */
package in.galvafen.hp.ia;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

public class ExerciseWeb extends AppCompatActivity {

    private WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_web);
        myWebView = findViewById(R.id.webViewExercise);
        // JavaScript must be enabled for the page to reach the bridge added on the next line; page
        // scripts call Android.showToast(text) or Android.closeActivity().
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.addJavascriptInterface(new MyJavaScriptInterface(this), "Android");
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Ananda Lipi Bold Cn Bt.ttf");


        // The activity must be started with extras, since getExtras() returns null otherwise and
        // this line throws; both ExerciseActivity and InterstitialActivity put an int "key".
        int key = getIntent().getExtras().getInt("key");
        String url = "";

        switch (key) {
            case 1:
                url = "exercise1.html";
                break;
            case 2:
                url = "exercise2.html";
                break;
            case 3:
                url = "exercise3.html";
                break;
            case 4:
                url = "exercise4.html";
                break;
            case 5:
                url = "exercise5.html";
                break;
            case 6:
                url = "exercise6.html";
                break;
            case 7:
                url = "exercise7.html";
                break;
            case 8:
                url = "exercise8.html";
                break;
            case 9:
                url = "exercise9.html";
                break;
            default:
                break;
        }

        myWebView.loadUrl("file:///android_asset/" + url);

    }

    public class MyJavaScriptInterface {

        Activity activity;

        MyJavaScriptInterface(Activity activity) {
            this.activity = activity;
        }


        @JavascriptInterface
        public void showToast(String toast) {
            Toast.makeText(this.activity, toast, Toast.LENGTH_SHORT).show();
        }


        @JavascriptInterface
        public void closeActivity() {
            activity.finish();
        }
    }

}
