/*
 * Eagerly created singleton whose init installs a process-wide RxJava error handler. Calling init
 * again replaces the handler with an equivalent one.
 */
package me.gavin.image;

import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Installs what the app needs before anything else runs. App.getInstance() is still null here,
 * so nothing may read preferences.
 */
public class AppInitializer {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AppInitializer instance = new AppInitializer();

    public static AppInitializer getInstance() {
        return instance;
    }

    public void init() {
        // An error that reaches no consumer (see MainActivity.initPreview) is logged instead of
        // ending the app.
        RxJavaPlugins.setErrorHandler(throwable -> Log.e("AppInitializer", "Undelivered error", throwable));
    }
}
