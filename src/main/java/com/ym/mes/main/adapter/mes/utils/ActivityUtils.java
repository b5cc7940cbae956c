/*
 * Static wrappers around single FragmentManager transactions: each method begins a transaction,
 * queues one add, replace, remove, hide or show (sometimes with custom animations or a back-stack
 * entry) and commits it, and the helpers share no state. Because commit schedules the transaction
 * rather than running it at once, tag lookups only see fragments whose earlier transactions have
 * already executed. commit throws IllegalStateException once the host has saved its state, so
 * these calls belong in code that runs while the activity is active.
 */
package com.ym.mes.main.adapter.mes.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils
{
    /**
     * addFragment()
     * @param fragmentManager
     * @param fragment
     * @param containerId
     * @param tag
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerId, fragment, tag);
        // A plain add with no back-stack entry, so the back button does not undo it; the fragment
        // stays until it is removed or replaced.
        fragmentTransaction.commit();
    }

    /**
     * addBackStackFragment()
     * @param fragmentManager
     * @param fragment
     * @param containerId
     * @param tag
     */
    public static void addBackStackFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerId, fragment, tag);
        // The entry is named with the tag, so popBackStack with the same name can return to the
        // state before this fragment was added, and pressing back removes it.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }
    
    /**
     * addFragment() with animations, removing any fragment already added under the same tag
     * @param fragmentManager
     * @param fragment
     * @param containerId
     * @param tag
     * @param inAnimation
     * @param outAnimation
     * @param popInAnimation
     * @param popOutAnimation
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag, int inAnimation, int outAnimation, int popInAnimation, int popOutAnimation)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        
        // Any fragment already registered under the tag is queued for removal in this same
        // transaction, so the old and new instances change together in one commit.
        removeExistFragment(fragmentManager, fragmentTransaction, tag);
        
        // Custom animations apply only to operations queued after this call, so the add is
        // animated and the removal queued above is not.
        fragmentTransaction.setCustomAnimations(inAnimation, outAnimation, popInAnimation, popOutAnimation);
        fragmentTransaction.add(containerId, fragment, tag);
        fragmentTransaction.commit();
    }

    /**
     * replaceFragment()
     * @param fragmentManager
     * @param fragment
     * @param containerId
     * @param tag
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, final int containerId, String tag)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes every fragment currently added to containerId before adding this one;
        // with no back-stack entry, the removed fragments are not restored on back.
        fragmentTransaction.replace(containerId, fragment, tag);
        fragmentTransaction.commit();
    }
    
    /**
     * replaceFragment()
     * @param fragmentManager
     * @param fragment
     * @param containerId
     * @param tag
     * @param inAnimation
     * @param outAnimation
     * @param popInAnimation
     * @param popOutAnimation
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag, int inAnimation, int outAnimation, int popInAnimation, int popOutAnimation)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Set before replace so the enter and exit animations cover both the removal of the
        // container's current fragments and the add.
        fragmentTransaction.setCustomAnimations(inAnimation, outAnimation, popInAnimation, popOutAnimation);
        fragmentTransaction.replace(containerId, fragment, tag);
        fragmentTransaction.commit();
    }
    
    /**
     * replaceFragment() Add To Back Stack
     * @param fragmentManager
     * @param fragment
     * @param containerId
     * @param tag
     */
    public static void replaceFragmentAddToBackStack(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Because this replace is recorded on the back stack, pressing back reverses it and the
        // fragments that were in containerId come back.
        fragmentTransaction.replace(containerId, fragment, tag);
        fragmentTransaction.addToBackStack(null);   // back stack entry without a name
        fragmentTransaction.commit();

    }
    

    /**
     * Expects a fragment with this tag to be added already, because the lookup result goes to
     * remove unchecked.
     */
    public static void removeFragment(FragmentManager fragmentManager, String tag)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragmentManager.findFragmentByTag(tag));
        fragmentTransaction.commit();
    }
    
    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }
    
    public static void removeFragment(FragmentManager fragmentManager, String tag, int inAnimation, int outAnimation, int popInAnimation, int popOutAnimation)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(inAnimation, outAnimation, popInAnimation, popOutAnimation);
        fragmentTransaction.remove(fragmentManager.findFragmentByTag(tag));
        fragmentTransaction.commit();
    }

    /**
     * Hiding keeps the fragment added and its state intact; only its view is hidden, and
     * showFragment with the same tag reverses it. A fragment with this tag must be present.
     */
    public static void hideFragment(FragmentManager fragmentManager, String tag)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(fragmentManager.findFragmentByTag(tag));
        fragmentTransaction.commit();
    }

    public static void showFragment(FragmentManager fragmentManager, String tag)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(fragmentManager.findFragmentByTag(tag));
        fragmentTransaction.commit();
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    /**
     * Reflects only executed transactions, so it can still be false just after addFragment has
     * committed but before the pending transaction runs.
     */
    public static boolean hasFragment(FragmentManager fm, String tag)
    {
        return fm.findFragmentByTag(tag) != null;
    }
    
    /**
     * Only queues the removal on the caller's transaction, which the caller commits; nothing
     * happens when no fragment has the tag.
     */
    private static void removeExistFragment(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction, String tag)
    {
        Fragment f = fragmentManager.findFragmentByTag(tag);
        
        if(f != null)
            fragmentTransaction.remove(f);
    }
}
