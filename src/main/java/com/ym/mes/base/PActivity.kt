/*
 * A FragmentActivity base that caches the fragment manager and application context in onCreate and
 * then hands setup to the subclass through onAfaterCreate. It also offers helpers that add or
 * replace fragments in a container, a fade transition when closing, small string helpers for zero
 * and blank values, and shared raw sound resource ids.
 */
package com.ym.mes.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ym.mes.R

abstract class PActivity: FragmentActivity() {
    lateinit var mFragMan: FragmentManager
    lateinit var pCon: Context


    abstract fun onAfaterCreate(savedInstanceState: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragMan = supportFragmentManager
        // This stores the application context, not the activity itself.
        pCon = applicationContext
        // It runs last so the subclass sees mFragMan and pCon already set; calling pFragAdd or
        // pFragReplace before onCreate would hit an uninitialized lateinit.
        onAfaterCreate(savedInstanceState)
    }

    fun pFragAdd(resId:Int, frag: Fragment){
        mFragMan.beginTransaction().also { fragmentTransaction ->
            fragmentTransaction.add(resId,frag,"")
            // commit() schedules the transaction rather than running it at once, and it throws
            // IllegalStateException if called after the activity state is saved.
            fragmentTransaction.commit()
        }
    }
    fun pFragReplace(resId:Int, frag: Fragment){
        mFragMan.beginTransaction().also { fragmentTransaction ->
            fragmentTransaction.replace(resId,frag,"")
            fragmentTransaction.commit()
        }
    }

    override fun finish() {
        super.finish()
        // It is called after super.finish() so the fade animations apply to this activity's exit.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }

    /**
     * Unlike BaseController.blankIfZero, only "0" is blanked here; "0.000" is returned as is.
     */
    fun blankIfZero(s:String):String{
        if(s == "0")
            return ""
        return s
    }
    fun zeroIfBlank(s:String):String{
        // Empty input or the literal text "null" becomes "0"; whitespace-only strings are returned
        // unchanged.
        if(s.isEmpty() || s == "null")
            return "0"
        return s
    }
    companion object{

        /**
         * These hold raw resource ids for sounds, shared by every subclass through the companion
         * object.
         */
        val SOUND_NO_DATA = R.raw.ng
        val SOUND_HAVE_DATA = R.raw.complete
        val SOUND_ERROR = R.raw.error
        val SOUND_SUCCESS = R.raw.goodproc
    }
}
