/*
 * Supplies three pages to a pager, each built once in the constructor and kept in a list. getItem
 * returns the stored page by index and getCount reports the list size, so the order of adds fixes
 * each page's index.
 */
package com.ym.mes.main.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ym.mes.common.ui.fragment.MenuController;
import com.ym.mes.main.HomeFragment;

import java.util.ArrayList;

public class ViewpagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private Context mContext;
    public ViewpagerAdapter(FragmentManager fragmentManager, Context mContext) {
        super(fragmentManager);
        this.mContext = mContext;
        // Index 0 is the home page; 1 and 2 are menu pages from MenuController, each built from
        // the context and its string code.
        this.fragmentList.add(new HomeFragment());
        this.fragmentList.add(new MenuController(mContext, "LS30000M").asFragCreate());
        this.fragmentList.add(new MenuController(mContext, "LS60000M").asFragCreate());
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragmentList.get(i);
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }
}
