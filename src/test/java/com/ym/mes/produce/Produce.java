package com.ym.mes.produce;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.common.ui.fragment.CommonListFrag;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.utils.CommonUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import messerver.MesServer;

/** What the production tests share: the signed-in account, a picked work order, the lists. */
final class Produce {

    /** The account LoginActivity leaves behind for driver1 (center C01). */
    static void login() {
        // Unlike Ot.open this does not clear the prefs and sets no BIZTYPE. Values from earlier
        // tests remain.
        RuntimeEnvironment.getApplication().getSharedPreferences("acount", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "driver1").putString("USER_NM", "김기사")
                .putString("CENTER_CD", "C01").putString("CENTER_NM", "본사센터").commit();
    }

    /** The first work order of the seed, as the work-order picker (ResultPopActivity) returns it. */
    static VoResultPop order1() {
        // The quantities are text: 100 ordered, unit KG.
        return new VoResultPop("2025-04-01", "2025-04-30", "WO2504010001", "IT-O2-47", "산소 47L", "O2", "산소",
                "47", "47L", "100", "20", "10", "KG", "2");
    }

    /** The seed's bottle-counted work order (5 ordered, 3 already in). */
    static VoResultPop order2() {
        // Unit BOT. The "5" and "3" are the ordered and already-in counts the javadoc names.
        return new VoResultPop("2025-04-01", "2025-04-30", "WO2504010002", "IT-CO2-20", "탄산 20kg", "CO2", "탄산",
                "20", "20kg", "5", "3", "3", "BOT", "0");
    }

    /** Today as the screens send it (yyyyMMdd). */
    static String today() {
        // daysAgoDate(0) is dashed. Removing the dashes gives the eight-digit yyyyMMdd form the
        // requests carry.
        return CommonUtil.with().daysAgoDate(0).replace("-", "");
    }

    /** Does what the user does and returns the request it makes the app send (the server is shared). */
    static Map<String, Object> sent(String id, Runnable action) {
        MesServer server = StandIn.server();
        // The count is taken before the action runs, so requests from earlier tests on the shared
        // server cannot end the wait.
        int before = server.requests(id).size();
        action.run();
        StandIn.waitFor(id, () -> server.requests(id).size() > before);
        return server.lastRequest(id);
    }

    /** How many requests of id the server has had. */
    static int count(String id) {
        return StandIn.server().requests(id).size();
    }

    /** The rows of the list fragment in the given frame. */
    static List<PPBean> list(FragmentActivity activity, int frame) {
        // The cast fails if the frame holds any fragment other than a CommonListFrag.
        return ((CommonListFrag) activity.getSupportFragmentManager().findFragmentById(frame)).list;
    }

    /** The row view (R.id.row) of the list in the given frame, at an adapter position, bound. */
    static View row(FragmentActivity activity, int frame, int position) {
        RecyclerView rv = ((CommonListFrag) activity.getSupportFragmentManager().findFragmentById(frame)).binding.rv;
        // Idling first applies pending adapter updates before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // The tall exact height lays out enough rows that the holder at this position exists.
        // Without layout, findViewHolderForAdapterPosition has no holder to return.
        rv.measure(MeasureSpec.makeMeasureSpec(rv.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(10000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, rv.getWidth(), 10000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.row);
        // A second idle runs work posted while the rows were bound.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    private Produce() {
    }
}
