package com.ym.mes.ot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ym.mes.R;
import com.ym.mes.StandIn;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoIN00001EParam;
import com.ym.mes.model.VoOT00001EParam;
import com.ym.mes.pop.findcartrdge.FindCartrdgeActivity;
import com.ym.mes.utils.CommonMsgDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.Consumer;

import messerver.MesServer;

/**
 * What the delivery record tests share: the order row CA00004E's popup hands on, starting a screen
 * through its own launch method, and the pickers (cartridge FindCartrdgeActivity, signature SignActivity) answering the way
 * those screens do.
 */
final class Ot {
    static final MesServer server = StandIn.server();

    static {
        // The photo the server keeps for each recorded order (IMAGE1 of the CO2504080nn02 rows).
        for (int n = 1; n <= 11; n++) {
            File photo = jpg("Album", "recorded.jpg");
            photo.renameTo(server.uploadDir().resolve(String.format("PHOTO-CO2504080%02d02.jpg", n)).toFile());
        }
    }

    /** The values CA00004EActivity.activityCALL puts in VoOT00001EParam for the selected row. */
    static VoOT00001EParam out(String carOrderNo) {
        return new VoOT00001EParam(carOrderNo, "1", "C01", "12가3456", "", "2025-04-08", "", "D001", "한빛가스 충전소", "", "", "", "", "");
    }

    /** The same row as CA00004EActivity.activityCALL puts it in VoIN00001EParam. */
    static VoIN00001EParam in(String carOrderNo) {
        return new VoIN00001EParam(carOrderNo, "1", "C01", "12가3456", "", "2025-04-08", "", "D001", "한빛가스 충전소", "", "", "", "", "");
    }

    /** Logs the driver in (prefs as LoginActivity writes them), runs launch on a caller and opens what it started. */
    static <T extends Activity> T open(Class<T> screen, Consumer<Activity> launch) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.getSharedPreferences("acount", Context.MODE_PRIVATE).edit().clear()
                .putString("USER_ID", "driver1").putString("USER_NM", "김기사")
                .putString("CENTER_CD", "C01").putString("CENTER_NM", "본사센터").putString("BIZTYPE", "AG").commit();
        launch.accept(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Waits until the screen has read its order (the query answered and the row shown). */
    static void loaded(Activity a, String carOrderNo) {
        StandIn.waitFor("order read", () -> {
            Map<String, Object> q = server.lastRequest("OT00001E_SCH_MST1");
            return q != null && carOrderNo.equals(q.get("P_CAR_ORDER_NO"))
                    && a.findViewById(R.id.tvSave).isEnabled() != a.findViewById(R.id.tvCancel).isEnabled();
        });
        StandIn.pass(Duration.ofMillis(100));
    }

    static View view(Activity a, int frame, int id) {
        return a.findViewById(frame).findViewById(id);
    }

    static String text(Activity a, int frame, int id) {
        return ((TextView) view(a, frame, id)).getText().toString();
    }

    static void type(Activity a, int frame, int id, String text) {
        ((TextView) view(a, frame, id)).setText(text);
        StandIn.pass(Duration.ofMillis(10));
    }

    /** The bottom panel as a driver fills it: meters, the five checks, costs, both signatures. */
    static void fillBottom(Activity a) {
        int f = R.id.frameThird;
        type(a, f, R.id.etStartMeta, "1200");
        type(a, f, R.id.etEndMeta, "."); // a reading begun with its decimal point
        type(a, f, R.id.etEndMeta, "1234");
        for (int cb : new int[] {R.id.cb1, R.id.cb2, R.id.cb3, R.id.cb4, R.id.cb5}) ((CheckBox) view(a, f, cb)).setChecked(true);
        type(a, f, R.id.etTollCost, "3500");
        type(a, f, R.id.etFoodCost, "8000");
        type(a, f, R.id.etDesc, "정상 배송");
        type(a, f, R.id.etCustNm, "이고객");
        sign(a, R.id.signView1);
        sign(a, R.id.signView2);
    }

    /** Taps a signature slot and answers as SignActivity does: signPad="signPad", resultPATH=<jpg>. */
    static void sign(Activity a, int slot) {
        view(a, R.id.frameThird, slot).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SignActivity.class.getName(), started.intent.getComponent().getClassName());
        File file = jpg("SignaturePad", "Signature_" + System.nanoTime() + ".jpg");
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("signPad", "signPad").putExtra("resultPATH", file.getPath()));
    }

    /** Taps a cartridge field and answers as FindCartrdgeActivity's list does for the chosen row. */
    static void pickCartridge(Activity a, int frame, int field, String code, String lastPress, String stock, String pack, String lastTemp) {
        view(a, frame, field).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(FindCartrdgeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(FindCartrdgeActivity.REQUEST_CARTRDGE_INFO, started.requestCode);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra(FindCartrdgeActivity.PARAM_CARTRDGE_CD, code)
                .putExtra(FindCartrdgeActivity.PARAM_CARTRDGE_STOCK, stock)
                .putExtra(FindCartrdgeActivity.PARAM_LAST_PRESS, lastPress)
                .putExtra(FindCartrdgeActivity.PARAM_TYPE, started.intent.getStringExtra(FindCartrdgeActivity.PARAM_TYPE))
                .putExtra(FindCartrdgeActivity.PARAM_PACK_SIZE, pack)
                .putExtra(FindCartrdgeActivity.PARAM_LAST_TEMP, lastTemp));
    }

    /** A small real JPEG under the device's external Pictures folder. */
    static File jpg(String dir, String name) {
        File d = new File(Environment.getExternalStorageDirectory(), "Pictures/" + dir);
        d.mkdirs();
        File f = new File(d, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return f;
    }

    /** Runs the app (and its clock, for the upload threads' delayed save) until the save id arrives. */
    static Map<String, Object> saved(String saveId, int before) {
        StandIn.waitFor(saveId, () -> {
            StandIn.pass(Duration.ofMillis(200));
            return server.requests(saveId).size() > before;
        });
        return server.lastRequest(saveId);
    }

    /**
     * Two photos as a driver adds them: slot 1 from the album, slot 2 taken with the camera app
     * (which writes the file the app named and returns no data). Each is uploaded and its file row
     * (OT00001E_MRG_FILE1, types 01 and 02) saved.
     */
    static void photos(Activity a) {
        ShadowActivity.IntentForResult pick = photoSlot(a, R.id.photoView1, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        receive(a, pick, new Intent().setData(Uri.fromFile(jpg("Album", "IMG_" + System.nanoTime() + ".jpg"))), "01");

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        try { // FileProvider keeps the roots it read in a static cache, which outlives the storage folder of an earlier test
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowActivity.IntentForResult shot = photoSlot(a, R.id.photoView2, AlertDialog.BUTTON_POSITIVE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // content://com.ym.mes.fileprovider/external/Pictures/<name>
        jpg("", output.getLastPathSegment());
        receive(a, shot, null, "02");
    }

    /** The server refuses the file row of an album photo: the screen shows its message. */
    static void photoRefused(Activity a) {
        server.failNext("OT00001E_MRG_FILE1", "사진 정보를 저장할 수 없습니다.");
        ShadowActivity.IntentForResult pick = photoSlot(a, R.id.photoView1, AlertDialog.BUTTON_NEUTRAL);
        receive(a, pick, new Intent().setData(Uri.fromFile(jpg("Album", "IMG_" + System.nanoTime() + ".jpg"))), "01");
        StandIn.waitFor("the message", () -> ShadowDialog.getLatestDialog() instanceof CommonMsgDialog);
        assertEquals("사진 정보를 저장할 수 없습니다.", ((CommonMsgDialog) ShadowDialog.getLatestDialog()).binding.tvBacode.getText().toString());
    }

    private static ShadowActivity.IntentForResult photoSlot(Activity a, int slot, int button) {
        view(a, R.id.frameThird, slot).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        StandIn.pass(Duration.ofMillis(10));
        return shadowOf(a).getNextStartedActivityForResult();
    }

    private static void receive(Activity a, ShadowActivity.IntentForResult started, Intent data, String fileType) {
        int before = server.requests("OT00001E_MRG_FILE1").size();
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, data);
        Map<String, Object> file = saved("OT00001E_MRG_FILE1", before);
        assertEquals(fileType, file.get("P_FILE_TYPE"));
        assertTrue(server.uploads().contains((String) file.get("P_FILE_PATH")));
    }

    /** Save is refused with this toast. */
    static void refused(Activity a, String toast) {
        ShadowToast.reset();
        click(a, R.id.tvSave);
        StandIn.pass(Duration.ofMillis(100));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The checks every screen makes before it saves: the five safety checks, both meters, both signatures. */
    static void bottomChecks(Activity a) {
        int f = R.id.frameThird;
        String[] toasts = {"안전변이", "누설이", "기타가", "안전변스토퍼봉인이", "화기물질이"};
        int[] boxes = {R.id.cb1, R.id.cb2, R.id.cb3, R.id.cb4, R.id.cb5};
        for (int i = 0; i < boxes.length; i++) {
            refused(a, toasts[i] + " 체크되지 않았습니다.");
            ((CheckBox) view(a, f, boxes[i])).setChecked(true);
        }
        refused(a, "이동거리가 입력되지 않았습니다.");
        type(a, f, R.id.etStartMeta, "1200");
        refused(a, "이동거리가 입력되지 않았습니다.");
        type(a, f, R.id.etEndMeta, "1234");
        refused(a, "서명되지않았습니다.");
        sign(a, R.id.signView1);
        refused(a, "서명되지않았습니다.");
        sign(a, R.id.signView2);
    }

    /** Save: both signatures are uploaded, then the record goes with P_CRUD C and the screen closes with OK. */
    static Map<String, Object> confirm(Activity a, String saveId) {
        int before = server.requests(saveId).size();
        click(a, R.id.tvSave);
        Map<String, Object> save = saved(saveId, before);
        assertEquals("C", save.get("P_CRUD"));
        assertEquals("driver1", save.get("P_REG_USER_ID"));
        assertEquals(34.0, ((Number) save.get("P_DIST_END_M")).doubleValue() - ((Number) save.get("P_DIST_START_M")).doubleValue(), 0);
        assertEquals("Y", save.get("P_TANK_CHECK_FLAG5_YN"));
        assertEquals(3500L, save.get("P_TOLL_COST"));
        assertEquals("이고객", save.get("P_CUST_NM"));
        assertTrue(server.uploads().contains((String) save.get("P_DRVSIGN")));
        assertTrue(server.uploads().contains((String) save.get("P_CSTSIGN")));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("확정되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return save;
    }

    /** A recorded order (status 88) shows its photo and offers cancel, not save: confirming the cancel sends P_CRUD D. */
    static Map<String, Object> cancel(Activity a, String saveId) {
        StandIn.waitFor("recorded photo", () -> {
            Drawable shown = ((ImageView) view(a, R.id.frameThird, R.id.photoView1)).getDrawable();
            return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap() != null;
        });
        assertFalse(a.findViewById(R.id.tvSave).isEnabled());
        int before = server.requests(saveId).size();
        click(a, R.id.tvCancel);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Map<String, Object> save = saved(saveId, before);
        assertEquals("D", save.get("P_CRUD"));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("취소되었습니다.", ShadowToast.getTextOfLatestToast());
        return save;
    }

    /** A recorded order re-saved after an edit: the extra save button sends P_CRUD U. */
    static Map<String, Object> resave(Activity a, String saveId) {
        type(a, R.id.frameThird, R.id.etDesc, "잔량 재확인");
        int before = server.requests(saveId).size();
        click(a, R.id.tvEtcSave);
        Map<String, Object> save = saved(saveId, before);
        assertEquals("U", save.get("P_CRUD"));
        assertEquals("잔량 재확인", save.get("P_REMARK1"));
        StandIn.waitFor("finish", a::isFinishing);
        assertEquals("저장되었습니다.", ShadowToast.getTextOfLatestToast());
        return save;
    }

    static void click(Activity a, int id) {
        StandIn.pass(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }

    private Ot() {
    }
}
