/*
 * Shows one screen where a typed nick is previewed in a list of letter styles, each framed by the
 * left and right decorations chosen in two spinners, and tapping a row copies it to the clipboard.
 * Input from the text field and spinners is pushed into CopyAdapter, which calls back into copy
 * when a row is tapped. Banner, interstitial and rewarded ads are loaded in onCreate; isOpenAd
 * decides whether a copy shows the interstitial or a rating prompt. A rewarded ad unlocks the
 * extras screen: the button for it is visible only while such an ad is loaded, and earned records
 * that the reward was granted.
 */
package com.sylazo.nicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Random;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class MainActivity extends AppCompatActivity {

    /**
     * Intent key under which masEstilos passes the nick to the extras activity.
     */
    public static final String EXTRA_TEXT = "com.test.nicks.EXTRA_TEXT";

    private FrameLayout mFAd;
    private AdView mAdView;
    /**
     * True when an ad was already shown, either at launch (from the SplashScreen extra) or after
     * copy shows the interstitial; while true, no interstitial is loaded or shown.
     */
    private boolean isOpenAd;

    private MaterialCardView btnMore;

    private RecyclerView mRvCopy;
    private CopyAdapter mAdapter;

    private Spinner spnL,spnR;
    /**
     * Last decorations chosen in the left and right spinners; empty until a selection event
     * arrives.
     */
    private String sL="", sR="";

    private MaterialToolbar toolbar_android;
    private EditText etNickEntrada;
    private ClipboardManager clipboardManager;
    private ClipData clipData;

    private Toast toast;

    private InterstitialAd mInterstitialAd = null;
    private RewardedAd mRewardedVideoAd;
    /**
     * Marks that the first copy on the rating path has already forced the rating dialog.
     */
    private boolean onetime=false;
    private final Random rand = new Random();

    private AlertDialog alertDialog = null;

    /**
     * Set by the rewarded ad's reward listener; once true, the more button opens the extras screen
     * directly for the rest of this activity's life.
     */
    private boolean earned=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();


        mRvCopy = findViewById(R.id.rvCopy);
        // Style rows handed to CopyAdapter, which receives copy as the callback for a tapped row.
        final ArrayList<String> stylesList = new ArrayList<>();
        stylesList.add("ꝗⱳɇɍŧɏᵾɨøᵽȺꞩđƒǥħɉꝁłƶӿȼꝟƀꞥɱ");
        stylesList.add("ⓠⓦⓔⓡⓣⓨⓤⓘⓞⓟⓐⓢⓓⓕⓖⓗⓙⓚⓛⓩⓧⓒⓥⓑⓝⓜ");
        stylesList.add("ⓆⓌⒺⓇⓉⓎⓊⒾⓄⓅⒶⓈⒹⒻⒼⒽⒿⓀⓁⓏⓍⒸⓋⒷⓃⓂ");
        stylesList.add("bʍǝɹʇʎnᴉodɐspɟƃɥɾʞlzxɔʌquɯ");
        stylesList.add("qωєятуυισραѕ∂ƒgнʝкℓzχ¢νвηм");
        stylesList.add("Q₩ɆⱤ₮ɎɄłØ₱₳₴Đ₣₲ⱧJ₭ⱠⱫӾ₵V฿₦₥");
        stylesList.add("qwertyuiopasdfghjklzxcvbnm");
        stylesList.add("QWERTYUIOPASDFGHJKLZXCVBNM");
        stylesList.add("ǫᴡᴇʀᴛʏᴜɪᴏᴘᴀꜱᴅꜰɢʜᴊᴋʟᴢxᴄᴠʙɴᴍ");
        stylesList.add("ＱＷＥＲＴＹＵＩＯＰＡＳＤＦＧＨＪＫＬＺＸＣＶＢＮＭ");
        stylesList.add("Ɋ山乇尺ㄒㄚㄩ丨ㄖ卩卂丂ᗪ千Ꮆ卄ﾌҜㄥ乙乂匚ᐯ乃几爪");
        stylesList.add("ᑫᗯEᖇTYᑌIOᑭᗩᔕᗪᖴGᕼᒍKᒪᘔ᙭ᑕᐯᗷᑎᗰ");
        mAdapter = new CopyAdapter(stylesList, this::copy, this);
        mRvCopy.setLayoutManager(new LinearLayoutManager(this));
        mRvCopy.setAdapter(mAdapter);

        btnMore = findViewById(R.id.btnMore);
        // Before the reward is earned, a tap does nothing unless a rewarded ad is loaded, in which
        // case a confirmation dialog offers to show it.
        btnMore.setOnClickListener(view -> {
            if (earned){
                masEstilos();
            }else {
                if (mRewardedVideoAd != null){
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("14 STYLES");
                    builder.setMessage(getString(R.string.reward));
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            getString(R.string.si),
                            (dialog, id) -> mRewardedVideoAd.show(MainActivity.this, rewardItem -> earned = true));
                    builder.setNegativeButton(
                            getString(R.string.nooo),
                            (dialog, id) -> {

                            });
                    // Local dialog, separate from the alertDialog field that showDialogRate uses.
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }

        });
        // Hidden until loadRewardedVideoAd reports a loaded ad.
        btnMore.setVisibility(View.INVISIBLE);

        spnL = findViewById(R.id.spiinL);
        spnR = findViewById(R.id.spiinR);

        etNickEntrada = findViewById(R.id.etNickEntrada);
        etNickEntrada.setGravity(Gravity.CENTER_HORIZONTAL);

        ArrayAdapter<CharSequence> LAdapter = ArrayAdapter.createFromResource(this, R.array.l_spinner, R.layout.spinner_android_item2);
        ArrayAdapter<CharSequence> RAdapter = ArrayAdapter.createFromResource(this, R.array.r_spinner, R.layout.spinner_android_item2);
        LAdapter.setDropDownViewResource(R.layout.spinner_android_item);
        RAdapter.setDropDownViewResource(R.layout.spinner_android_item);
        spnL.setAdapter(LAdapter);
        spnR.setAdapter(RAdapter);

        // Placeholder preview shown while the field is empty; the text watcher restores it
        // whenever the field is cleared.
        mAdapter.setNick("nick");

        toolbar_android = findViewById(R.id.toolbar);
        toolbar_android.setTitle("NICKS");
        toolbar_android.setSubtitle(getString(R.string.para_ff));

        // Must run after the field, spinners and mAdapter are assigned, since the listeners use
        // all three.
        initLis();

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        mFAd = findViewById(R.id.ad);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.ad_banner));
        // The banner is created in code and added to the ad container; loadBanner then sets its
        // size before loading, because the size must be set before the first load.
        mFAd.addView(mAdView);

        loadBanner();

        isOpenAd = getIntent().getBooleanExtra(SplashScreen.IS_AD_SHOED, false);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // When an ad was already shown at launch, no interstitial is requested, so mInterstitialAd
        // stays null and copy uses the rating-dialog path.
        if(!isOpenAd){
            InterstitialAd.load(this,getString(R.string.ad_inter), adRequest2, new InterstitialAdLoadCallback(){
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    mInterstitialAd = interstitialAd;
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    mInterstitialAd = null;
                }
            });
        }
        loadRewardedVideoAd();

        // Hides the banner while the soft keyboard is open and shows it again when the keyboard
        // closes.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (mAdView != null) {
                if (isOpen) {
                    mAdView.setVisibility(View.GONE);
                } else {
                    mAdView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner;
     * for example 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void initLis(){

        etNickEntrada.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field falls back to the "nick" placeholder, so the list never previews
                // an empty string.
                if(etNickEntrada.getText().toString().equals("")){
                    mAdapter.setNick("nick");
                }else{
                    mAdapter.setNick(etNickEntrada.getText().toString());
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        spnL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sL = spnL.getSelectedItem().toString();
                mAdapter.setL(sL);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spnR.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sR = spnR.getSelectedItem().toString();
                mAdapter.setR(sR);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Copies the tapped text, then picks one follow-up. If an ad was already shown, the first copy
     * always opens the rating dialog and later copies open it when nextInt(10) returns 7, 8 or 9,
     * that is 3 times in 10, otherwise a toast appears. If no ad was shown yet, a toast appears
     * and a loaded interstitial is shown once; isOpenAd then becomes true, so later copies follow
     * the rating path.
     */
    public void copy(final String text_copied){

        clipData = ClipData.newPlainText("text",text_copied);
        clipboardManager.setPrimaryClip(clipData);

        if (isOpenAd){
            if(!onetime){
                onetime = true;
                showDialogRate();
            }
            else {
                if(rand.nextInt(10) >= 7){
                    showDialogRate();
                }else {
                    toast = Toast.makeText(this, getString(R.string.nick_copiado) + " " + text_copied, Toast.LENGTH_LONG);
                    toast.show();
                }

            }
        }else {
            toast = Toast.makeText(this, getString(R.string.nick_copiado) + " " + text_copied, Toast.LENGTH_LONG);
            toast.show();
            if(mInterstitialAd != null){
                mInterstitialAd.show(this);
                isOpenAd = true;
            }
        }

    }

    /**
     * Stores the dialog in the alertDialog field so both button handlers can dismiss it; the field
     * is assigned after the handlers are created but before either can be clicked.
     */
    private void showDialogRate() {
        View view = getLayoutInflater().inflate(R.layout.aviso, null);
        AlertDialog.Builder builder = new  AlertDialog.Builder(this)
                .setView(view);

        final Button btnRate = view.findViewById(R.id.rate);
        final Button btnNext  = view.findViewById(R.id.next);

        // Dismisses the dialog, then opens the app's store listing through a view intent; any
        // exception is only printed.
        btnRate.setOnClickListener(v -> {
            try {
                alertDialog.dismiss();
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.sylazo.nicks");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        });


        btnNext.setOnClickListener(v -> {
            try {
                alertDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the nick to the extras screen, using the same "nick" placeholder as the preview when
     * the field is empty.
     */
    public void masEstilos (){
        Intent intent = new  Intent(this, extras.class);
        if(etNickEntrada.getText().toString().equals("")){
            intent.putExtra(EXTRA_TEXT,"nick");
        }else{
            intent.putExtra(EXTRA_TEXT,etNickEntrada.getText().toString());
        }
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Requests a rewarded ad and attaches the dismissal callback to it once loaded. On dismissal
     * the used ad is dropped; if the reward was earned the extras screen opens, otherwise a new ad
     * is requested so the button can be offered again. A failed load clears the ad and hides the
     * more button.
     */
    public void loadRewardedVideoAd() {
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback(){
            @Override
            public void onAdDismissedFullScreenContent() {
                mRewardedVideoAd = null;
                if (earned){
                    masEstilos();
                }else {
                    loadRewardedVideoAd();
                }

            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        };

        RewardedAd.load(this, getString(R.string.ad_reward),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        super.onAdLoaded(rewardedAd);
                        mRewardedVideoAd = rewardedAd;
                        mRewardedVideoAd.setFullScreenContentCallback(fullScreenContentCallback);
                        btnMore.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mRewardedVideoAd = null;
                        btnMore.setVisibility(View.INVISIBLE);
                    }
                });
    }

}
