/*
 * Shows a recharge screen that reads a point balance from its launching intent and gates a
 * recharge form on it. It initialises the StartApp SDK and loads a banner ad. The recharge button
 * opens the form in a browser when the balance is at least 15 and deducts 15; otherwise it shows a
 * toast. A second button opens an external link.
 */
package com.lorleNex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

public class Recharge extends AppCompatActivity {
    /**
     * Balance for this screen instance; set once in onCreate and lowered by 15 per successful
     * recharge press.
     */
    int points;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
        AdView adView4 = (AdView) findViewById(R.id.AdView04);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        adView4.loadAd(adRequest4);
        Intent i=getIntent();
        // Without a "points" extra the balance defaults to 2, below the threshold, so the recharge
        // button only shows the toast.
        points = i.getIntExtra("points", 2);

        final Button rec = (Button) findViewById(R.id.Recharge);
        Button link = (Button) findViewById(R.id.link);
        link.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View V) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com.lorleNex")));

            }
        });

        rec.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View V) {
                // For example, a balance of 20 opens the form and leaves 5, so a second press
                // shows the toast.
                if ( points >= 15){
                // open the recharge form in the browser
                String url = "http://forms.example/recharge";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
                // The deduction runs after startActivity returns, so the balance drops even though
                // the form is handled outside this activity.
                points -= 15;
            }else{
                 Toast.makeText(getApplicationContext(), "Install minimum 3 applications to get Recharge", Toast.LENGTH_LONG).show();


                }
            }
        });
    }
}
