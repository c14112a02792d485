/*
 * Receives a payment result URI and, when Activity_Buy is registered with xkMan and the URI is
 * present, forwards the result to it. Otherwise it opens Activity_Intro with CLEAR_TOP. In both
 * cases this activity finishes immediately.
 */
package com.zenrarex.xkeeperMobile.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zenrarex.xkeeperMobile.ui.webview.Activity_Buy;
import com.zenrarex.xkeeperMobile.xkMan;

public class Activity_Payment_Browse extends Activity {

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri uri = intent.getData();

        if(xkMan.hasActivity(Activity_Buy.class.getName()) &&
                uri != null) {

            // 결제 결과 수신
            String data = uri.getQuery();
            String Key, ID;
            String Result;

            // The query is split on commas, and pieces 0, 1 and 2 give Key, ID and Result, each as
            // the text after its first "=". For example, "Key=a1,ID=u7,Result=ok" gives a1, u7 and
            // ok.
            String[] tempData = data.split(",");
            Key = tempData[0].substring(tempData[0].indexOf("=") + 1);
            ID = tempData[1].substring(tempData[1].indexOf("=") + 1);
            Result = tempData[2].substring(tempData[2].indexOf("=") + 1);


            Intent buyIntent = new Intent(this, Activity_Buy.class);
            buyIntent.setType("Complete");
            buyIntent.putExtra("Key", Key);
            buyIntent.putExtra("ID", ID);
            buyIntent.putExtra("Result", Result);

            startActivity(buyIntent);
            finish();
        }else {
            Intent i = new Intent(this, Activity_Intro.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);

            finish();
        }
	}
}
