/*
 * Stand-in for the conversation screen of the Umeng feedback service SDK, which no package
 * registry serves. It shows the app's umeng_fb_conversation layout; its send button only closes
 * the screen, and nothing is sent anywhere.
 */
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

/**
 * Inflates the layout by name, as the SDK does, then lets the kept callback fill it.
 */
public class FeedbackActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("umeng_fb_conversation", "layout", getPackageName()));
        findViewById(getResources().getIdentifier("umeng_fb_btnSendFb", "id", getPackageName())).setOnClickListener(this);
        if (a_2.callback != null) {
            a_2.callback.a(this, new HashMap(), new HashMap());
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
