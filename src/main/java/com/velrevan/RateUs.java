/*
 * Starts a view intent for the app's store listing as soon as it is created, then finishes, so
 * this screen does not stay open behind the store page.
 */
package com.velrevan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Lets the user rate the app: opens its store page and closes.
 */
public class RateUs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.velrevan")));
        finish();
    }
}
