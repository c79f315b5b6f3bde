/*
 * Subscribes the app to, and unsubscribes it from, one HMS push topic held in currentTopicName.
 * Both guarded entry points first check AdsPresenter.isHmsAvailable with the stored application
 * context and do nothing when it is false. Subscribing needs a push token, which is fetched on a
 * new background thread using the app id from the AGConnect config. The topic subscribe happens
 * only when that token is non-empty, and its outcome is only logged. Unsubscribing skips the token
 * step and also only logs the result.
 */
package io.melo.presenter;

import io.melo.util.AppConstants;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Inject;

public class PushServicePresenter {

    SharedPreferencesManager sharedPreferencesManager;
    Context context;
    String currentTopicName;

    @Inject
    PushServicePresenter(Context applicationContext, SharedPreferencesManager sharedPreferencesManager) {
        this.context = applicationContext;
        this.sharedPreferencesManager = sharedPreferencesManager;
        // Fixed topic name used by both subscribe and unsubscribe, so changing it here moves both.
        currentTopicName = "meloradio_android";
    }

    public void pushNotificationModuleInitialization(Activity activity){

        if(AdsPresenter.isHmsAvailable(context)){
            subscribeToHcmTopic(activity);
            Log.w(AppConstants.TAG, "HMS PushKit init.");
        }
    }

    /**
     * Public, so it can be called without the availability check in
     * pushNotificationModuleInitialization. It returns at once, and the token and subscribe work
     * finishes on the new thread.
     */
    public void subscribeToHcmTopic(final Activity activity) {

        Log.i(AppConstants.HUAWEI_TAG, "getToken:begin");
        // Token retrieval blocks, so it runs off the calling thread
        new Thread() {
            @Override
            public void run() {
                try {

                    String appId = AGConnectServicesConfig.fromContext(activity).getString("client/app_id");

                    // getToken takes the app id and the scope string "HCM"; an ApiException here
                    // skips the subscribe and is only logged.
                    String token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM");

                    Log.i(AppConstants.HUAWEI_TAG, "get token:" + token);

                    // A null or empty token leaves the topic unsubscribed, with no retry.
                    if(!TextUtils.isEmpty(token)) {
                        HmsMessaging.getInstance(activity).subscribe(currentTopicName).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()) {
                                    Log.i(AppConstants.HUAWEI_TAG, "subscribe Complete");
                                } else {
                                    Log.w(AppConstants.HUAWEI_TAG, "subscribe failed: ret=" + task.getException().getMessage());
                                }
                            }
                        });
                    }

                    Log.i(AppConstants.HUAWEI_TAG, "get token:" + token);
                } catch (ApiException e) {
                    Log.i(AppConstants.HUAWEI_TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    public void unsubscribeFromTopic(Activity activity){

        if(AdsPresenter.isHmsAvailable(context)){
            unsubscribeFromHcmTopic(activity);
        }
    }

    public void unsubscribeFromHcmTopic(Activity activity){

        // Runs on the caller's thread and needs no token; the listener only logs whether the task
        // succeeded.
        HmsMessaging.getInstance(activity).unsubscribe(currentTopicName).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.i(AppConstants.HUAWEI_TAG, "unsubscribe Complete");
                } else {
                    Log.w(AppConstants.HUAWEI_TAG, "unsubscribe failed: ret=" + task.getException().getMessage());
                }
            }
        });
    }
}
