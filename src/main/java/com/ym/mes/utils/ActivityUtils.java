/*
 * Wraps common FragmentManager operations so that each call builds one FragmentTransaction,
 * applies a single add, replace, remove, hide or show, and commits it. Some variants also set
 * custom animations or record a back-stack entry. Nothing is stored between calls. commit()
 * schedules the transaction rather than running it at once, so a lookup made right after a call
 * may not yet see the change, and committing after the host has saved its state raises
 * IllegalStateException.
 */
package com.ym.mes.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {
    /**
     * A plain add that does not check for an existing fragment under the same tag, so repeated
     * calls can attach several fragments sharing one tag.
     */
    public static void addFragment(FragmentManager fm, Fragment fragment, int layoutId,
            String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(layoutId, fragment, tag);
        transaction.commit();
    }

    public static void addBackStackFragment(FragmentManager fm, Fragment fragment, int layoutId,
            String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(layoutId, fragment, tag);
        // The tag doubles as the back-stack entry name, so a Back press pops this add and removes
        // the fragment again.
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    public static void addFragment(FragmentManager fm, Fragment fragment, int layoutId,
            String tag, int inAnim, int outAnim, int popIn, int popOut) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Drops any fragment already registered under the tag in this same transaction, so the
        // container ends up with one fragment for that tag.
        removeExistFragment(fm, transaction, tag);
        // Animations apply only to operations queued after this call, so the add animates and the
        // removal queued above does not.
        transaction.setCustomAnimations(inAnim, outAnim, popIn, popOut);
        transaction.add(layoutId, fragment, tag);
        transaction.commit();
    }

    public static void replaceFragment(FragmentManager fm, Fragment fragment, int layoutId,
            String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes every fragment currently added to layoutId and adds this one; with no
        // back-stack entry, Back does not restore the old ones.
        transaction.replace(layoutId, fragment, tag);
        transaction.commit();
    }

    public static void replaceFragment(FragmentManager fm, Fragment fragment, int layoutId,
            String tag, int inAnim, int outAnim, int popIn, int popOut) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(inAnim, outAnim, popIn, popOut);
        transaction.replace(layoutId, fragment, tag);
        transaction.commit();
    }

    public static void replaceFragmentAddToBackStack(FragmentManager fm, Fragment fragment,
            int layoutId, String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(layoutId, fragment, tag);
        // Records the replace under an unnamed back-stack entry, so Back restores the fragments
        // that were replaced.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public static void removeFragment(FragmentManager fm, String fragmentTag) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Expects a fragment with this tag to be attached, because the lookup result goes straight
        // to remove; hasFragment can confirm the tag first.
        transaction.remove(fm.findFragmentByTag(fragmentTag));
        transaction.commit();
    }

    public static void removeFragment(FragmentManager fm, Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    public static void removeFragment(FragmentManager fm, String fragmentTag, int inAnim,
            int outAnim, int popIn, int popOut) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(inAnim, outAnim, popIn, popOut);
        transaction.remove(fm.findFragmentByTag(fragmentTag));
        transaction.commit();
    }

    public static void hideFragment(FragmentManager fm, String fragmentTag) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Hides the tagged fragment's view but keeps it added, so showFragment can bring it back
        // with its state intact.
        transaction.hide(fm.findFragmentByTag(fragmentTag));
        transaction.commit();
    }

    public static void showFragment(FragmentManager fm, String fragmentTag) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fm.findFragmentByTag(fragmentTag));
        transaction.commit();
    }

    public static void showFragment(FragmentManager fm, Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }

    public static boolean hasFragment(FragmentManager fm, String fragmentTag) {
        return fm.findFragmentByTag(fragmentTag) != null;
    }

    /**
     * Queues the removal on the caller's transaction instead of committing its own, so it takes
     * effect together with the caller's add.
     */
    private static void removeExistFragment(FragmentManager fm, FragmentTransaction transaction,
            String fragmentTag) {
        Fragment fragment = fm.findFragmentByTag(fragmentTag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }
}
