/*
 * An abstract base for screen controllers that holds a Context and the fragment it drives, and
 * supplies default handlers for UI events such as clicks, long clicks, list selection, scrolling
 * to the bottom, refresh, switches, seek bars, check boxes, text and radio groups. Subclasses must
 * build their fragment through asFragCreate and override only the handlers they need; the others
 * just log or do nothing.
 */
package com.ym.mes.base

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.SeekBar
import com.ym.mes.model.PPBean
import com.ym.mes.utils.Log

abstract class BaseController(var pCon: Context) {
    /**
     * This is lateinit and is not set in this class, so reading it before a subclass or caller
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var frag:BaseFragment
    abstract fun asFragCreate():BaseFragment
    open fun onClicking(view:View){}
    open fun onClicking(view:View, item:PPBean){}
    /**
     * It returns false unless overridden, so the long click is reported as not handled.
     */
    open fun onLongClicking(view:View,item:PPBean):Boolean{return false}
    open fun onSelectItem(parent: AdapterView<*>?, v: View?, pos: Int, id: Long){}


    open fun atScrollBottom(){
        Log.i("tag","atScrollBottom ")
    }
    open fun refresh(){
        Log.i("tag","refresh ")
    }

    open fun onSwitchChanged(v:View,isChecked:Boolean){
        Log.i("DUER","CHECKED "+isChecked)
    }

    open fun onSwitchChanged(v:View,isChecked:Boolean,item:PPBean){
        Log.i("DUER","CHECKED "+isChecked)
    }

    open fun onSeekBarValueChanged(seekBar: SeekBar, progresValue:Int, fromUser:Boolean, item:PPBean) {
        Log.i("DUER", progresValue)
    }

    open fun onCheckBoxChangedFun(v:View,isChecked:Boolean){
        Log.i("DUER",isChecked)
    }

    open fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
        Log.i("tag","onTextChanged "+s)
    }
    open fun onTextChanged(s: CharSequence, item:PPBean){

        Log.i("tag","onTextChanged PPBean "+s)
    }

    open fun onRadioGroupChanged(mRadioGroup: RadioGroup, id: Int) {
        Log.i("RadioGroup",id)
    }

    /**
     * Only the exact strings "0" and "0.000" become empty; "0.00", "0.0" or " 0" come back
     * unchanged.
     */
    fun blankIfZero(s:String):String{
        if(s == "0" || s == "0.000")
            return ""
        return s
    }
}
