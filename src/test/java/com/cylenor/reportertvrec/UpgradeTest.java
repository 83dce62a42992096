/*
 * Checks the routes to the paid package PRO. The start dialog's neutral button opens the upgrade
 * dialog, whose btn_upgradeapp opens the store page for PRO when that package is not installed.
 * The Twitter logo opens the same dialog, and when PRO is installed with a launcher activity the
 * button starts that activity. The back key opens a promo dialog: button_cancel closes it with the
 * toast "onAdFailedToLoad()", and after a second back rel_close ends the screen.
 */
package com.cylenor.reportertvrec;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    /**
     * The package name both the store link and the installed-app test use.
     */
    private static final String PRO = "com.cylenor.reportertvrec_pro";

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void proOpensTheUpgradeWhoseButtonOpensTheStorePage() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        // The neutral button leads to the upgrade dialog; Host.idle(0) lets it open.
        Host.startDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Host.idle(0);
        Host.click(Host.showing(R.id.btn_upgradeapp), R.id.btn_upgradeapp);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store is opened through a market: URI with PRO as the id.
        assertEquals(Uri.parse("market://details?id=" + PRO), store.getData());
    }

    @Test
    public void theTwitterLogosUpgradeLaunchesAnInstalledProApp() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        ComponentName proMain = new ComponentName(PRO, PRO + ".MainActivity");
        ShadowPackageManager packages = shadowOf(screen.getPackageManager());
        PackageInfo pro = new PackageInfo();
        pro.packageName = PRO;
        pro.applicationInfo = new ApplicationInfo();
        pro.applicationInfo.packageName = PRO;
        // The package is installed first and then given a MAIN/LAUNCHER activity, so a lookup of
        // PRO's launcher activity finds proMain.
        packages.installPackage(pro);
        packages.addActivityIfNotPresent(proMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(proMain, launcher);
        screen.findViewById(R.id.logo_twiter).performClick();
        Host.click(Host.showing(R.id.btn_upgradeapp), R.id.btn_upgradeapp);
        assertEquals(proMain, shadowOf(screen).getNextStartedActivity().getComponent());
    }

    @Test
    public void backOpensThePromoWhoseCancelClosesItAndCloseEndsTheScreen() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        // onKeyDown returns true, so the back key is consumed and the screen stays open.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
        Host.click(promo, R.id.button_cancel);
        assertFalse(promo.isShowing());
        // Cancelling the promo shows the toast "onAdFailedToLoad()".
        assertEquals("onAdFailedToLoad()", ShadowToast.getTextOfLatestToast());
        // Lets 2 s of queued work run before the second back press.
        Host.idle(2000);

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.click(ShadowAlertDialog.getLatestAlertDialog(), R.id.rel_close);
        // rel_close in the promo finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
