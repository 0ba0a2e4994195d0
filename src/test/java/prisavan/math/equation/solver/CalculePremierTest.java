/*
 * Drives the first-degree screen the way a user reaches it: First's menu button starts it, then
 * each check fills a, b and c, presses the result button and reads the answer line, with ax + b =
 * c solved as x = (c − b)/a.
 */
package prisavan.math.equation.solver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculePremierTest {
    private final CalculePremier calcule;

    public CalculePremierTest() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        first.findViewById(R.id.eq1calcule).performClick();
        // Built from the intent First started, so the screen gets the same extras it gets from the
        // menu.
        calcule = Robolectric.buildActivity(CalculePremier.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
    }

    private String solve(String a, String b, String c) {
        calcule.A.setText(a);
        calcule.B.setText(b);
        calcule.C.setText(c);
        calcule.findViewById(R.id.res).performClick();
        return calcule.s1.getText().toString();
    }

    @Test
    public void solvesFromTheMenu() {
        assertEquals(" x = 4", solve("2", "3", "11"));
        assertEquals("2x + (3) = 11", calcule.equation.getText().toString());
    }

    @Test
    public void showsFractionsWithAPositiveDenominator() {
        // (7 − 1)/4 = 6/4 reduces to 3/2; with a = −4 the minus sign moves to the numerator.
        assertEquals(" x = 3/2", solve("4", "1", "7"));
        assertEquals(" x = -3/2", solve("-4", "1", "7"));
    }

    @Test
    public void zeroOrBadFieldShowsMsg1() {
        String msg1 = calcule.getString(R.string.msg1);
        assertEquals(msg1, solve("0", "1", "7"));
        assertEquals(msg1, solve("", "1", "7"));
        // A non-integer entry is rejected the same way as zero or an empty field.
        assertEquals(msg1, solve("1.5", "1", "7"));
    }
}
