/*
 * Declares an empty fragment type whose behaviour comes entirely from BaseFragment.
 */
package com.ym.mes.main.in140e;

import com.ym.mes.base.BaseFragment;

public class IN140EBarcodeFrag extends BaseFragment {

}
