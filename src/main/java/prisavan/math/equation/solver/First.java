/*
 * Routes menu button presses to the other screens. Four buttons start Solver with an int "key"
 * from 1 to 4, eq1 and eq2 start it with an "eq" value, and two more buttons open CalculePremier
 * and Calcule. Every Solver launch reuses one Intent and one Bundle made in onCreate, so values
 * written by earlier presses stay in them. r shows a dialog whose positive button opens the app's
 * store page.
 */
package prisavan.math.equation.solver;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class First extends AppCompatActivity {
Button b1 ,b2,b3 ,b4,b5, b6;
    /**
     * intent serves every Solver launch; intent2 and intent3 carry no extras.
     */
    Intent intent ,intent2,intent3;
    Bundle bundle;
String msg3,msg4,msg5,msg6;
    TextView t1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        //initialize the ad
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Language
        msg3 = getString(R.string.msg3);
        msg4 = getString(R.string.msg4);
        msg5 = getString(R.string.msg5);
        msg6 = getString(R.string.msg6);

        // getView must run before the listeners are attached, since it assigns b1 to b6; otherwise
        // setOnClickListener would hit null fields.
        getView();
        intent = new Intent(this,Solver.class);
        intent2 = new Intent(this,CalculePremier.class);
        intent3 = new Intent(this,Calcule.class);
        bundle = new Bundle();
        // b1, b2, b4 and b5 write 1, 2, 3 and 4 under "key"; putInt replaces only that key, so an
        // "eq" set earlier by eq1 or eq2 is merged into the intent again.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putInt("key",1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putInt("key",2);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putInt("key",3);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle.putInt("key",4);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent2);
            }
        });
        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(intent3);
            }
        });

    }

    public void eq1(View view) {
        // Writes "eq" into the shared bundle, so a "key" from an earlier button press is sent
        // along too; the View parameter is unused.
        bundle.putInt("eq",1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void eq2(View view) {
        bundle.putInt("eq",2);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void getView(){
        b1 = findViewById(R.id.coureq1);
        b2 = findViewById(R.id.exeq1);
        b3 = findViewById(R.id.eq1calcule);
        b4 = findViewById(R.id.coureq2);
        b5 = findViewById(R.id.exeq2);
        b6 = findViewById(R.id.rq2calcule);
    }

    public void r(View view) {
        pane();
    }

    /**
     * Not cancelable by back or outside touch, so the dialog closes only through its buttons: the
     * positive one calls onPane, the negative one cancels.
     */
    public void pane(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(msg3);
        builder.setMessage(msg4)
                .setCancelable(false)
                .setPositiveButton(msg5, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPane();

                    }
                })
                .setNegativeButton(msg6, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void onPane(){
        // ACTION_VIEW hands the page address to whatever app handles it; startActivity throws
        // ActivityNotFoundException if none does.
        Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=prisavan.math.equation.solver");
         startActivity(new Intent(Intent.ACTION_VIEW,webpage));
    }
}
