/*
 * Callbacks for a dialog's two buttons; positive passes a Boolean.
 */
package com.ym.mes.main.adapter;

public interface StartMeterDialogListener {
    void onPositiveClicked(Boolean isRaw);
    void onNegativeClicked();
}
