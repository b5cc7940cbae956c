/*
 * Drives the photo screen against the MesServer that StandIn.server() returns. A dispatch row's
 * photo menu starts an Intent, and PhotoActivity is opened from it. The test taps a photo slot,
 * confirms the slot's dialog and hands a taken photo to Driver. Upload and OT00001E_MRG_FILE1
 * counts are read just before each shot, so the asserts measure only that shot's traffic. The
 * first test then seeds an OT00001E_SCH_MST1 row naming the uploaded file and reopens the same
 * Intent to see the stored photo load. The second scripts a refused save and reads the message
 * dialog it raises.
 */
package com.ym.mes.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.ot.photo.PhotoActivity;
import com.ym.mes.utils.CommonMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import messerver.MesServer;

/** a photo of an order, taken from the dispatch list's popup, uploaded and filed in its slot. */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    private final MesServer server = StandIn.server();

    @Test
    public void aPhotoIsUploadedFiledInItsSlotAndShownFromTheServer() {
        Driver.hasCamera();
        Dispatch dispatch = new Dispatch();
        dispatch.choose(0, R.id.photo_menu);
        // The started Intent is kept so the same order can be opened a second time after the
        // stored row is seeded.
        Intent opened = shadowOf(dispatch.activity).getNextStartedActivity();
        PhotoActivity photos = Driver.open(PhotoActivity.class, opened);
        // The remaining fields are read only after t1 shows the order's car number, so they are
        // not checked before the screen has loaded.
        StandIn.waitFor("the order", () -> "12가3456".contentEquals(((TextView) photos.findViewById(R.id.t1)).getText()));
        assertEquals("한빛가스", ((TextView) photos.findViewById(R.id.t4)).getText().toString());
        assertEquals("47L", ((TextView) photos.findViewById(R.id.rlPackSize)).getText().toString());

        photos.findViewById(R.id.photoView2).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the slot's dialog comes before the photo is taken. The counts
        // below are read after it, so only this shot's upload and save are counted.
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        int uploads = server.uploads().size();
        int saves = server.requests("OT00001E_MRG_FILE1").size();
        Driver.takePhoto(photos);
        // The slot shows the taken bitmap, 64 pixels wide, as soon as the photo returns.
        assertEquals(64, bitmap(photos, R.id.photoView2).getWidth());
        Driver.waitForSave("OT00001E_MRG_FILE1", saves);
        assertEquals(uploads + 1, server.uploads().size());

        List<String> stored = server.uploads();
        // The newest entry in the upload list is this shot's file, and the save request must carry
        // that same path as P_FILE_PATH.
        String file = stored.get(stored.size() - 1);
        Map<String, Object> save = server.lastRequest("OT00001E_MRG_FILE1");
        assertEquals("02", save.get("P_FILE_TYPE"));
        assertEquals(file, save.get("P_FILE_PATH"));
        assertEquals("1", save.get("P_CAR_ORDER_SEQ"));

        // The seeded master row names the uploaded file in IMAGE2. The wait passes once the
        // reopened slot holds a BitmapDrawable 64 pixels wide, the width of the photo that was
        // taken.
        server.addRows("OT00001E_SCH_MST1", "CENTER_CD\tCAR_ORDER_NO\tCAR_ORDER_SEQ\tIMAGE2", "C01\tCO250408001\t1\t" + file);
        PhotoActivity again = Driver.open(PhotoActivity.class, opened);
        // The null and instanceof checks keep the polled condition from throwing while the
        // reopened view is not yet built or still empty.
        StandIn.waitFor("the stored photo", () -> again.findViewById(R.id.photoView2) != null
                && ((ImageView) again.findViewById(R.id.photoView2)).getDrawable() instanceof BitmapDrawable
                && bitmap(again, R.id.photoView2).getWidth() == 64);
    }

    @Test
    public void aPhotoTheServerRefusesShowsItsMessage() {
        Driver.hasCamera();
        Dispatch dispatch = new Dispatch();
        dispatch.choose(0, R.id.photo_menu);
        PhotoActivity photos = Driver.open(PhotoActivity.class, shadowOf(dispatch.activity).getNextStartedActivity());
        StandIn.settle(photos);
        photos.findViewById(R.id.photoView1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refusal is scripted after the slot dialog but before the shot, so it applies to this
        // photo's save request.
        server.failNext("OT00001E_MRG_FILE1", "사진 정보를 저장할 수 없습니다.");
        int saves = server.requests("OT00001E_MRG_FILE1").size();
        Driver.takePhoto(photos);
        Driver.waitForSave("OT00001E_MRG_FILE1", saves);
        StandIn.waitFor("the message", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        // The dialog's tvBacode text must match the server's refusal message word for word.
        assertEquals("사진 정보를 저장할 수 없습니다.", ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
    }

    /**
     * Casts without checking, so callers first make sure the view holds a BitmapDrawable; any
     * other drawable throws ClassCastException.
     */
    private static Bitmap bitmap(android.app.Activity activity, int id) {
        Drawable shown = ((ImageView) activity.findViewById(id)).getDrawable();
        return ((BitmapDrawable) shown).getBitmap();
    }
}
