/*
 * Checks First's menu through Robolectric. It clicks the menu's views and takes the intent each
 * click started. For lesson entries it then builds Solver from that intent to read what Solver
 * shows. A last test walks the rating dialog through both of its buttons. Each test gets a fresh
 * First.
 */
package prisavan.math.equation.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {
    private final First first = Robolectric.buildActivity(First.class).setup().get();

    private Intent click(int id) {
        first.findViewById(id).performClick();
        // Takes the started intent off Robolectric's queue, so a later call sees only newer
        // starts; this gives null if the click started nothing.
        return shadowOf(first).getNextStartedActivity();
    }

    /** Clicks the menu's view whose text is the given string, as its android:onClick does. */
    private Intent clickText(int string) {
        // Every menu entry is assumed to share the parent of the coureq1 view, and a match is
        // found by comparing each entry with the resource string.
        ViewGroup menu = (ViewGroup) first.findViewById(R.id.coureq1).getParent();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View view = menu.getChildAt(i);
            if (view instanceof TextView && ((TextView) view).getText().equals(first.getString(string))) {
                view.performClick();
            }
        }
        return shadowOf(first).getNextStartedActivity();
    }

    private Solver solver(Intent intent) {
        return Robolectric.buildActivity(Solver.class, intent).setup().get();
    }

    @Test
    public void menuButtonsStartTheirScreens() {
        // The array order follows the keys: the view at index key − 1 must send that key.
        int[] ids = {R.id.coureq1, R.id.exeq1, R.id.coureq2, R.id.exeq2};
        for (int key = 1; key <= 4; key++) {
            Intent intent = click(ids[key - 1]);
            assertEquals(Solver.class.getName(), intent.getComponent().getClassName());
            assertEquals(key, intent.getIntExtra("key", 0));
        }
        assertEquals(CalculePremier.class.getName(), click(R.id.eq1calcule).getComponent().getClassName());
        assertEquals(Calcule.class.getName(), click(R.id.rq2calcule).getComponent().getClassName());
    }

    @Test
    public void solverShowsTheTextOfItsEntry() {
        String[] titles = first.getResources().getStringArray(R.array.titles);
        String[] texts = first.getResources().getStringArray(R.array.texts);
        // This entry sends only eq = 2, so Solver computes key 2 × 2 − 1 = 3 and shows index 2.
        Solver solver = solver(clickText(R.string.eq2));
        assertEquals(titles[2], solver.title.getText().toString());
        assertEquals(texts[2], solver.text.getText().toString());
        // The bundle is reused: a "key" put later wins over "eq".
        solver = solver(click(R.id.exeq1));
        // Key 2 gives index 1 even though eq 2 is still in the bundle.
        assertEquals(titles[1], solver.title.getText().toString());
        assertEquals(texts[1], solver.text.getText().toString());
    }

    @Test
    public void rateDialogOpensTheStoreOrCloses() {
        clickText(R.string.r);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title, message and positive label come from msg3, msg4 and msg5.
        assertEquals(first.getString(R.string.msg3),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(first.getString(R.string.msg4),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(first.getString(R.string.msg5), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons deliver their clicks through a message on the main looper, so the
        // looper is drained before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=prisavan.math.equation.solver"),
                store.getData());

        // r is called directly with a null view to open a second dialog.
        first.r(null);
        Dialog second = ShadowDialog.getLatestDialog();
        ((AlertDialog) second).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button closes the dialog once the looper has run.
        assertFalse(second.isShowing());
    }
}
