/*
 * Shows the splash layout and races a 6000 ms timer against the load of one interstitial ad. A
 * loaded ad cancels the timer and is shown. The timer firing or the load failing instead goes
 * straight to MainActivity. intertitialClose marks that the race is decided: a late ad is then
 * ignored, and onResume moves on once the activity returns. isShowedAd travels to MainActivity as
 * an intent extra.
 */
package com.sylazo.nicks;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreen extends AppCompatActivity {

    /**
     * Extra key under which startMainActivity stores isShowedAd.
     */
    public static String IS_AD_SHOED = "isShowedAd";

    private InterstitialAd mInterstitialAd;
    private Timer waitTimer;
    /**
     * Set once the timer-or-ad race is decided. After that, a loaded ad is dropped, and onResume
     * starts MainActivity.
     */
    private boolean intertitialClose;
    private boolean isShowedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        MobileAds.initialize(this, initializationStatus -> {
        });

        initTimer();
        initAd();

    }

    private void initAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.ad_inter), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Skipped if the timer already fired or the activity is destroyed, since both set
                // the flag.
                if (!intertitialClose){
                    waitTimer.cancel();
                    mInterstitialAd = interstitialAd;
                    intertitialClose = true;
                    isShowedAd = true;
                    mInterstitialAd.show(SplashScreen.this);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mInterstitialAd = null;
                if (!intertitialClose){
                    startMainActivity();
                }
            }
        });
    }

    private void initTimer() {
        waitTimer = new Timer();
        // TimerTask runs on the timer's own background thread, so the activity start is posted to
        // the UI thread.
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(()->{
                    startMainActivity();
                });
            }
        },6000);
    }

    private void startMainActivity(){
        waitTimer.cancel();
        intertitialClose = true;
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra(IS_AD_SHOED,isShowedAd);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first resume after onCreate, so the splash stays up. It is true
        // when the activity resumes after the ad, so the app moves on.
        if (intertitialClose){
            startMainActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is gone opens nothing: neither its timer nor a late ad answer.
        waitTimer.cancel();
        intertitialClose = true;
    }
}
