/*
 * Runs the app's screens under Robolectric and checks each user-visible behaviour by building
 * activities, tapping views and reading what they produced. The framework never launches an
 * activity here: a test reads the intent an activity asked to start from its shadow and builds the
 * next activity from it by hand. Work posted to the main looper only runs when idle() is called,
 * so the helpers idle after every tap, text change and scroll before anything is read. The ad
 * classes on the test classpath answer every load at once and play rewarded ads to their end,
 * except where UnansweredInterstitial replaces InterstitialAd.load.
 */
package com.sylazo.nicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** One test for each thing the app does, through its activities as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    // The start; the main screen starts through the push stand-in.
    @Test
    public void startShowsTheLoadedAdThenOpensTheMainScreen() {
        // setup() runs create, start and resume. Because the interstitial answers at once, the
        // splash has already asked for the main screen by the time setup() returns.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default false makes a missing extra fail the check.
        assertTrue(next.getBooleanExtra(SplashScreen.IS_AD_SHOED, false));
        assertTrue(splash.isFinishing());
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());
    }

    // The start when no ad answers within 6 s: the main screen opens once, and never from a splash that is gone.
    @Test
    @Config(shadows = UnansweredInterstitial.class, instrumentedPackages = "com.google.android.gms.ads.interstitial")
    public void timeoutOpensTheMainScreenOnceAndALeftSplashOpensNothing() throws InterruptedException {
        // A first splash is created and destroyed before any answer comes. The callbacks it left
        // behind are failed below, along with the second splash's.
        Robolectric.buildActivity(SplashScreen.class).setup().pause().stop().destroy();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Seven seconds of real time pass before idling, beyond the 6 s the splash waits. idle
        // then runs whatever was posted to the main thread.
        Thread.sleep(7000);
        idle();
        // Both ad requests fail only now.
        for (InterstitialAdLoadCallback load : UnansweredInterstitial.loads) {
            load.onAdFailedToLoad(new LoadAdError());
        }
        idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default true makes a missing extra fail the check.
        assertFalse(next.getBooleanExtra(SplashScreen.IS_AD_SHOED, true));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so null here means no second start
        // was recorded.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // Styled nicks
    @Test
    public void typingRestylesEveryRowAndAnEmptyFieldShowsNick() {
        MainActivity main = startMain(false);
        List<String> forNick = rows(main);
        // With the field empty, the main list has 12 rows, all built from the word nick; row 1
        // circles each letter.
        assertEquals(12, forNick.size());
        assertEquals("ⓝⓘⓒⓚ", forNick.get(1));

        type(main, "qaz");
        List<String> typed = rows(main);
        for (int i = 0; i < 12; i++) {
            assertNotEquals(forNick.get(i), typed.get(i));
        }
        assertEquals("ⓠⓐⓩ", typed.get(1));

        type(main, "");
        assertEquals(forNick, rows(main));
    }

    // Decorations
    @Test
    public void spinnerPicksWrapEveryRow() {
        assertSpinnerPicksWrapEveryRow(startMain(false));
    }

    // Copy when the splash showed no ad, and the rate dialog's Next.
    @Test
    public void copyWithoutSplashAdToastsThenTheInterstitialLeadsToTheRateDialog() {
        MainActivity main = startMain(false);
        String text = rows(main).get(3);

        copyRow(main, 3);
        assertEquals(text, clipboard(main));
        assertEquals(main.getString(R.string.nick_copiado) + " " + text, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The interstitial was shown with that copy, so the next one opens the rate dialog.
        copyRow(main, 3);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // Next closes the dialog and starts nothing.
        rate.findViewById(R.id.next).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // Copy when the splash showed an ad, and the rate dialog's Rate.
    @Test
    public void firstCopyAfterSplashAdOpensTheRateDialogWhoseRateOpensTheStore() {
        // When the splash already showed an ad, the very first copy opens the rate dialog and no
        // toast is shown.
        MainActivity main = startMain(true);
        String text = rows(main).get(0);

        copyRow(main, 0);
        assertEquals(text, clipboard(main));
        assertNull(ShadowToast.getLatestToast());
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());

        // Rate closes the dialog and starts a VIEW intent for the app's store page.
        rate.findViewById(R.id.rate).performClick();
        assertFalse(rate.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.sylazo.nicks"), store.getData());
    }

    // 14 more styles
    @Test
    public void rewardOpensExtrasWithTheNickAndLaterTapsOpenItDirectly() {
        MainActivity main = startMain(false);
        View more = main.findViewById(R.id.btnMore);
        assertEquals(View.VISIBLE, more.getVisibility());

        // The first time, the card asks, the user says yes and the ad plays to its end. The intent
        // carries the field's text, here the word nick because the field is empty.
        Intent opened = openExtras(main);
        assertEquals(extras.class.getName(), opened.getComponent().getClassName());
        assertEquals("nick", opened.getStringExtra(MainActivity.EXTRA_TEXT));

        type(main, "abc");
        // After the reward, a tap opens the extras screen with no question and carries the text
        // typed since.
        more.performClick();
        idle();
        assertEquals("abc", shadowOf(main).getNextStartedActivity().getStringExtra(MainActivity.EXTRA_TEXT));
    }

    // 14 more styles when the ad is closed before its end: the card asks again, with a new ad.
    @Test
    public void rewardClosedBeforeItsEndIsLoadedAgain() {
        MainActivity main = startMain(false);
        // Reads MainActivity's private rewarded ad and the callback it set, then plays the ad as
        // if closed before its reward: shown, then dismissed, with no reward call.
        RewardedAd ad = ReflectionHelpers.getField(main, "mRewardedVideoAd");
        FullScreenContentCallback closed = ReflectionHelpers.getField(ad, "callback");
        closed.onAdShowedFullScreenContent();
        closed.onAdDismissedFullScreenContent();
        assertNull(shadowOf(main).getNextStartedActivity());

        // openExtras still works, so the card asks again and a fresh ad is there to watch.
        assertEquals(extras.class.getName(), openExtras(main).getComponent().getClassName());
    }

    // 14 more styles, declined
    @Test
    public void declinedRewardOpensNothing() {
        MainActivity main = startMain(false);
        main.findViewById(R.id.btnMore).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        assertFalse(question.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // The extras screen
    @Test
    public void extrasShowsFourteenStylesWithCopyAndDecorations() {
        MainActivity main = startMain(false);
        type(main, "ab");
        // The extras screen is built from the intent that main produced, so it receives the typed
        // ab.
        extras screen = Robolectric.buildActivity(extras.class, openExtras(main)).setup().get();

        List<String> plain = rows(screen);
        assertEquals(14, plain.size());
        // The list has the 14 built-in rows, and row 13 places ☢ before each letter of ab.
        assertEquals("☢a☢b", plain.get(13));

        copyRow(screen, 13);
        assertEquals("☢a☢b", clipboard(screen));
        assertEquals(screen.getString(R.string.nick_copiado) + " ☢a☢b", ShadowToast.getTextOfLatestToast());

        assertSpinnerPicksWrapEveryRow(screen);
    }

    // Banner
    @Test
    public void bannerFillsTheWidthAndHidesWhileTheKeyboardIsOpen() {
        MainActivity main = startMain(false);
        FrameLayout frame = main.findViewById(R.id.ad);
        // The app adds the banner as the first child of the ad frame.
        AdView banner = (AdView) frame.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner width is given in dp, and AdView.onMeasure rounds it back to pixels, so a
        // pixel or two may be lost or gained.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, banner.getWidth(), 2);

        // Robolectric's visible frame is the display: the soft keyboard takes its lower half.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        int height = frame.getRootView().getHeight();
        display.setHeight(height / 2);
        // A global layout is dispatched by hand so the app reacts to the smaller visible frame.
        frame.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, banner.getVisibility());

        display.setHeight(height);
        frame.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    // Back
    @Test
    public void backFinishesTheMainScreen() {
        MainActivity main = startMain(false);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** Starts the main screen as the splash does, telling it whether the splash showed an ad. */
    private static MainActivity startMain(boolean adShowed) {
        // The intent has no component; buildActivity points it at MainActivity.
        Intent intent = new Intent().putExtra(SplashScreen.IS_AD_SHOED, adShowed);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling lets the loads and posts made during setup finish before the test looks at the
        // screen.
        idle();
        return main;
    }

    /** Taps the 14 STYLES card, says yes and watches the ad: returns the intent that follows. */
    private static Intent openExtras(MainActivity main) {
        main.findViewById(R.id.btnMore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the rewarded ad play through. getNextStartedActivity gives null if the
        // reward started nothing.
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void type(MainActivity main, String nick) {
        ((EditText) main.findViewById(R.id.etNickEntrada)).setText(nick);
        // setText fires the field's text listeners, and idling lets the rows rebind to the new
        // text.
        idle();
    }

    /** Picks the second entry of each spinner: the opening goes before every row, the ending after. */
    private static void assertSpinnerPicksWrapEveryRow(Activity screen) {
        List<String> plain = rows(screen);
        ((Spinner) screen.findViewById(R.id.spiinR)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spiinL)).setSelection(1);
        // spiinR is set before spiinL, and idling lets both selections reach the adapter and the
        // rows rebind.
        idle();
        String opening = screen.getResources().getStringArray(R.array.r_spinner)[1];
        String ending = screen.getResources().getStringArray(R.array.l_spinner)[1];
        // Empty entries would let the check below pass without any decoration.
        assertFalse(opening.isEmpty() || ending.isEmpty());

        List<String> decorated = rows(screen);
        for (int i = 0; i < plain.size(); i++) {
            // Each row must read opening, then the plain row, then ending; for example, row 13 of
            // the extras screen becomes opening + ☢a☢b + ending.
            assertEquals(opening + plain.get(i) + ending, decorated.get(i));
        }
    }

    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rvCopy);
        List<String> texts = new ArrayList<>();
        // Every position is reached through row(), so rows that are off screen are scrolled in and
        // bound before their text is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(R.id.txtNick)).getText().toString());
        }
        return texts;
    }

    private static void copyRow(Activity screen, int position) {
        row(screen.findViewById(R.id.rvCopy), position).findViewById(R.id.btnCopy).performClick();
        idle();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // list scrolls there and idles first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String clipboard(Activity screen) {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void idle() {
        // Runs every task due on the main looper, which Robolectric holds until told to run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An ad network that leaves each interstitial request unanswered until the test answers it. */
    @Implements(value = InterstitialAd.class, isInAndroidSdk = false)
    public static class UnansweredInterstitial {
        static final List<InterstitialAdLoadCallback> loads = new ArrayList<>();

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest,
                                   InterstitialAdLoadCallback callback) {
            // The callback is stored and not called here, so the app sees no answer until the test
            // calls it.
            loads.add(callback);
        }
    }
}
