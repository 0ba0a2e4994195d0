/*
 * Drives the second-degree screen from First's menu: each check fills a, b and c, presses the
 * result button and reads both answer lines, where x1 takes +√Δ and x2 takes −√Δ over 2a.
 */
package prisavan.math.equation.solver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculeTest {
    private final Calcule calcule;

    public CalculeTest() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        first.findViewById(R.id.rq2calcule).performClick();
        calcule = Robolectric.buildActivity(Calcule.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
    }

    /** Returns x1 and x2 as shown, joined by "|". */
    private String solve(String a, String b, String c) {
        calcule.A.setText(a);
        calcule.B.setText(b);
        calcule.C.setText(c);
        calcule.findViewById(R.id.res5).performClick();
        // s2 stays empty for a single root or a message, so those results end in "|".
        return calcule.s1.getText() + "|" + calcule.s2.getText();
    }

    @Test
    public void solvesFromTheMenu() {
        assertEquals(" x1 = 3| x2 = 2", solve("1", "-5", "6"));
        assertEquals("1x^2 + (-5)x + (6) = 0", calcule.equation.getText().toString());
    }

    @Test
    public void perfectSquareDeltaGivesReducedFractions() {
        // Δ = 1 + 8 = 9, so x1 = (1 + 3)/4 = 1 and x2 = (1 − 3)/4 = −1/2; with a = −2 the two
        // roots trade places.
        assertEquals(" x1 = 1| x2 = -1/2", solve("2", "-1", "-1"));
        assertEquals(" x1 = -1/2| x2 = 1", solve("-2", "1", "1"));
    }

    @Test
    public void squareFactorIsTakenOutOfTheRoot() {
        // Δ = 9 + 36 = 45 = 9·5, so √Δ = 3√5, and (3 ± 3√5)/6 reduces to (1 ± 1√5)/2.
        assertEquals(" x1 = (1 + 1√5)/2| x2 = (1 - 1 √5)/2", solve("3", "-3", "-3"));
        // √12 = 2√3, and the 2 cancels with 2a, which leaves no denominator.
        assertEquals(" x1 = -1 + 1√3| x2 = -1 - 1√3", solve("1", "2", "-2"));
        assertEquals(" x1 = -1 - 1√3| x2 = -1 + 1√3", solve("-1", "-2", "2"));
        assertEquals(" x1 = (1 - 1√5)/2| x2 = (1 + 1 √5)/2", solve("-3", "3", "3"));
    }

    @Test
    public void rootWithNoSquareFactorStaysWhole() {
        // This earlier solve takes a factor 2 out of √12; the next result must show none of it.
        solve("1", "2", "-2");
        assertEquals(" x1 = (-1 +  √5)/2| x2 = (-1 -  √5)/2", solve("1", "1", "-1"));
    }

    @Test
    public void zeroDeltaGivesOneRoot() {
        assertEquals(" x = 2|", solve("1", "-4", "4"));
        assertEquals(" x = -1/2|", solve("4", "4", "1"));
    }

    @Test
    public void negativeDeltaOrBadFieldShowsAMessage() {
        assertEquals(calcule.getString(R.string.msg2) + "|", solve("1", "1", "1"));
        assertEquals(calcule.getString(R.string.msg1) + "|", solve("1", "", "1"));
        // The rejected entry leaves the equation line from the last valid solve.
        assertEquals("1x^2 + (1)x + (1) = 0", calcule.equation.getText().toString());
        // a = 0 is rejected even when b is not zero.
        assertEquals(calcule.getString(R.string.msg1) + "|", solve("0", "2", "1"));
        assertEquals(calcule.getString(R.string.msg1) + "|", solve("0", "0", "0"));
    }
}
