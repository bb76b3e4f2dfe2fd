/*
 * Robolectric tests for the Apputils helpers: the progress dialog, the current-date stamp, the
 * network check and the device-id lookup. The dialog test depends on the static Apputils.dialog
 * field, which showProgressDialog sets and hideProgressDialog clears. The other tests prepare
 * shadowed system services on the shared application context before calling the helper.
 */
package com.cyretra.fasteasytechno.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyretra.fasteasytechno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class ApputilsTest {

    /**
     * Apputils reads these system services and secure settings through this context, so shadow
     * state set on them here is what the helpers see.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void progressDialogShowsTheTitleAndHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Apputils.showProgressDialog("Please wait", activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The shown dialog must be the same instance held in the static field, since
        // hideProgressDialog works only through that field.
        assertSame(Apputils.dialog, dialog);
        assertTrue(dialog.isShowing());
        // An outside touch must not dismiss the dialog, so it cannot be cancelled by tapping
        // outside it.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(dialog.isShowing());
        assertEquals("Please wait", ((TextView) dialog.findViewById(R.id.textViewProgress)).getText().toString());
        assertTrue(dialog.findViewById(R.id.progressBar) instanceof ProgressBar);

        Apputils.hideProgressDialog();
        assertFalse(dialog.isShowing());
        assertNull(Apputils.dialog);

        // A second hide, with the field already null, must pass without throwing.
        Apputils.hideProgressDialog();
        assertNull(Apputils.dialog);
    }

    @Test
    public void currentDateIsNowAsYearMonthDayTime() throws Exception {
        // This is cut to whole seconds because the stamp has none; a call at 12:00:00.750 gives a
        // before of 12:00:00.000, and the parsed stamp of 12:00:00.000 still passes.
        long before = System.currentTimeMillis() / 1000 * 1000;
        String stamp = Apputils.getCurrentDate();
        long after = System.currentTimeMillis();

        assertTrue(stamp, stamp.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // The stamp is parsed in the default time zone, so the range check holds only if
        // getCurrentDate formats in that zone as well.
        long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stamp).getTime();
        assertTrue(stamp, time >= before && time <= after);
    }

    @Test
    public void networkIsAvailableOnlyWhenTheActiveNetworkIsConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Apputils.isNetworkAvailable(context));

        // With no active network, the check must return false rather than throw.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        assertFalse(Apputils.isNetworkAvailable(context));

        // An active network that is present but disconnected still counts as unavailable.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Apputils.isNetworkAvailable(context));
    }

    @Test
    public void imeiIsTheDeviceIdOrElseTheAndroidId() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephonyManager).setDeviceId("356938035643809");

        assertEquals("356938035643809", Apputils.getiIMEI(context));

        // The Android ID is stored before the device id is cleared, so the fallback has a value to
        // return.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        shadowOf(telephonyManager).setDeviceId(null);
        assertEquals("9774d56d682e549c", Apputils.getiIMEI(context));

        // Without phone-state permission, the lookup still falls back to the Android ID.
        shadowOf(telephonyManager).setReadPhoneStatePermission(false);
        assertEquals("9774d56d682e549c", Apputils.getiIMEI(context));
    }
}
