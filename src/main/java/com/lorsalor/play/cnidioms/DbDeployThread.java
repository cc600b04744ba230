/*
 * Runs CharDbCopier.prepareDb on its own thread and posts code 0 for success or 1 for failure to a
 * DeployHandler.
 */
package com.lorsalor.play.cnidioms;

import android.content.Context;

import com.lorsalor.dict.CharDbCopier;

class DbDeployThread extends Thread {
    private DeployHandler handler;
    private CharDbCopier copier;
    DeployResultListener listener;

    public DbDeployThread(Context context, DeployResultListener listener) {
        this.listener = listener;
        // The handler is created in the constructor, so it binds to the constructing thread's
        // Looper, which must exist.
        handler = new DeployHandler(this);
        copier = new CharDbCopier(context);
    }

    public void startDeploy() {
        start();
    }

    @Override
    public void run() {
        boolean result = copier.prepareDb();
        int code = (result ? 0 : 1);
        handler.sendEmptyMessage(code);
    }

}
