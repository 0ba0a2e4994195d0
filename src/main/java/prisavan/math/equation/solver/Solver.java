/*
 * Shows a title and a text taken from two parallel string arrays at one shared position, chosen by
 * the extras of the intent that started the screen.
 */
package prisavan.math.equation.solver;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a lesson or exercises: "key" 1 to 4 picks the text; with no "key", "eq" 1 or 2 shows the
 * lesson of that degree (key 1 or 3).
 */
public class Solver extends AppCompatActivity {
    TextView title, text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solver);
        Bundle extras = getIntent().getExtras();
        // The fallback is computed from "eq" every time, but getInt uses it only when "key" is
        // absent.
        int key = extras.getInt("key", extras.getInt("eq") * 2 - 1);

        title = findViewById(R.id.title);
        text = findViewById(R.id.text);
        // Keys 1 to 4 map to positions 0 to 3, so titles and texts must list their entries in the
        // same order.
        title.setText(getResources().getStringArray(R.array.titles)[key - 1]);
        text.setText(getResources().getStringArray(R.array.texts)[key - 1]);
    }
}
