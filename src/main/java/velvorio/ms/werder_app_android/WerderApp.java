package velvorio.ms.werder_app_android;

import android.app.Application;

import velvorio.ms.werder_app_android.fcm.FCMHelper;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler;
import velvorio.ms.werder_app_android.util.ui_utils.Memory;

/**
 * Sets up the app-wide handlers before any screen starts: the team and match center loaders,
 * the push topics and the memory class.
 */
public class WerderApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TeamHandler.init(this);
        BackgroundHandler.init(this);
        FCMHelper.init(this);
        Memory.init(this);
    }
}
