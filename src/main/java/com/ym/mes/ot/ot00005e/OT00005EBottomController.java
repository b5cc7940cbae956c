/*
 * Drives the bottom form of the screen: it creates the bottom fragment once, keeps the meter
 * difference field in step with the start and end meter fields, fills text fields from values
 * handed in, and collects two signature images and up to four photos. A click on a signature or
 * photo view first records that view's id, then starts the signing screen or offers camera or
 * album. Each of these is launched from the host activity with request code 2, 1 or 0, so its
 * result lands in the activity, not here. setBitmap and setPhotoBitmap then store and show the
 * returned image for a view. The fill methods cast frag to the bottom fragment and read its
 * binding, so they must run only after asFragCreate and the fragment's onCreateView.
 */
package com.ym.mes.ot.ot00005e;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoOT080EParam;

import java.io.File;
import java.io.IOException;

public class OT00005EBottomController extends BaseController {
    private ICallbackToAct mICallbackToAct;
    VoOT080EParam intentVo;

    /**
     * Absolute path of the file made by the latest createImageFile call; the camera writes its
     * full-size picture there, and fileUri is the content URI handed to the camera for that same
     * file.
     */
    String filePath;
    Uri fileUri;


    /**
     * Path and bitmap of the last signature for each sign view; they stay "" and null until
     * setBitmap runs for that view, and setPreData does not change them.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;

    /**
     * Same pairing for the four photo views, filled only by setPhotoBitmap.
     */
    String selectedPhoto1 = "";
    Bitmap selectedPhoto1Bitmap = null;
    String selectedPhoto2 = "";
    Bitmap selectedPhoto2Bitmap = null;
    String selectedPhoto3 = "";
    Bitmap selectedPhoto3Bitmap = null;
    String selectedPhoto4 = "";
    Bitmap selectedPhoto4Bitmap = null;


    /**
     * Receives the bottom fragment's events. Both text handlers compute end minus start and write
     * it to the meter field, each reading the other value from its own field, so an edit to either
     * side refreshes the result.
     */
    private OT00005EBottomFrag.ICallback callBack = new OT00005EBottomFrag.ICallback() {

        @Override
        public void initData() {
            // 데이터 초기화
            if(mICallbackToAct!=null) mICallbackToAct.startSearch();
        }

        @Override
        public void onTextChangedS(CharSequence edText) {
            String sMeta = edText.toString();
            String eMeta = ((OT00005EBottomFrag)frag).binding.etEndMeta.getText().toString();
            // An empty field skips the update. Text that is not a number, such as a lone "." or
            // "-", also skips it.
            if(sMeta.equals("") || eMeta.equals("")) return;
            float sMetaVal, eMetaVal;
            // Example: start "120.5" and end "130" give 130 - 120.5 = 9.5, written as "9.5"; start
            // "130" and end "120" give "-10.0", since float formatting keeps one decimal for whole
            // numbers.
            try {
                sMetaVal = Float.valueOf(sMeta);
                eMetaVal = Float.valueOf(eMeta);
            } catch (NumberFormatException e) {
                return;
            }

            ((OT00005EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(eMetaVal-sMetaVal));
        }

        @Override
        public void onTextChangedE(CharSequence edText) {
            String sMeta = ((OT00005EBottomFrag)frag).binding.etStartMeta.getText().toString();
            String eMeta = edText.toString();
            // Same checks as the start handler; only which value comes from the edited text
            // differs.
            if(sMeta.equals("") || eMeta.equals("")) return;
            float sMetaVal, eMetaVal;
            try {
                sMetaVal = Float.valueOf(sMeta);
                eMetaVal = Float.valueOf(eMeta);
            } catch (NumberFormatException e) {
                return;
            }
            ((OT00005EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(eMetaVal-sMetaVal));
        }


    };

    /**
     * Ids of the last signature and photo view clicked, 0 before any click. setBitmap reads
     * selectedSignView to pick its slot. The ids are not reset after use, so a later result
     * without a new click goes to the same slot.
     */
    public int selectedSignView = 0;
    public int selectedPhotoView = 0;
    public OT00005EBottomController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created once and reused, so this controller and its callback stay wired to the same
        // fragment on every later call.
        if (frag == null) {
            frag = OT00005EBottomFrag.with(this, callBack);
        }
        return frag;
    }


    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        // The id is stored before launching because the result arrives later and only the stored
        // id tells which slot it fills. Ids not listed here get only the base handling.
        if(view.getId()== R.id.signView1){
            selectedSignView = view.getId();
            sign();
        }else if(view.getId()== R.id.signView2){
            selectedSignView = view.getId();
            sign();
        }else if(view.getId()== R.id.photoView1){
            selectedPhotoView = view.getId();
            photo();
        }else if(view.getId()== R.id.photoView2){
            selectedPhotoView = view.getId();
            photo();
        }else if(view.getId()== R.id.photoView3){
            selectedPhotoView = view.getId();
            photo();
        }else if(view.getId()== R.id.photoView4){
            selectedPhotoView = view.getId();
            photo();
        }




    }


    public interface ICallbackToAct {
        void startSearch();
    }

    public void sign(){
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        // Started from the activity rather than the fragment, with request code 2, so the signing
        // result is delivered to the activity's onActivityResult.
        frag.requireActivity().startActivityForResult(intent,2);
    }
    /**
     * 서명 이미지 셋팅
     *
     * @param bitmap
     * @param path
     */
    void setBitmap(Bitmap bitmap, String path){
        // Without the fragment there is nothing to show the image in, so the result is dropped. If
        // selectedSignView matches neither sign view, as when it is still 0, nothing is stored.
        if(frag==null) return;
        if(selectedSignView== R.id.signView1){
            selectedSign1 = path;
            selectedSign1Bitmap = bitmap;
            Glide.with(frag.requireActivity()).load(path).centerCrop().placeholder(R.drawable.signature).into(((OT00005EBottomFrag)frag).binding.signView1);
        }else if(selectedSignView== R.id.signView2){
            selectedSign2 = path;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity()).load(path).centerCrop().placeholder(R.drawable.signature).into(((OT00005EBottomFrag)frag).binding.signView2);
        }
    }

    void setPreData(String path1, String path2){
        // Both paths are appended unchanged to the base address from APIConstants.server. Unlike
        // setBitmap, this leaves the stored signature paths and bitmaps as they were.
        String sURL = com.ym.mes.remote.APIConstants.server("http://tms.example:8090/uminDOC/");
        Glide.with(frag.requireActivity()).load(sURL +path1).centerCrop().placeholder(R.drawable.signature).into(((OT00005EBottomFrag)frag).binding.signView1);
        Glide.with(frag.requireActivity()).load(sURL +path2).centerCrop().placeholder(R.drawable.signature).into(((OT00005EBottomFrag)frag).binding.signView2);
    }

    /**
     * Setting the start meter fires its watcher while the end field still holds its old text.
     * Setting the end meter fires it again with both new values, so the final difference matches
     * the new pair.
     */
    void setInfo(String jumsaNm, String custNm, String custTelNo, String sMeterVal, String eMeterVal, String tankPress1, String tankPress2, String bedangshim){
        ((OT00005EBottomFrag)frag).binding.etDesc.setText(jumsaNm);
        ((OT00005EBottomFrag)frag).binding.etPassenger.setText(custNm);
        ((OT00005EBottomFrag)frag).binding.etStartMeta.setText(blankIfZero(sMeterVal));
        ((OT00005EBottomFrag)frag).binding.etEndMeta.setText(blankIfZero(eMeterVal));
        ((OT00005EBottomFrag)frag).binding.etTankPress1.setText(blankIfZero(tankPress1));
        ((OT00005EBottomFrag)frag).binding.etTankPress2.setText(blankIfZero(tankPress2));
        ((OT00005EBottomFrag)frag).binding.etCustNm.setText(bedangshim);
    }

    void setCostInfo( String tollCost, String expensesCost, String foodCost, String otherCost,String weightCost, String weightYn){
        ((OT00005EBottomFrag)frag).binding.etTollCost.setText(blankIfZero(tollCost));
        ((OT00005EBottomFrag)frag).binding.etExpensesCost.setText(blankIfZero(expensesCost));
        ((OT00005EBottomFrag)frag).binding.etFoodCost.setText(blankIfZero(foodCost));
        ((OT00005EBottomFrag)frag).binding.etOtherCost.setText(blankIfZero(otherCost));
        ((OT00005EBottomFrag)frag).binding.etWeightCost.setText(blankIfZero(weightCost));
        // Only exactly "N" hides the weight-cost row and removes its space. Any other value,
        // including "n" or "", shows it, and null would throw.
        if(weightYn.equals("N")){
            ((OT00005EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.GONE);
        }else{
            ((OT00005EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }
    }

    public void photo(){

        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);
        // The dialog cannot be dismissed by back or by an outside touch, so the user must pick one
        // of the three buttons.
        builder.setCancelable(false).setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 사진촬영 선택");

                takePhoto(); // 카메라 인텐트 호출

            }
        }).setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 앨범선택 선택");
                selectAlbum(); // 앨범 인텐트 호출

            }
        }).setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 취소 선택");
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * 앨범에서 이미지 가져오기
     */
    public void selectAlbum() {
        //앨범 호출
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        // Request code 0 marks an album pick; like the other launches, it is started from the
        // activity.
        frag.requireActivity().startActivityForResult(intent, 0);
    }

    File imageFile=null;
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app can handle the intent, nothing happens and the user gets no feedback.
        if (intent.resolveActivity(getPCon().getPackageManager()) != null) {
            try {
                // A failure here is only logged. imageFile then keeps its prior value, which is
                // null on first use, and in that case no camera is started.
                imageFile = createImageFile(); //별도로 이미지 파일 만드는 메서드 정의
            } catch (IOException e) {
                Log.d("Camera", e.toString());
            }
            if (imageFile != null) {
                // The authority string must match the file provider declared for the app, or
                // getUriForFile throws.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // Request code 1 marks a camera shot. The picture is written to imageFile through
                // fileUri rather than returned in the result data.
                frag.requireActivity().startActivityForResult(intent, 1);
            }
        }
    }

    public File createImageFile() throws IOException {
        String imageFileName = BaseActivity.getUUID();
        // mkdir creates only the last directory level and its result is unchecked; if the folder
        // still does not exist, createTempFile fails with an IOException.
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");
        if (!storageDir.exists()) storageDir.mkdir();
        // createTempFile puts random characters between the UUID prefix and the .jpg suffix and
        // creates a new file, so an existing file is never overwritten.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        filePath = image.getAbsolutePath();
        return image;
    }

    /**
     * 카메라 또는 앨범에서 가져온 이미지 뷰 셋팅
     * @param bitmap
     * @param path
     * @param type
     */
    void setPhotoBitmap(Bitmap bitmap, String path, int type){
        if(frag==null) return;
        // type must be one of the photo view ids, or nothing is stored. The bitmap is shown
        // directly; the path is only stored.
        if(type== R.id.photoView1){
            selectedPhoto1 = path;
            selectedPhoto1Bitmap = bitmap;
            ((OT00005EBottomFrag)frag).binding.photoView1.setImageBitmap(bitmap);
        }else if(type== R.id.photoView2){
            selectedPhoto2 = path;
            selectedPhoto2Bitmap = bitmap;
            ((OT00005EBottomFrag)frag).binding.photoView2.setImageBitmap(bitmap);
        }else if(type== R.id.photoView3){
            selectedPhoto3 = path;
            selectedPhoto3Bitmap = bitmap;
            ((OT00005EBottomFrag)frag).binding.photoView3.setImageBitmap(bitmap);
        }else if(type== R.id.photoView4){
            selectedPhoto4 = path;
            selectedPhoto4Bitmap = bitmap;
            ((OT00005EBottomFrag)frag).binding.photoView4.setImageBitmap(bitmap);
        }
    }
}
