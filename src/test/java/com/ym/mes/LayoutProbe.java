package com.ym.mes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ym.mes.common.ui.fragment.MenuListFrag;
import com.ym.mes.main.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class LayoutProbe {
    @Test
    public void probe() throws Exception {
        StandIn.server();
        String only = System.getenv("PROBE_ONLY") == null ? "" : System.getenv("PROBE_ONLY");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Method open = Class.forName("com.ym.mes.menu.Menus").getDeclaredMethod("open");
        open.setAccessible(true);
        MenuActivity host = (MenuActivity) open.invoke(null);
        ViewPager pager = host.findViewById(R.id.viewPager);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dump(host, "menu0");
        for (int page = 1; page <= 2; page++) {
            pager.setCurrentItem(page);
            MenuListFrag frag = (MenuListFrag) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
            StandIn.waitFor("rows", () -> frag.binding != null && frag.list.size() > 0 && frag.binding.rv.getChildCount() > 0);
            dump(host, "menu" + page);
            RecyclerView rv = frag.binding.rv;
            for (int i = 0; i < frag.list.size(); i++) {
                final int pos = i;
                rv.scrollToPosition(pos);
                StandIn.waitFor("row", () -> rv.findViewHolderForAdapterPosition(pos) != null);
                rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
                StandIn.pass(java.time.Duration.ofSeconds(2));
                try { StandIn.waitFor("start", () -> shadowOf(host).peekNextStartedActivity() != null); } catch (Throwable t) { continue; }
                Intent next = shadowOf(host).getNextStartedActivity();
                if (next == null) continue;
                String cls = next.getComponent().getClassName();
                String simple = cls.substring(cls.lastIndexOf('.') + 1) + "_" + pos;
                if (!only.isEmpty() && !java.util.Arrays.stream(only.split(",")).anyMatch(simple::startsWith)) continue;
                try {
                    @SuppressWarnings("unchecked")
                    Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(cls), next).setup().get();
                    StandIn.pass(java.time.Duration.ofSeconds(1));
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    dump(a, simple);
                    Dialog d = ShadowDialog.getLatestDialog();
                    if (d != null && d.isShowing()) dump(d.getWindow().getDecorView(), simple + "_dialog");
                } catch (Throwable t) {
                    System.out.println("!! " + simple + " " + t);
                }
            }
        }
    }

    static void dump(Activity a, String name) throws Exception {
        dump(a.getWindow().getDecorView(), name);
    }

    static void dump(View root, String name) throws Exception {
        int w = root.getWidth(), h = root.getHeight();
        StringBuilder sb = new StringBuilder("==== " + name + " " + w + "x" + h + "\n");
        walk(root, 0, sb, false);
        for (String f : Screens.faults(root)) sb.append("FAULT ").append(name).append(": ").append(f).append("\n");
        System.out.println(sb);
        try (FileOutputStream out = new FileOutputStream(System.getenv().getOrDefault("PROBE_OUT", "/tmp/w/shots") + "/" + name + ".txt")) {
            out.write(sb.toString().getBytes("UTF-8"));
        }
        if (w > 0 && h > 0) {
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.MAGENTA);
            root.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream(System.getenv().getOrDefault("PROBE_OUT", "/tmp/w/shots") + "/" + name + ".png")) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static void walk(View v, int depth, StringBuilder sb, boolean scrolled) {
        if (v.getVisibility() == View.GONE) return;
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        String id = v.getId() > 0 ? safe(v) : "";
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" + ("".contentEquals(((TextView) v).getText()) && ((TextView) v).getHint() != null ? " hint'" + ((TextView) v).getHint() + "'" : "") : "";
        String flag = (v.getWidth() == 0 || v.getHeight() == 0) ? " !ZERO" : "";
        if (!scrolled && loc[0] + v.getWidth() > 360 + 1 || loc[1] + v.getHeight() > 740 + 1 || loc[0] < 0 || loc[1] < 0) flag += " !OFF";
        if (v.getVisibility() == View.INVISIBLE) flag += " (invisible)";
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id.isEmpty() ? "" : "#" + id)
                .append(v.getTag() != null ? " tag=" + v.getTag() : "")
                .append(" [").append(loc[0]).append(',').append(loc[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']')
                .append(text).append(flag).append('\n');
        if (v instanceof ViewGroup && !(v instanceof RecyclerView && depth > 30)) {
            ViewGroup g = (ViewGroup) v;
            boolean sc = scrolled || g instanceof RecyclerView || g instanceof android.widget.ScrollView || g instanceof android.widget.HorizontalScrollView || g instanceof androidx.core.widget.NestedScrollView || g instanceof android.widget.AbsListView;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (g instanceof ViewPager && c.getLeft() != g.getScrollX()) continue;
                walk(c, depth + 1, sb, sc);
            }
        }
    }

    static String safe(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "" + v.getId(); }
    }
}
