/*
 * Application subclass that, on process start, stores itself in a static field, builds the Dagger
 * component from four modules, then initializes Joda time zone data, the Mobile Ads SDK and the
 * Gemius audience config. The static version and package getters read through that stored
 * instance, so they work only after onCreate has set it. Gemius setup calls both getters, which is
 * why the instance is assigned before initGemiusConfig runs.
 */
package io.melo;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.MobileAds;

import io.melo.gemius.GemiusAudienceManager;
import io.melo.injector.component.DaggerMeloAppComponent;
import io.melo.injector.component.MeloAppComponent;
import io.melo.injector.module.perApp.AppModule;
import io.melo.injector.module.perApp.FirebaseAnalyticsModule;
import io.melo.injector.module.perApp.NetworkModule;
import io.melo.injector.module.perApp.StorageModule;

import net.danlew.android.joda.JodaTimeAndroid;

public class MeloApp extends Application{

    /**
     * Null until onCreate runs, then kept for the process lifetime and handed out by
     * getMeloAppComponent.
     */
    MeloAppComponent meloAppComponent;
    public static MeloApp mInstance;
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        setupAppComponent();
        JodaTimeAndroid.init(this);
        MobileAds.initialize(this);
        GemiusAudienceManager.initGemiusConfig(this);
    }

    private void setupAppComponent() {
         meloAppComponent = DaggerMeloAppComponent.builder()
                .storageModule(new StorageModule())
                .networkModule(new NetworkModule())
                .appModule(new AppModule(this))
                .firebaseAnalyticsModule(new FirebaseAnalyticsModule())
                .build();
    }

    public MeloAppComponent getMeloAppComponent() {
        return meloAppComponent;
    }


    public static  String getAppVersion() {
        try {
            // Returns "1" when the package manager cannot find this app's own package. A
            // NullPointerException from calling before onCreate is not a NameNotFoundException, so
            // it is not caught here.
            return mInstance.getPackageManager().getPackageInfo(mInstance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1";
    }
    public static  String getPackage() {
        try {
            return mInstance.getPackageManager().getPackageInfo(mInstance.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "myPack.pack";
    }
}
