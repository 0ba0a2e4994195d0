/*
 * Solves a·x² + b·x + c = 0 for integers typed into three fields and shows the roots as integers,
 * reduced fractions or simplified surds. calcule parses the fields in getABC, puts b² − 4ac in the
 * delta field, and lets showSolution choose a case by the sign of delta and whether it is a
 * perfect square. The helpers return nothing: moraba3 rewrites delta and delta2, and khetizal and
 * khetizal3 leave results in n1, n2 and n3 for showSolution to read right after each call. Any
 * exception puts msg1 in s1.
 */
package prisavan.math.equation.solver;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Calcule extends AppCompatActivity{
    EditText A ,B,C;
    TextView s1,s2,textView,equation;
    Button button;
    /**
     * delta2 gathers the factor pulled out from under the root and must be 1 before moraba3 runs.
     */
    int coefficientA ,coefficientB,constantC,delta,n1,n2,n3,delta2=1;
    Typeface typeface;
    InterstitialAd interads;
    String msg1,msg2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcule);
        //initialize the ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Language
        msg1 = getString(R.string.msg1);
        msg2 = getString(R.string.msg2);
        //intialize interstitial ad
        interads = new InterstitialAd(this);
        interads.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interads.loadAd(new AdRequest.Builder().build());

        A = findViewById(R.id.a);
        B = findViewById(R.id.b);
        C = findViewById(R.id.c);
        s1 = findViewById(R.id.s15);
        s2 = findViewById(R.id.s25);
        button = findViewById(R.id.res5);
        textView = findViewById(R.id.tit5);
        equation = findViewById(R.id.equation);
    }

    // moves square factors (up to 7^2) out of delta into delta2
    public void moraba3(int z){
        // z starts equal to delta, so both shrink together. Example delta = 72: 4 divides once
        // (delta2 = 2, delta = 18), then 9 once (delta2 = 6, delta = 2), giving 6√2. Squares of
        // primes above 7, such as 121, stay under the root.
        if(z%4 ==0)
            do{
                delta2*=2;
                delta/=4;
                z/=4;
            }while(z%4 ==0);
        if(z%9 ==0)
            do{
                delta2*=3;
                delta/=9;
                z/=9;
            }while(z%9 ==0 );
        if(z%16 ==0)
            do{
                delta2*=4;
                delta/=16;
                z/=16;
            }while(z%16 ==0);
        if(z%25 ==0)
            do{
                delta2*=5;
                delta/=25;
                z/=25;
            }while(z%25 ==0);
        if(z%36 ==0)
            do{
                delta2*=6;
                delta/=36;
                z/=36;
            }while(z%36 ==0);
        if(z%49 ==0)
            do{
                delta2*=7;
                delta/=49;
                z/=49;
            }while(z%49 ==0);
    }

    public void calcule(View view){
        // The calculation runs whether or not the interstitial has finished loading.
        if (interads.isLoaded()){
            interads.show();
        }
        try{
            s1.setText("");
            s2.setText("");
            // moraba3 multiplies into delta2, so without this reset the previous press's factor
            // would carry over.
            delta2=1;
            // Empty or non-integer text makes getABC throw, and a = 0 makes khetizal throw on the
            // zero denominator 2a.
            getABC();
            calculedelta();
            showSolution();
            // Set only after a successful solve, so a failed press keeps the previous equation
            // text.
            equation.setText(coefficientA+"x^2 + ("+ coefficientB +")x + ("+constantC+") = 0");
        }
        catch (Exception e){
            s1.setText(msg1);
        }
    }

    private void showSolution() {
        if (delta>0){
            // Perfect-square test: delta = 9 gives 3·3 = 9, while 8 gives 2·2 = 4.
            if(((int)Math.sqrt(delta)*(int)Math.sqrt(delta)) == delta){
                // Example a = 1, b = −3, c = 2: delta = 1, khetizal(4, 2) leaves 2/1, shown as x1
                // = 2; then khetizal(2, 2) gives x2 = 1.
                khetizal((int)(-coefficientB+Math.sqrt(delta)), 2*coefficientA);
                s1.setText(" x1 = "+n1+"/"+n2);
                // Later setText calls overwrite earlier ones: a negative denominator moves its
                // sign up, and exact division replaces the fraction.
                if(n2<0){
                    s1.setText(" x1 = "+(-n1)+"/"+(-n2));
                }
                if(n1%n2 == 0){
                    s1.setText(" x1 = "+n1/n2);
                }
                khetizal((int)(-coefficientB-Math.sqrt(delta)), 2*coefficientA);
                s2.setText(" x2 = "+n1+"/"+n2);
                if(n2<0){
                    s2.setText(" x2 = "+(-n1)+"/"+(-n2));
                }
                if(n1%n2 == 0){
                    s2.setText(" x2 = "+n1/n2);
                }
            }
            else{
                moraba3(delta);
                if(delta2!=1){
                    // Example a = 1, b = 2, c = −17: delta 72 becomes 2 with delta2 = 6, and
                    // khetizal3(−2, 6, 2) gives −1, 3, 1, so x1 = −1 + 3√2 and x2 = −1 − 3√2.
                    khetizal3((-coefficientB), delta2,2*coefficientA);
                    s1.setText(" x1 = ("+n1+" + "+n2+"√"+delta+")/"+n3);
                    // n3 of ±1 drops the slash; n3 below −1 moves its sign to the numerator.
                    if(n3 ==1){
                        s1.setText(" x1 = "+n1+" + "+n2+"√"+delta );
                    }if(n3 ==-1){
                        s1.setText(" x1 = "+(-n1)+" - "+n2+"√"+delta);
                    }
                    if(n3 < -1){
                        s1.setText(" x1 = ("+(-n1)+" - "+n2+"√"+delta+")/"+(-n3) );
                    }
                    khetizal3((-coefficientB), delta2,2*coefficientA);
                    s2.setText(" x2 = ("+n1+" - "+n2+" √"+delta+")/"+n3);
                    if(n3 ==1){
                        s2.setText(" x2 = "+n1+" - "+n2+"√"+delta);
                    }if(n3 ==-1){
                        s2.setText(" x2 = "+(-n1)+" + "+n2+"√"+delta);
                    }
                    if(n3 < -1){
                        s2.setText(" x2 = ("+(-n1)+" + "+n2+" √"+delta+")/"+(-n3));
                    }
                }
                else{
                    s1.setText(" x1 = ("+(-coefficientB)+" +  √"+delta+")/"+2*coefficientA);
                    s2.setText(" x2 = ("+(-coefficientB)+" -  √"+delta+")/"+2*coefficientA);
                }
            }
        }
        else if(delta == 0){
            // Example a = 1, b = 4, c = 4: khetizal(−4, 2) gives −2/1, shown as x = −2.
            khetizal(-coefficientB,2*coefficientA);
            s1.setText(" x = "+n1+"/"+n2);
            if(n2<0){
                s1.setText(" x = "+(-n1)+"/"+(-n2));
            }
            if(n1%n2 == 0){
                s1.setText(" x = "+n1/n2);
            }
        }
        else {
            s1.setText(msg2);
        }
    }

    private void calculedelta() {
        // int arithmetic: for |b| above 46340, b*b wraps silently.
        delta = coefficientB*coefficientB - 4*coefficientA*constantC;
    }

    private void getABC() {
        coefficientA = Integer.parseInt(String.valueOf(A.getText()));
        coefficientB = Integer.parseInt(String.valueOf(B.getText()));
        constantC = Integer.parseInt(String.valueOf(C.getText()));
    }

    // reduces the fraction a/b by the common factors 2, 3, 5 and 7
    public void khetizal(int a,int b){
        // The results go into the n1 and n2 fields, and signs are kept. Example: 12/18 → /2 gives
        // 6/9, /3 gives 2/3. A zero denominator (a = 0) throws, so calcule shows msg1.
        if(b == 0) throw new ArithmeticException("/ by zero");
        n1=a;
        n2=b;
        // Each prime is divided out while it divides both, so 8/12 becomes 2/3; 11/22 stays
        // unchanged.
        if(n1 %2 == 0 && n2 %2 == 0){
            do {
                n1/=2;
                n2/=2;
            }while(n1 %2 == 0 && n2 %2 == 0);
        }
        if(n1 %3 == 0 && n2 %3 == 0){
            do {
                n1/=3;
                n2/=3;
            }while(n1 %3 == 0 && n2 %3 == 0);
        }
        if(n1 %5 == 0 && n2 %5 == 0){
            do {
                n1/=5;
                n2/=5;
            }while(n1 %5 == 0 && n2 %5 == 0);
        }
        if(n1 %7 == 0 && n2 %7 == 0){
            do {
                n1/=7;
                n2/=7;
            }while(n1 %7 == 0 && n2 %7 == 0);
        }
    }

    // divides aa, bb and cc by their common factors 2, 3, 5 and 7
    public void khetizal3(int aa,int bb,int cc){
        n1=aa;
        n2=bb;
        n3=cc;
        // A prime is removed only while it divides all three, so 3, 6, 2 stays unchanged.
        if(n1 %2 == 0 && n2 %2 == 0 && n3 %2 == 0){
            do {
                n1/=2;
                n2/=2;
                n3/=2;
            }while(n1 %2 == 0 && n2 %2 == 0 && n3 %2 == 0 );
        }
        if(n1 %3 == 0 && n2 %3 == 0  && n3 %3 == 0){
            do {
                n1/=3;
                n2/=3;
                n3/=3;
            }while(n1 %3 == 0 && n2 %3 == 0 && n3 %3 == 0);
        }
        if(n1 %5 == 0 && n2 %5 == 0  && n3 %5 == 0){
            do {
                n1/=5;
                n2/=5;
                n3/=5;
            }while(n1 %5 == 0 && n2 %5 == 0 && n3 %5 == 0);
        }
        if(n1 %7==0 && n2 %7 ==0 && n3 %7 ==0){
            do {
                n1/=7;
                n2/=7;
                n3/=7;
            }while(n1 %7 ==0 && n2 %7 ==0 && n3 %7 ==0);
        }
    }
}
