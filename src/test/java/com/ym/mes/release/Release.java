/*
 * Helpers the release tests share. signIn writes the account and car preferences the screens read,
 * and pickFrom answers the destination picker a screen has started. scan delivers a barcode and
 * then drains the main looper, so its handling has run before the next assertion. rows and shown
 * read a list fragment's data and its visible text, and waitForRequests waits until a request id
 * has been recorded a given number of times.
 */
package com.ym.mes.release;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ym.mes.StandIn;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.main.tab.container.retrieve.from.SearchRetrieveFromActivity;
import com.ym.mes.model.PPBean;

import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import device.sdk.ScanManager;

/** What the release tests share: the signed-in account, the "from" picker's answer, scans. */
final class Release {
    static void signIn(Context context) {
        // commit writes synchronously, unlike apply, so a screen built right afterwards already
        // sees these values.
        context.getSharedPreferences("acount", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "driver1").putString("USER_NM", "김기사")
                .putString("CENTER_CD", "C01").putString("CENTER_NM", "본사센터").commit();
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("CARCD", "12가3456").putString("CARNM", "1호차").putString("DRIVERNM", "김기사").commit();
    }

    /** The "from" picker the screen opened answers with a destination, as the picker does. */
    static void pickFrom(Activity activity, String code, String name, String date) {
        // Consumes the next recorded start-for-result and checks that it targets the picker, so
        // opening the wrong screen fails here and not later.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchRetrieveFromActivity.class.getName(), opened.intent.getComponent().getClassName());
        // receiveResult passes the result to the activity as if the picker had returned it,
        // without ever running the picker.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, new Intent()
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_CD, code)
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_NAME, name)
                .putExtra(SearchRetrieveFromActivity.PARAM_FROM_DATE, date));
    }

    static void scan(Activity activity, String barcode) {
        ScanManager.scan(activity, barcode);
        // Idling the main looper runs whatever the scan posted, so callers can check its effects
        // at once; replies that arrive later still need StandIn.waitFor, as the tests do.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of the list fragment in the given frame of the screen. */
    static List<PPBean> rows(FragmentActivity activity, int frame) {
        // The cast fails if the frame holds no CommonListFrag; the fragment's own list field is
        // returned, so later changes to it show through.
        return ((CommonListFrag) activity.getSupportFragmentManager().findFragmentById(frame)).list;
    }

    /** Every text shown under the view, in layout order, joined by "|". */
    static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children, so the text of a
        // GONE frame never appears.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts add nothing, so blank fields leave no "||" in the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static void waitForRequests(String id, int count) {
        // Using >= instead of == lets the wait end even if more requests than expected have
        // arrived.
        StandIn.waitFor(count + " x " + id, () -> StandIn.server().requests(id).size() >= count);
    }

    private Release() {
    }
}
