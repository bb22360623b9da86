/*
 * Shows four buttons that all share this activity as their click listener, and onClick picks the
 * next screen by the tapped view's id. None of the routes finishes this activity, so back returns
 * here.
 */
package in.galvafen.hp.ia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class UserAreaActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_area);

        Button bExercise = this.findViewById(R.id.btExercise);
        Button bModal = this.findViewById(R.id.btMq);
        Button bResult = this.findViewById(R.id.btResult);
        Button bMore = this.findViewById(R.id.btMore);

        // Because one listener is shared, each new button needs both a setOnClickListener call
        // here and a case in onClick, or taps on it do nothing.
        bExercise.setOnClickListener(this);
        bModal.setOnClickListener(this);
        bResult.setOnClickListener(this);
        bMore.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // By id, btMore opens ModelActivity and btMq opens MoreActivity; an id with no case here
        // falls through and nothing happens.
        switch (v.getId()) {
            case R.id.btExercise:
                Intent exerciseIntent = new Intent(UserAreaActivity.this, ExerciseActivity.class);
                startActivity(exerciseIntent);
                break;
            case R.id.btResult:
                Intent resultIntent = new Intent(UserAreaActivity.this, ResultActivity.class);
                startActivity(resultIntent);
                break;
            case R.id.btMore:
                Intent modelIntent = new Intent(UserAreaActivity.this, ModelActivity.class);
                startActivity(modelIntent);
                break;

            case R.id.btMq:
                Intent moreIntent = new Intent(UserAreaActivity.this, MoreActivity.class);
                startActivity(moreIntent);
                break;

        }


    }
}
