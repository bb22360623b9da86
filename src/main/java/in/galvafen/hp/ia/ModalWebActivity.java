/*
 * Reads the "key" extra, turns it into a file name, and hands that file to another app with an
 * ACTION_VIEW intent instead of showing it in this activity. Keys 1 and 2 name PDFs and keys 3 to
 * 9 name HTML pages, with the MIME type chosen from the file ending.
 */
package in.galvafen.hp.ia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.io.File;

/**
 * Opens a PDF or HTML file from external storage in any installed viewer chosen by the "key" extra.
 */
public class ModalWebActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_web);


        // Must be started with extras, since getExtras() is null otherwise; a missing key reads as
        // 0 and leaves url empty, so the storage root itself is sent with type application/pdf.
        int key = getIntent().getExtras().getInt("key");
        String url = "";
        Toast.makeText(getApplicationContext(), "Downloading... " + key, Toast.LENGTH_SHORT).show();


        switch (key) {
            case 1:
                // Each name, with or without a leading slash, is resolved inside the storage root.
                url = "/IA.pdf";
                break;
            case 2:
                url = "modal.pdf";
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


        File file = new File(Environment.getExternalStorageDirectory(), url);
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        // Example: key 3 gives exercise3.html and type text/html; key 2 gives modal.pdf and type
        // application/pdf, as does any name not ending in .html.
        viewIntent.setDataAndType(Uri.fromFile(file), url.endsWith(".html") ? "text/html" : "application/pdf");
        // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // If no installed app handles the intent, startActivity throws ActivityNotFoundException,
        // which is caught here so the screen shows a toast instead of crashing.
        try {
            startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }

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
