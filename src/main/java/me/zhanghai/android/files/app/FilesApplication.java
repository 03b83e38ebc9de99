/*
 * When created, stores itself in both ApplicationHolder and AppContext.application, so code that
 * reads either one gets this instance.
 */
package me.zhanghai.android.files.app;

import android.app.Application;

import app.AppContext;
import application.ApplicationHolder;

/** The application class: publishes itself where the code reads the running application. */
public class FilesApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHolder.setApplication(this);
        AppContext.application = this;
    }
}
