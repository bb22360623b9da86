/*
 * Shows one button that opens ModalWebActivity with key 1, which makes that activity ask another
 * app to view IA.pdf from the external storage root.
 */
package in.galvafen.hp.ia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ModelActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model);

        // The layout must define btModalQ1 as a Button, or the listener call below throws.
        Button modalQ1 = findViewById(R.id.btModalQ1);

        modalQ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent modalWebIntent = new Intent(ModelActivity.this, ModalWebActivity.class);
                modalWebIntent.putExtra("key", 1);
                startActivity(modalWebIntent);
            }
        });
    }

}
