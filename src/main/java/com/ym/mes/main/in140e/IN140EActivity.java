/*
 * Shows the screen built from the activity_in140e layout, with all other behaviour inherited from
 * BaseActivity.
 */
package com.ym.mes.main.in140e;

import android.os.Bundle;

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;

public class IN140EActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_in140e);
	}
}
