/*
 * Runs app-wide setup on launch, stores itself for static access, then starts the ads SDK.
 */
package me.gavin.app;

import android.app.Application;

import me.gavin.image.AdUtils;
import me.gavin.image.AppInitializer;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.getInstance().init();
        // Assigned only after init() returns, so getInstance() is null during it.
        instance = this;

        AdUtils.initAds(this);
    }
}
