/*
 * Drives the bottom part of a work form: description, passenger, meter, tank pressure and cost
 * fields, plus two signature slots and four photo slots. Edits to either meter field compute end
 * minus start into etMeterVal. A click on a signature or photo view records that view's id, then
 * starts the sign screen, a picker or the camera from the hosting activity. The results come back
 * through setBitmap or setPhotoBitmap, which store the path and bitmap in the matching slot.
 * selectedSignView must therefore be set by a click before setBitmap is called.
 */
package com.ym.mes.ot.ot00007e;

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

/**
 * - 데이터 결과 콜백 : ICallbackToAct
 * - 프래그먼트 콜백 : callBack
 */

public class OT00007EBottomController extends BaseController {

    /**
     * Called through initData when the fragment's view is created.
     */
    public interface ICallbackToAct {
        public void startSearch();
    }

    private ICallbackToAct mICallbackToAct ;
    VoOT080EParam intentVo;

    public OT00007EBottomController(Context context, ICallbackToAct callbackToAct) {
        super(context);
        mICallbackToAct = callbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag == null)
            frag = OT00007EBottomFrag.with(this,callBack);
        return frag;
    }

    private OT00007EBottomFrag.ICallback callBack = new OT00007EBottomFrag.ICallback() {

        @Override
        public void initData() {
            if(mICallbackToAct != null)
                mICallbackToAct.startSearch();
        }

        // Uses the new start text with the current end text. With start 100 and end 150.5 it
        // writes "50.5". With start 100 and end 150 it writes "50.0", because String.valueOf on a
        // float keeps one decimal.
        @Override
        public void onTextChangedS(CharSequence s) {
            String str1 = s.toString();
            String a = "";
            String b = "";
            a = str1;
            b = ((OT00007EBottomFrag) frag).binding.etEndMeta.getText().toString();
            // Either field empty means no result, and the old etMeterVal stays. Non-numeric text
            // likewise leaves the old etMeterVal.
            if((a.equals("")) || (b.equals(""))){
            }else{
                try {
                    float f1 = Float.valueOf(a);
                    float f2 = Float.valueOf(b);
                    float fs = f2 - f1;
                    ((OT00007EBottomFrag) frag).binding.etMeterVal.setText(String.valueOf(fs));
                } catch (NumberFormatException e) {
                }
            }
        }

        @Override
        public void onTextChangedE(CharSequence s) {
            // Mirror of onTextChangedS: the current start text with the new end text. The result
            // is end minus start, so an end below the start gives a negative value.
            String str1 = ((OT00007EBottomFrag) frag).binding.etStartMeta.getText().toString();
            String a = "";
            String b = "";
            a = str1;
            b = s.toString();
            if((a.equals("")) || (b.equals(""))){
            }else{
                try {
                    float f1 = Float.valueOf(a);
                    float f2 = Float.valueOf(b);
                    float fs = f2 - f1;
                    ((OT00007EBottomFrag) frag).binding.etMeterVal.setText(String.valueOf(fs));
                } catch (NumberFormatException e) {
                }
            }
        }
    };

    /**
     * Id of the last clicked signature view, and 0 before any click. setBitmap reads it to pick
     * the slot.
     */
    public int selectedSignView = 0;
    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        // Each view records its id before opening, so the later result can be routed to its slot.
        // The request codes used are 2 for signing, 0 for the album and 1 for the camera.
        switch (v.getId()) {
            case R.id.signView1:
                selectedSignView = v.getId();
                sign();
                break;
            case R.id.signView2:
                selectedSignView = v.getId();
                sign();
                break;
            case R.id.photoView1:
                selectedPhotoView = v.getId();
                photo();
                break;
            case R.id.photoView2:
                selectedPhotoView = v.getId();
                photo();
                break;
            case R.id.photoView3:
                selectedPhotoView = v.getId();
                photo();
                break;
            case R.id.photoView4:
                selectedPhotoView = v.getId();
                photo();
                break;
            default:
                break;
        }
    }

    /**
     * v3 is not written to any field. v9 is the pay type that switches the value layout.
     */
    void setInfo(String v1,String v2,String v3,String v4,String v5,String v6,String v7,String v8,String v9){

        ((OT00007EBottomFrag) frag).binding.etDesc.setText(v1);
        ((OT00007EBottomFrag) frag).binding.etPassenger.setText(v2);
        ((OT00007EBottomFrag) frag).binding.etStartMeta.setText(blankIfZero(v4));
        ((OT00007EBottomFrag) frag).binding.etEndMeta.setText(blankIfZero(v5));
        ((OT00007EBottomFrag) frag).binding.etTankPress1.setText(blankIfZero(v6));
        ((OT00007EBottomFrag) frag).binding.etTankPress2.setText(blankIfZero(v7));
        ((OT00007EBottomFrag) frag).binding.etCustNm.setText(v8);

        // Pay types 60 and 70 show rlValueLayout; every other value hides it.
        if (v9.equals("60") || v9.equals("70")) {
            ((OT00007EBottomFrag) frag).binding.rlValueLayout.setVisibility(View.VISIBLE);
        }else{
            ((OT00007EBottomFrag) frag).binding.rlValueLayout.setVisibility(View.GONE);
        }

    }

    void setCostInfo(String tollCost,String expensesCost,String foodCost, String otherCost, String weightCost,String weightView){
        ((OT00007EBottomFrag) frag).binding.etTollCost.setText(blankIfZero(tollCost));
        ((OT00007EBottomFrag) frag).binding.etExpensesCost.setText(blankIfZero(expensesCost));
        ((OT00007EBottomFrag) frag).binding.etFoodCost.setText(blankIfZero(foodCost));
        ((OT00007EBottomFrag) frag).binding.etOtherCost.setText(blankIfZero(otherCost));
        ((OT00007EBottomFrag) frag).binding.etWeightCost.setText(blankIfZero(weightCost));
        // Only "N" hides the weight layout; any other value, empty included, shows it.
        if(weightView.equals("N")){
            ((OT00007EBottomFrag) frag).binding.etWeightLayout.setVisibility(View.GONE);
        }else{
            ((OT00007EBottomFrag) frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }
    }

    // 서명
    public void sign() {
        // Started from the hosting activity, so the result reaches the activity with request code
        // 2, not this fragment.
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        frag.requireActivity().startActivityForResult(intent,  2);
    }

    File imageFile = null;
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;

    /**
     * Stores the path and bitmap in the slot chosen by selectedSignView and loads the path into
     * that view, showing the signature placeholder until it loads. If neither signature id is
     * recorded, nothing changes.
     */
    void setBitmap(Bitmap bmp, String pdfPath) {
        if(this.frag == null) return;
        if(selectedSignView == R.id.signView1) {
            selectedSign1 = pdfPath;
            selectedSign1Bitmap = bmp;
            Glide.with(frag.requireActivity())
                    .load(pdfPath)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00007EBottomFrag)frag).binding.signView1);
        } else if(selectedSignView == R.id.signView2) {
            selectedSign2 = pdfPath;
            selectedSign2Bitmap = bmp;
            Glide.with(frag.requireActivity())
                    .load(pdfPath)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00007EBottomFrag)frag).binding.signView2);
        }

    }

    /**
     * Shows two earlier saved signatures by adding each file name to the server base path. Paths
     * and bitmaps are not stored, so selectedSign1 and selectedSign2 keep their values.
     */
    void setPreData(String str1,String str2){
        Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://docs.example:8090/http://docs.example:8090/uminDOC/") + str1)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00007EBottomFrag)frag).binding.signView1);

        Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://docs.example:8090/http://docs.example:8090/uminDOC/") + str2)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00007EBottomFrag)frag).binding.signView2);
    }

    /**
     * One path and bitmap per photo view, filled by setPhotoBitmap; the empty string and null mean
     * no photo yet.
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
    public void photo() {

        // The dialog cannot be dismissed by tapping outside it; one of the three buttons must be
        // chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(),
                R.style.MyTheme_noTitle_Dialog);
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
                                // 취소 버튼 클릭시 설정
                                dialog.cancel();

                            }
                        });
        AlertDialog dialog = builder.create();    // 알림창 객체 생성
        dialog.show();    // 알림창 띄우기

    }
    /**
     * The result arrives at the hosting activity with request code 0 and is routed by
     * selectedPhotoView.
     */
    public void selectAlbum() {
        Intent intent1 = new Intent(Intent.ACTION_PICK,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent1.setType("image/*");

        frag.requireActivity().startActivityForResult(intent1,0);

    }
    /**
     * Set by takePhoto and createImageFile so the camera result, with code 1, can be read from the
     * file the camera wrote.
     */
    Uri fileUri;
    String filePath;
    public void takePhoto() {

        // 사진 촬영 후 이미지 가져옴
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity( 인텐트, 기본값) > 인텐트를 실행할 액티비티를 찾지 못하면 기본값 반환
        if (intent.resolveActivity(getPCon().getPackageManager()) != null) {
            // On an IOException imageFile keeps whatever it held before; it is null only if no
            // earlier photo file was made.
            try { imageFile = createImageFile(); }
            catch (IOException ex) { Log.d("Camera", ex.toString()); }

            // 위에서 생성된 파일이 있다면 계속 진행
            if (imageFile != null) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider",  imageFile);

                fileUri = photoURI;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI); // 사진 촬영 후 저장할 uri 설정

                frag.requireActivity().startActivityForResult(intent,1);
            }
        }
    }
    // 이미지파일 생성
    public File createImageFile() throws IOException {

        // 파일이름 생성
        String imageFileName = BaseActivity.getUUID();
        // 사진을 찍어 저장할 파일을 생성
        File pFolder = new File(Environment.getExternalStorageDirectory()  + "/Pictures");
        // mkdir creates only the last folder level and its result is not checked. If the folder is
        // still missing, createTempFile throws and takePhoto logs the exception.
        if(!pFolder.exists()){
            pFolder.mkdir(); // 이 함수가 디렉토리를 생성
        }
        // createTempFile puts random characters between the UUID prefix and ".jpg", so each call
        // makes a new file.
        File iFile = File.createTempFile(imageFileName, ".jpg", pFolder);

        filePath = iFile.getAbsolutePath();
        return iFile;
    }


    /**
     * The parameter shadows the field, so the caller chooses the slot. An id matching no photo
     * view stores nothing.
     */
    void setPhotoBitmap(Bitmap bmp, String pdfPath,int selectedPhotoView) {
        if(this.frag == null) return;
        if(selectedPhotoView == R.id.photoView1) {
            selectedPhoto1 = pdfPath;
            selectedPhoto1Bitmap = bmp;
            ((OT00007EBottomFrag)frag).binding.photoView1.setImageBitmap(bmp);
        } else if(selectedPhotoView == R.id.photoView2) {
            selectedPhoto2 = pdfPath;
            selectedPhoto2Bitmap = bmp;
            ((OT00007EBottomFrag)frag).binding.photoView2.setImageBitmap(bmp);
        } else if(selectedPhotoView == R.id.photoView3) {
            selectedPhoto3 = pdfPath;
            selectedPhoto3Bitmap = bmp;
            ((OT00007EBottomFrag)frag).binding.photoView3.setImageBitmap(bmp);
        } else if(selectedPhotoView == R.id.photoView4) {
            selectedPhoto4 = pdfPath;
            selectedPhoto4Bitmap = bmp;
            ((OT00007EBottomFrag)frag).binding.photoView4.setImageBitmap(bmp);
        }

    }

}
