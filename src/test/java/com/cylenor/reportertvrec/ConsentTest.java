/*
 * Robolectric test of the consent dialog on MainActivity's first start. Its learn-more link must
 * open the privacy policy alert without making a choice. No must close the dialog and turn on
 * non-personalised ads. A later start must neither ask again nor lose that choice.
 */
package com.cylenor.reportertvrec;

import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @After
    public void destroyScreens() {
        Host.destroyScreens();
    }

    @Test
    public void aFirstStartAsksAndNoMakesLaterAdsNonPersonalised() {
        MainActivity screen = Host.start(MainActivity.class, true).get();
        Dialog consent = Host.showing(R.id.btn_eu_consent_no);
        Host.click(consent, R.id.tv_eu_learn_more);
        assertEquals("PrivacyPolicy", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(screen.mShowNonPersonalizedAdRequests);
        Host.click(consent, R.id.btn_eu_consent_no);
        assertFalse(consent.isShowing());
        assertTrue(screen.mShowNonPersonalizedAdRequests);

        // A second screen in the same test must find the earlier No kept, so no dialog with that
        // button is showing.
        MainActivity next = Host.start(MainActivity.class, true).get();
        assertNull(Host.showing(R.id.btn_eu_consent_no));
        assertTrue(next.mShowNonPersonalizedAdRequests);
    }
}
