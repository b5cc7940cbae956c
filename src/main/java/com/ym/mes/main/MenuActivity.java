package com.ym.mes.main;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.main.adapter.ViewpagerAdapter;

/**
 * The host after login: home, then the server menus of the two program groups, one page each.
 */
public class MenuActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ViewPager pager = findViewById(R.id.viewPager);
        // The pages belong to this activity's fragment manager, and the adapter is created once
        // per onCreate.
        pager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), this));
    }
}
