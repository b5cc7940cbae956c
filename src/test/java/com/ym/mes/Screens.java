/*
 * Walks a view tree depth first and reports, as readable messages, each visible view of the app
 * that is 0 px, cut by the screen outside any scrolling container, a tap target with no word or
 * picture, text in its background's colour, or a control whose middle another control covers. The
 * checks are tried in that order and only the first that applies is reported for a view. The
 * scrolled flag passes down so everything below a scrolling container skips the cut check, and hit
 * replays touch dispatch from the root to find what a finger at a control's middle would reach.
 */
package com.ym.mes;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user of a phone screen can't use: each shown control or text of the app's layouts that
 * is 0 px, lies off the screen (outside anything that scrolls), or that a touch at its middle
 * doesn't reach because another control lies over it.
 */
public final class Screens {
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        visit(root, root, false, faults);
        return faults;
    }

    private static void visit(View root, View view, boolean scrolled, List<String> faults) {
        // INVISIBLE and GONE views are skipped with their whole subtree, as their children are
        // never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Judged only if isApps holds, and not when it is a group showing no child and taking no
        // touch, nor an empty text taking no touch: these give the user nothing to use.
        if (isApps(view) && !(view instanceof ViewGroup && !showsAChild((ViewGroup) view) && !isControl(view))
                && !(view instanceof TextView && !isControl(view) && ((TextView) view).length() == 0)) {
            Rect shown = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
            } else if (!scrolled && !(view.getGlobalVisibleRect(shown)
                    && shown.width() == view.getWidth() && shown.height() == view.getHeight())) {
                // Outside scrolling, the visible rectangle must equal the view's size: a 320 px
                // wide view whose last 40 px lie past the screen edge shows 280 and is reported.
                faults.add(name(view) + " is off the screen or cut (" + bounds(view) + ")");
            } else if ((view instanceof Button || view instanceof TextView && !(view instanceof EditText)
                    && view.isClickable() && view.getBackground() == null) && isBlank((TextView) view)) {
                // && binds before ||, so every Button is judged here, and a TextView only when
                // clickable, without background and not an EditText; a hint counts as a word.
                faults.add(name(view) + " has no word");
            } else if (view instanceof ImageView && isControl(view) && ((ImageView) view).getDrawable() == null
                    && view.getBackground() == null) {
                faults.add(name(view) + " has no picture");
            } else if (view instanceof TextView && ((TextView) view).length() > 0
                    && ((TextView) view).getCurrentTextColor() == background(view)) {
                // An exact colour match, alpha included; with no plain colour background up the
                // tree, the text colour is compared with white.
                faults.add(name(view) + " is in the colour of its background");
            } else if (isControl(view) && view.getGlobalVisibleRect(shown)) {
                // hit looks from the root at the middle of the shown part, where a tap would land;
                // a control found there that neither holds nor lies inside this view covers it.
                View hit = hit(root, shown.centerX(), shown.centerY());
                if (hit != null && !related(hit, view)) {
                    faults.add(name(view) + " is under " + name(hit));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean scrolls = scrolled || group instanceof ScrollView || group instanceof NestedScrollView
                    || group instanceof HorizontalScrollView || group instanceof RecyclerView
                    || group instanceof AbsListView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A ViewPager lays its pages side by side; only the child whose left equals the
                // scroll offset, the page on screen, is walked: on a 1080 px pager showing page 2
                // both are 2160.
                if (group instanceof ViewPager && child.getLeft() != group.getScrollX()) {
                    continue;
                }
                visit(root, child, scrolls, faults);
            }
        }
    }

    /** The colour behind the view: the nearest plain colour background of it or its parents. */
    private static int background(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        // Reached when no view up the tree has a plain colour background, as with gradient or
        // image backgrounds.
        return Color.WHITE;
    }

    /** Neither a text nor a hint to show. */
    private static boolean isBlank(TextView view) {
        return view.length() == 0 && (view.getHint() == null || view.getHint().length() == 0);
    }

    private static boolean showsAChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // INVISIBLE children count as shown, only GONE ones don't; an empty group shows none.
            if (group.getChildAt(i).getVisibility() != View.GONE) {
                return true;
            }
        }
        return false;
    }

    /** A view that takes touches: clickable, or an input, a list picker or a check. */
    private static boolean isControl(View view) {
        return view.isClickable() || view.isLongClickable() || view instanceof EditText
                || view instanceof Spinner || view instanceof CompoundButton;
    }

    /** The topmost control under the point, as touches are handed on (last child first). */
    private static View hit(View view, int x, int y) {
        Rect r = new Rect();
        // A view not visible, or whose shown part misses the point, ends the search for its whole
        // subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Later children draw above earlier ones, so they are tried first and the first
            // control found wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // A group that is not a control gives null, so the search goes on with its earlier
        // siblings.
        return isControl(view) ? view : null;
    }

    private static boolean related(View a, View b) {
        // A control inside a clickable row, or the row found at its own control's middle, does not
        // count as covering.
        return contains(a, b) || contains(b, a);
    }

    private static boolean contains(View outer, View inner) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static boolean isApps(View view) {
        // && binds before ||: a view counts when its id is in the app's resource package (top byte
        // 0x7f, e.g. 0x7f0a0123 >>> 24 is 0x7f) and its package name does not start with androidx,
        // or when it is a TextView with text, whatever its id.
        return view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f
                && !view.getResources().getResourcePackageName(view.getId()).startsWith("androidx")
                || view instanceof TextView && ((TextView) view).length() > 0;
    }

    static String name(View view) {
        // Gives e.g. Button#loginButton, with the text in quotes after it when there is any.
        String id = view.getId() != View.NO_ID ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).length() > 0 ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private static String bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
    }

    private Screens() {
    }
}
