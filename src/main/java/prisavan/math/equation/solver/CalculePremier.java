/*
 * Solves a·x + b = c for integers typed into three fields and shows x = (c − b)/a as an integer or
 * a reduced fraction. calcule clears the output, parses the fields in getABC, lets showSolution
 * pick the form, and only then echoes the equation, so a failed press keeps the old equation text.
 * khetizal leaves its result in the n1 and n2 fields for showSolution to read. Any exception, such
 * as an unparseable field or a = 0, puts msg1 in s1.
 */
package prisavan.math.equation.solver;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CalculePremier extends AppCompatActivity {
    EditText A ,B,C;
    TextView s1,textView,equation;
    Button button;
    InterstitialAd interads;
    int coefficientA ,coefficientB,constantC,n1,n2;
    String msg1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcule_premier);
        //initialize the ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Language
        msg1 = getString(R.string.msg1);
        //intialize interstitial ad
        interads = new InterstitialAd(this);
        interads.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interads.loadAd(new AdRequest.Builder().build());

        A = findViewById(R.id.a);
        B = findViewById(R.id.b);
        C = findViewById(R.id.c);
        s1 = findViewById(R.id.s1);
        button = findViewById(R.id.res);
        textView = findViewById(R.id.tit);
        equation = findViewById(R.id.equation);
    }

    public void calcule(View view){
        if (interads.isLoaded()){
            interads.show();
        }
        try{
            s1.setText("");
            getABC();
            showSolution();
            equation.setText(coefficientA+"x + ("+ coefficientB +") = "+constantC);
        }
        catch (Exception e){
            s1.setText(msg1);
        }
    }

    private void showSolution() {
        // The modulo throws ArithmeticException when a is 0, before khetizal runs. Example 2x + 1
        // = 4: 3 % 2 ≠ 0, so khetizal(3, 2) gives x = 3/2.
        if ((constantC-coefficientB)%coefficientA == 0){
            s1.setText(" x = "+(constantC-coefficientB)/coefficientA );
        }else {
            khetizal(constantC-coefficientB,coefficientA);
            s1.setText(" x = "+n1+"/"+n2);
            // Dividing by 2, 3, 5 or 7 keeps signs, so n2 has the sign of a; for −4x + 0 = 6,
            // khetizal(6, −4) gives 3/−2, shown as −3/2.
            if(coefficientA<0){
                s1.setText(" x = "+(-n1)+"/"+(-n2));
            }
        }
    }

    // reduces the fraction a/b by the common factors 2, 3, 5 and 7
    public void khetizal(int a,int b){
        n1=a;
        n2=b;
        // Each prime from 2 to 7 is divided out while it divides both; b must not be 0, which the
        // modulo in showSolution ensures.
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
    private void getABC() {
        // Empty or non-integer text throws NumberFormatException, caught in calcule.
        coefficientA = Integer.parseInt(String.valueOf(A.getText()));
        coefficientB = Integer.parseInt(String.valueOf(B.getText()));
        constantC = Integer.parseInt(String.valueOf(C.getText()));
    }
}
