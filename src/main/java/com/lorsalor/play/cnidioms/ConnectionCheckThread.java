package com.lorsalor.play.cnidioms;

import android.content.Context;

import com.lorsalor.dict.CharDbCopier;

/**
 * Runs prepareDb off the UI thread and reports the result through a Handler.
 */
class ConnectionCheckThread extends Thread {
    private CheckHandler handler;
    private CharDbCopier checker;
    CheckResultListener listener;

    public ConnectionCheckThread(Context context, CheckResultListener listener) {
        this.listener = listener;
        // The Handler is built in the constructor, so it binds to the looper of the creating
        // thread, not to this worker.
        handler = new CheckHandler(this);
        checker = new CharDbCopier(context);
    }

    public void startCheck() {
        start();
    }

    @Override
    public void run() {
        boolean result = checker.prepareDb();
        // The result code is 0 for success and 1 for failure.
        int code = (result ? 0 : 1);
        handler.sendEmptyMessage(code);
    }

}
