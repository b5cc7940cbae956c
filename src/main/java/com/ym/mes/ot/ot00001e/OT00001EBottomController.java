/*
 * Drives the lower form of the OT00001E screen. It creates the bottom fragment, reacts to taps on
 * two signature views and four photo views, and fills or recomputes form fields when the hosting
 * activity asks. Taps open the signature screen, a camera capture or a gallery picker through the
 * hosting activity, using request codes 2, 1 and 0. The tapped view is remembered in
 * selectedSignView or selectedPhotoView. The fragment's text callbacks come back here to keep the
 * meter difference field in step with the start and end meter fields.
 */
package com.ym.mes.ot.ot00001e;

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

public class OT00001EBottomController extends BaseController {

    /**
     * Absolute path of the file most recently made by createImageFile; each camera capture
     * overwrites it.
     */
    String filePath;    //촬영사진 저장경로
    /**
     * Content URI for that same file, handed to the camera as the place to write the picture.
     */
    Uri fileUri;    //촬영사진 저장경로

    /**
     * Lets the hosting activity take requests from this controller. startSearch comes once the
     * fragment view exists. getWorkVal comes when an in or before value changes for a work group
     * other than "10".
     */
    public interface ICallbackToAct {
        void startSearch();
        void getWorkVal();
    }

    private ICallbackToAct mICallbackToAct;

    public OT00001EBottomController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        mICallbackToAct = callbackToAct;
    }

    /**
     * Builds the fragment on first call and returns the same instance afterwards; frag stays null
     * until this runs, and every method that casts frag depends on it.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (frag == null) {
            frag = OT00001EBottomFrag.with(this, callBack);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // Each signature tap records which of the two views was tapped before opening the
        // signature screen, because setBitmap reads selectedSignView to choose the slot.
        if(v.getId() == R.id.signView1) {
            selectedSignView = v.getId();
            sign();
        }else if(v.getId() == R.id.signView2){
            selectedSignView = v.getId();
            sign();
        }else if(v.getId() == R.id.photoView1) {
            // While flag is 'Y', the tap is consumed: flag goes back to 'N' and no dialog opens,
            // so one photo tap is skipped for each time flag is set to 'Y'.
            if(flag == 'Y'){
                flag = 'N';
                return;
            }
            selectedPhotoView = v.getId();
            photo();
        }else if(v.getId() == R.id.photoView2){
            if(flag == 'Y'){
                flag = 'N';
                return;
            }
            selectedPhotoView = v.getId();
            photo();
        }else if(v.getId() == R.id.photoView3) {
            if(flag == 'Y'){
                flag = 'N';
                return;
            }
            selectedPhotoView = v.getId();
            photo();
        }else if(v.getId() == R.id.photoView4){
            if(flag == 'Y'){
                flag = 'N';
                return;
            }
            selectedPhotoView = v.getId();
            photo();
        }
    }

    public void photo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);

        // setCancelable(false) stops back or an outside touch from closing the dialog, so the user
        // must choose camera, album or cancel.
        builder.setCancelable(false)
                .setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 사진촬영 선택");
                        takePhoto();
                    }
                })
                .setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 앨범선택 선택");
                        selectAlbum();
                    }
                })
                .setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 취소 선택");
                        dialog.cancel();
                    }
                });

        AlertDialog photoDialog = builder.create();
        photoDialog.show();
    }

    public void selectAlbum(){
        // Request code 0 marks a gallery pick in the hosting activity's onActivityResult; setType
        // narrows the pick to images.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,false);
        photoPickerIntent.setType("image/*");
        frag.requireActivity().startActivityForResult(photoPickerIntent, 0);
    }

    public void takePhoto(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture starts only when some installed app can handle the camera intent; otherwise
        // the choice does nothing.
        if (takePictureIntent.resolveActivity(getPCon().getPackageManager()) != null) {
            try {
                // If file creation fails the error is only logged, and imageFile keeps its
                // previous value, which may be null or a file from an earlier capture.
                imageFile = createImageFile();
            } catch (IOException ex) {
                Log.d("Camera", ex.toString());
            }
            // Continue only if an image file is available
            if (imageFile != null) {
                // The camera writes the full-size picture into this FileProvider URI instead of
                // returning it, and filePath points at the same file; request code 1 marks the
                // capture.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                frag.requireActivity().startActivityForResult(takePictureIntent, 1);
            }
        }
    }
    /**
     * Last file created for a capture; the field is reused across captures.
     */
    File imageFile = null;
    public File createImageFile() throws IOException {
        String imageFileName = BaseActivity.getUUID();
        // Creates an empty .jpg in the external Pictures directory, named from a UUID prefix plus
        // the random part that createTempFile adds, and records its path in filePath.
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");
        if (!storageDir.exists()) {
            // mkdir creates only the last directory level and its result is not checked; if the
            // directory is still missing, createTempFile throws IOException.
            storageDir.mkdir();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        filePath = image.getAbsolutePath();

        return image;
    }

    public void sign() {
        Intent intent =new Intent(frag.getContext(), SignActivity.class);
        // Request code 2 routes the signature result back through the hosting activity.
        frag.requireActivity().startActivityForResult(intent, 2);
    }

    /**
     * Fragment events arrive here; asFragCreate hands this object to the fragment.
     */
    private OT00001EBottomFrag.ICallback callBack = new OT00001EBottomFrag.ICallback() {

        @Override
        public void initData() {
            if (mICallbackToAct != null)
                mICallbackToAct.startSearch();
        }

        @Override
        public void onTextChangedS(CharSequence s) {
            // Recomputes the difference as end minus start, reading the end value from the
            // binding. For example, start "100" and end "135.5" give "35.5". If either field is
            // empty nothing changes, and text Float cannot parse leaves the old difference in
            // place.
            String startMeta = s.toString();
            String endMeta = ((OT00001EBottomFrag)frag).binding.etEndMeta.getText().toString();

            if(!startMeta.equals("") && !endMeta.equals("")){
                try {
                    float start = Float.valueOf(startMeta);
                    float end = Float.valueOf(endMeta);
                    float distance = end - start;
                    ((OT00001EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(distance));
                } catch (NumberFormatException e) {
                    return;
                }
            }
        }

        @Override
        public void onTextChangedE(CharSequence s) {
            // Mirror of onTextChangedS for the end field, so edits on either side keep etMeterVal
            // current.
            String startMeta = ((OT00001EBottomFrag)frag).binding.etStartMeta.getText().toString();
            String endMeta = s.toString();

            if(!startMeta.equals("") && !endMeta.equals("")){
                try {
                    float start = Float.valueOf(startMeta);
                    float end = Float.valueOf(endMeta);
                    float distance = end - start;
                    ((OT00001EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(distance));
                } catch (NumberFormatException e) {
                    return;
                }
            }
        }

    };

    char flag = 'N';

    /**
     * Resource ids of the last tapped views; 0 means no tap yet and matches none of the branches
     * in setBitmap.
     */
    public int selectedSignView = 0;
    public int selectedPhotoView = 0;
    /**
     * Path and bitmap for each slot, filled by setBitmap and setPhotoBitmap; an empty string and
     * null mean nothing is chosen for that slot.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;
    String selectedPhoto1 = "";
    Bitmap selectedPhoto1Bitmap = null;
    String selectedPhoto2 = "";
    Bitmap selectedPhoto2Bitmap = null;
    String selectedPhoto3 = "";
    Bitmap selectedPhoto3Bitmap = null;
    String selectedPhoto4 = "";
    Bitmap selectedPhoto4Bitmap = null;

    /**
     * Stores the signature in the slot chosen by the last signature tap and loads the file into
     * that view with Glide, showing the signature drawable while it loads. Returns early if the
     * fragment has not been created.
     */
    void setBitmap(Bitmap bitmap, String filePath){
        if(frag == null) return;
        if(selectedSignView == R.id.signView1){
            selectedSign1 = filePath;
            selectedSign1Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(filePath)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00001EBottomFrag) frag).binding.signView1);
        }else if(selectedSignView == R.id.signView2) {
            selectedSign2 = filePath;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(filePath)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00001EBottomFrag) frag).binding.signView2);
        }
    }

    /**
     * Unlike setBitmap, this takes the slot from the position argument and shows the bitmap
     * directly instead of going through Glide; an id that matches none of the four views changes
     * nothing.
     */
    void setPhotoBitmap(Bitmap bitmap, String filePath, int position){
        if(frag == null) return;

        if(position == R.id.photoView1){
            selectedPhoto1 = filePath;
            selectedPhoto1Bitmap = bitmap;
            ((OT00001EBottomFrag) frag).binding.photoView1.setImageBitmap(bitmap);

        }else if(position == R.id.photoView2){
            selectedPhoto2 = filePath;
            selectedPhoto2Bitmap = bitmap;
            ((OT00001EBottomFrag)frag).binding.photoView2.setImageBitmap(bitmap);

        }else if(position == R.id.photoView3){
            selectedPhoto3 = filePath;
            selectedPhoto3Bitmap = bitmap;
            ((OT00001EBottomFrag)frag).binding.photoView3.setImageBitmap(bitmap);

        }else if(position == R.id.photoView4){
            selectedPhoto4 = filePath;
            selectedPhoto4Bitmap = bitmap;
            ((OT00001EBottomFrag)frag).binding.photoView4.setImageBitmap(bitmap);

        }
    }

    /**
     * Out and in readings are kept between calls, so whichever arrives second can compute the
     * difference. beforeValue is only stored.
     */
    String outValue = "";
    String inValue = "";
    String beforeValue = "";
    void setPreData(String customerSign1, String customerSign2) {
        // Each saved customer signature name is appended to the server base path and loaded into
        // its view, with the signature drawable shown while loading.
        Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://files-server.example:8090/http://files-server.example:8090/uminDOC/") + customerSign1)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(( (OT00001EBottomFrag) frag).binding.signView1);

        Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://files-server.example:8090/http://files-server.example:8090/uminDOC/") + customerSign2)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(( (OT00001EBottomFrag) frag).binding.signView2);
    }

    /**
     * Only for work group "10": stores the out reading and, once an in reading is also known,
     * writes floor(out - in) into etValue as a whole number. For example, out "120.7" and in "100"
     * give 20.7, shown as 20. Other groups do not store the value. Text that Float cannot parse
     * throws NumberFormatException to the caller.
     */
    void changeToRealOutVal(String WORKG_CODE, String OUT_VAL){
        if(WORKG_CODE.equals("10")){
            outValue = OUT_VAL;
            if(!outValue.equals("") && !inValue.equals("")) {
                double rawInVal = Float.valueOf(outValue) - Float.valueOf(inValue);
                int realInVal = (int) Math.floor(rawInVal);
                ((OT00001EBottomFrag) frag).binding.etValue.setText(
                        String.valueOf(realInVal)
                );
            }
        }
    }

    void changeToRealInVal(String WORKG_CODE, String IN_VAL){

        // The in reading is stored for every group, unlike the out reading.
        inValue = IN_VAL;

        // Group "10" computes the same floor difference as changeToRealOutVal; any other group
        // asks the activity for the work value instead.
        if(WORKG_CODE.equals("10")){
            if(!outValue.equals("") && !inValue.equals("")) {
                double rawInVal = Float.valueOf(outValue) - Float.valueOf(inValue);
                int realInVal = (int) Math.floor(rawInVal);
                ((OT00001EBottomFrag) frag).binding.etValue.setText(
                        String.valueOf(realInVal)
                );
            }
        }else{
            if (mICallbackToAct != null)
                mICallbackToAct.getWorkVal();
        }
    }

    void changeToBeforeVal(String WORKG_CODE, String BEFORE_VAL){

        // The before reading is always stored; only groups other than "10" go on to request the
        // work value.
        beforeValue = BEFORE_VAL;

        if(!WORKG_CODE.equals("10")){
            if (mICallbackToAct != null)
                mICallbackToAct.getWorkVal();
        }
    }

    /**
     * Fills the description and meter fields, passing the numeric ones through blankIfZero, and
     * shows rlValueLayout so that etValue becomes visible.
     */
    void setInfo(String rentNm, String rentMgr, String etc, String startMeta, String endMeta, String dTemp, String wTemp, String custNm){
        ((OT00001EBottomFrag)frag).binding.etDesc.setText(rentNm);
        ((OT00001EBottomFrag)frag).binding.etPassenger.setText(rentMgr);
        ((OT00001EBottomFrag)frag).binding.etStartMeta.setText(blankIfZero(startMeta));
        ((OT00001EBottomFrag)frag).binding.etEndMeta.setText(blankIfZero(endMeta));
        ((OT00001EBottomFrag)frag).binding.etTankPress1.setText(blankIfZero(dTemp));
        ((OT00001EBottomFrag)frag).binding.etTankPress2.setText(blankIfZero(wTemp));
        ((OT00001EBottomFrag)frag).binding.etCustNm.setText(custNm);

        ((OT00001EBottomFrag)frag).binding.rlValueLayout.setVisibility(View.VISIBLE);
        ((OT00001EBottomFrag)frag).binding.etValue.setText(custNm);
    }

    void setCostInfo(String tolAmt, String transAmt, String mealAmt, String etcAmt, String mtWghtPrc, String wtGubun){

        ((OT00001EBottomFrag)frag).binding.etTollCost.setText(blankIfZero(tolAmt));
        ((OT00001EBottomFrag)frag).binding.etExpensesCost.setText(blankIfZero(transAmt));
        ((OT00001EBottomFrag)frag).binding.etFoodCost.setText(blankIfZero(mealAmt));
        ((OT00001EBottomFrag)frag).binding.etOtherCost.setText(blankIfZero(etcAmt));
        ((OT00001EBottomFrag)frag).binding.etWeightCost.setText(blankIfZero(mtWghtPrc));

        // Only the exact value "N" hides the weight cost row; any other value shows it, and a null
        // wtGubun throws NullPointerException.
        if(wtGubun.equals("N")) {
            ((OT00001EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.GONE);
        }else{
            ((OT00001EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }

    }
    VoOT080EParam intentVo;

}
