/*
 * Drives a bottom form: it creates its fragment lazily, computes driven distance from the start
 * and end meter fields, collects two signatures and four photos, and fills the form from loaded
 * data. A tap on a sign or photo view stores that view's id in selectedSignView or
 * selectedPhotoView. The tap then starts SignActivity (request code 2), the camera (1) or the
 * gallery (0) through the host activity's startActivityForResult. Results come back through
 * setBitmap and setPhotoBitmap, which store the path and bitmap in the slot for that view id. Most
 * methods cast frag to OT00010EBottomFrag and use its binding, so asFragCreate must have run and
 * the fragment's view must exist.
 */
package com.ym.mes.ot.ot00010e;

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

public class OT00010EBottomController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    /**
     * On initData, which the fragment calls once its view is built, the controller asks the
     * activity to start its search.
     */
    private OT00010EBottomFrag.ICallback callBack = new OT00010EBottomFrag.ICallback() {
        @Override
        public void initData() {
            if(mICallbackToAct != null) mICallbackToAct.startSearch();
        }

        @Override
        public void onTextChangedS(CharSequence s) {
            // `s` is the new start text and the end text is read from the other field. For
            // example, start "120.5" and end "150" give 29.5 in etMeterVal. If end is lower than
            // start, the negative result is shown as it is.
            String start = s.toString();
            String end = ((OT00010EBottomFrag)frag).binding.etEndMeta.getText().toString();
            // If either field is empty, the method returns and etMeterVal keeps its previous
            // value.
            if(start.equals("") || end.equals(""))    return;
            // Float.valueOf throws NumberFormatException on text like "." or "-"; such partial input
            // also leaves the previous result on screen.
            float startMeter, endMeter;
            try {
                startMeter = Float.valueOf(start);
                endMeter = Float.valueOf(end);
            } catch (NumberFormatException e) { return; }
            float result = endMeter - startMeter;
            ((OT00010EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(result));
        }

        @Override
        public void onTextChangedE(CharSequence s) {
            // Mirror of onTextChangedS: here `s` is the new end text and the start text is read
            // from its field.
            String start = ((OT00010EBottomFrag)frag).binding.etStartMeta.getText().toString();
            String end = s.toString();
            if(start.equals("") || end.equals(""))    return;
            float startMeter, endMeter;
            try {
                startMeter = Float.valueOf(start);
                endMeter = Float.valueOf(end);
            } catch (NumberFormatException e) { return; }
            float result = endMeter - startMeter;
            ((OT00010EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(result));
        }
    };

    /**
     * One path and bitmap per signature view. selectedSignView holds the R.id of the signature
     * view tapped last, and stays 0 before any tap.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;
    public int selectedSignView = 0;

    /**
     * Four photo slots follow the same pattern. selectedPhotoView holds the R.id of the photo view
     * tapped last.
     */
    String selectedPhoto1 = "";
    Bitmap selectedPhoto1Bitmap = null;
    String selectedPhoto2 = "";
    Bitmap selectedPhoto2Bitmap = null;
    String selectedPhoto3 = "";
    Bitmap selectedPhoto3Bitmap = null;
    String selectedPhoto4 = "";
    Bitmap selectedPhoto4Bitmap = null;
    public int selectedPhotoView = 0;

    /**
     * Describe where the camera writes its image. They are set by takePhoto and createImageFile
     * before the capture starts, because the result arrives later through the activity.
     */
    Uri fileUri;
    String filePath;
    File imageFile = null;

    VoOT080EParam intentVo;

    public OT00010EBottomController(Context context, ICallbackToAct callback){
        super(context);
        mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate(){
        // The fragment is made once and the same instance is returned on later calls.
        if(frag == null)    frag = OT00010EBottomFrag.with(this,  callBack);
        return frag;
    }

    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        // The tapped view's id is recorded before sign or photo runs, so the result that comes
        // back later can be routed to the right slot.
        if (view.getId() == R.id.signView1) {
            selectedSignView = view.getId();
            sign();
        } else if(view.getId() == R.id.signView2) {
            selectedSignView = view.getId();
            sign();
        } else if(view.getId() == R.id.photoView1) {
            selectedPhotoView = view.getId();
            photo();
        }else if(view.getId() == R.id.photoView2) {
            selectedPhotoView = view.getId();
            photo();
        }else if(view.getId() == R.id.photoView3) {
            selectedPhotoView = view.getId();
            photo();
        }else if(view.getId() == R.id.photoView4) {
            selectedPhotoView = view.getId();
            photo();
        }
    }

    public void sign(){
        // Launched through the activity, not the fragment, so the result with code 2 reaches the
        // activity's onActivityResult.
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        frag.requireActivity().startActivityForResult(intent, 2);
    }

    /**
     * The slot is picked by selectedSignView from the last tap; if it matches neither view (for
     * example 0), nothing is stored or shown. Glide loads the image from filePath, while
     * signBitmap is only kept in the field.
     */
    void setBitmap(Bitmap signBitmap, String filePath){
        if(frag == null)    return;
        if(this.selectedSignView == R.id.signView1){
            selectedSign1 = filePath;
            selectedSign1Bitmap = signBitmap;
            Glide.with(frag.requireActivity()).load(filePath).centerCrop().placeholder(R.drawable.signature).into(((OT00010EBottomFrag)frag).binding.signView1);
        }else if(this.selectedSignView == R.id.signView2){
            selectedSign2 = filePath;
            selectedSign2Bitmap = signBitmap;
            Glide.with(frag.requireActivity()).load(filePath).centerCrop().placeholder(R.drawable.signature).into(((OT00010EBottomFrag)frag).binding.signView2);
        }
    }

    /**
     * Shows previously saved signatures by appending each path to the base URL from
     * APIConstants.server. The sign slot fields are not changed.
     */
    void setPreData(String path1, String path2){
        String url = com.ym.mes.remote.APIConstants.server("http://files.example:8090/http://files.example:8090/uminDOC/");

        Glide.with(frag.requireActivity()).load(url+path1).centerCrop().placeholder(R.drawable.signature).into(((OT00010EBottomFrag)frag).binding.signView1);
        Glide.with(frag.requireActivity()).load(url+path2).centerCrop().placeholder(R.drawable.signature).into(((OT00010EBottomFrag)frag).binding.signView2);
    }

    /**
     * The meter and tank values go through blankIfZero; the text fields are set as given. Writing
     * etStartMeta and etEndMeta fires the fragment's watchers, so etMeterVal is recomputed once
     * both hold numbers.
     */
    void setInfo(
            String etc,
            String passenger,
            String sttMeta,
            String endMeta,
            String tank1,
            String tank2,
            String weight,
            String CustNm
            ){
        ((OT00010EBottomFrag)frag).binding.etDesc.setText(etc);
        ((OT00010EBottomFrag)frag).binding.etPassenger.setText(passenger);
        ((OT00010EBottomFrag)frag).binding.etStartMeta.setText(blankIfZero(sttMeta));
        ((OT00010EBottomFrag)frag).binding.etEndMeta.setText(blankIfZero(endMeta));
        ((OT00010EBottomFrag)frag).binding.etTankPress1.setText(blankIfZero(tank1));
        ((OT00010EBottomFrag)frag).binding.etTankPress2.setText(blankIfZero(tank2));
        ((OT00010EBottomFrag)frag).binding.etCustNm.setText(CustNm);
    }

    void setCostInfo(
            String tollCost,
            String expensesCost,
            String foodCost,
            String otherCost,
            String weightCost,
            String weightYn
    ){
        ((OT00010EBottomFrag)frag).binding.etTollCost.setText(blankIfZero(tollCost));
        ((OT00010EBottomFrag)frag).binding.etExpensesCost.setText(blankIfZero(expensesCost));
        ((OT00010EBottomFrag)frag).binding.etFoodCost.setText(blankIfZero(foodCost));
        ((OT00010EBottomFrag)frag).binding.etOtherCost.setText(blankIfZero(otherCost));
        ((OT00010EBottomFrag)frag).binding.etWeightCost.setText(blankIfZero(weightCost));
        // weightYn must be non-null. Only "N" hides the weight row; any other value, including "",
        // shows it.
        if(weightYn.equals("N")){
            ((OT00010EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.GONE);
        }else{
            ((OT00010EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }
    }

    public void photo(){
        // Not cancelable by back or outside touch, so the dialog closes only through one of its
        // three buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);
        builder.setCancelable(false)
                .setPositiveButton("사진촬영",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Log.v("알림", "다이얼로그 > 사진촬영 선택");
                                takePhoto();
                            }
                        })
                .setNeutralButton("앨범선택",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Log.v("알림", "다이얼로그 > 앨범선택 선택");
                                selectAlbum();
                            }
                        })

                .setNegativeButton("취소   ",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Log.v("알림", "다이얼로그 > 취소 선택");
                                dialog.cancel();
                            }
                        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void selectAlbum(){
        // Single-image gallery pick; the result comes back to the activity with request code 0.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        frag.requireActivity().startActivityForResult(intent, 0);
    }

    public void takePhoto(){
        final int REQ_CAMERA = 1;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The capture starts only when a camera app can handle the intent and imageFile is
        // non-null.
        if(takePictureIntent.resolveActivity(getPCon().getPackageManager()) != null){
            try {
                imageFile = createImageFile();
            }catch(IOException e){
                Log.d("Camera", e.toString());
            }

            if(imageFile != null){
                // The authority string must match the FileProvider declared in the app manifest,
                // or getUriForFile throws.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                frag.requireActivity().startActivityForResult(takePictureIntent, REQ_CAMERA);
            }
        }
    }

    /**
     * Names the file from a UUID prefix plus the random digits createTempFile adds, with a .jpg
     * suffix, in Pictures under the external storage root. It also sets filePath as a side effect.
     * mkdir creates only the last directory level.
     */
    public File createImageFile() throws IOException {
        String imgFileName = BaseActivity.getUUID();
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");
        if(!storageDir.exists()){
            storageDir.mkdir();
        }
        File tempFile = File.createTempFile(imgFileName,".jpg", storageDir);
        filePath = tempFile.getAbsolutePath();
        return tempFile;
    }

    /**
     * The target slot comes from the viewId argument, not from selectedPhotoView. An unknown id is
     * ignored. Unlike setBitmap, the bitmap is shown directly instead of being loaded by Glide.
     */
    void setPhotoBitmap(Bitmap signBitmap, String filePath, int viewId){
        if(frag == null)    return;
        if(viewId == R.id.photoView1){
            selectedPhoto1 = filePath;
            selectedPhoto1Bitmap = signBitmap;
            ((OT00010EBottomFrag)frag).binding.photoView1.setImageBitmap(signBitmap);
        }else if(viewId == R.id.photoView2){
            selectedPhoto2 = filePath;
            selectedPhoto2Bitmap = signBitmap;
            ((OT00010EBottomFrag)frag).binding.photoView2.setImageBitmap(signBitmap);
        }else if(viewId == R.id.photoView3){
            selectedPhoto3 = filePath;
            selectedPhoto3Bitmap = signBitmap;
            ((OT00010EBottomFrag)frag).binding.photoView3.setImageBitmap(signBitmap);
        }else if(viewId == R.id.photoView4){
            selectedPhoto4 = filePath;
            selectedPhoto4Bitmap = signBitmap;
            ((OT00010EBottomFrag)frag).binding.photoView4.setImageBitmap(signBitmap);
        }


    }



    public interface ICallbackToAct{
        void startSearch();
    }

}
