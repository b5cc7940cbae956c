/*
 * Drives the bottom input panel of the screen. It builds one OT00003EBottomFrag on first use,
 * fills its fields from loaded data, and keeps the meter difference field in step as the start or
 * end reading changes. A tap on one of the two signature views or four photo views records which
 * slot was tapped, then opens the signing screen, the camera or the album picker with
 * startActivityForResult on the hosting activity. The result is delivered to that activity, and
 * setBitmap or setPhotoBitmap then store the path and bitmap for the slot and show it. Any method
 * that touches binding needs the fragment's view to exist first.
 */
package com.ym.mes.ot.ot00003e;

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

public class OT00003EBottomController extends BaseController {
    /**
     * Implemented by the hosting activity. startSearch is called through initData when the
     * fragment's view has been created.
     */
    public interface ICallbackToAct {
        void startSearch();
    }

    private ICallbackToAct mICallbackToAct;

    /**
     * The callback may be null, and initData then does nothing.
     */
    public OT00003EBottomController(Context pCon, ICallbackToAct pICallbackToAct) {
        super(pCon);
        mICallbackToAct = pICallbackToAct;
    }

    /* ---------------------------------------------------------------------------------------------
     * Life Cycle
     ---------------------------------------------------------------------------------------------*/

    @Override
    public BaseFragment asFragCreate() {
        // The fragment is created once and reused, so repeated calls return the same fragment and
        // its binding.
        if (frag == null) {
            frag = OT00003EBottomFrag.with(this, callBack);
        }
        return frag;
    }

    /* ---------------------------------------------------------------------------------------------
     * 변수 선언
     ---------------------------------------------------------------------------------------------*/
    VoOT080EParam intentVo;
    /**
     * Path and bitmap pairs, one per slot. An empty path with a null bitmap means nothing has been
     * chosen for that slot yet, and setBitmap or setPhotoBitmap overwrite them.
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



    /* ---------------------------------------------------------------------------------------------
     * Click Event
     ---------------------------------------------------------------------------------------------*/
    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        if (v.getId() == R.id.signView1) {
            // Remembers which signature view was tapped before the signing screen opens, because
            // setBitmap reads this field later to pick the slot for the result.
            selectedSignView = v.getId();
            sign();
        } else if (v.getId() == R.id.signView2) {
            selectedSignView = v.getId();
            sign();
        } else if (v.getId() == R.id.photoView1) {
            // Photo taps use their own selection field, separate from selectedSignView, so a
            // pending photo choice does not disturb the signature slot.
            selectedPhotoView = v.getId();
            photo();
        } else if (v.getId() == R.id.photoView2) {
            selectedPhotoView = v.getId();
            photo();
        } else if (v.getId() == R.id.photoView3) {
            selectedPhotoView = v.getId();
            photo();
        } else if (v.getId() == R.id.photoView4) {
            selectedPhotoView = v.getId();
            photo();
        }
    }

    /* ---------------------------------------------------------------------------------------------
     * text  TextWatcher Event
     ---------------------------------------------------------------------------------------------*/
    private OT00003EBottomFrag.ICallback callBack = new OT00003EBottomFrag.ICallback() {
        @Override
        public void onTextChangedS(CharSequence s) {
            // The meter difference is end minus start, recomputed whenever the start field
            // changes. For example, start 120.5 and end 150 give 29.5, written as "29.5" to
            // etMeterVal. If either field is empty nothing is written, so the previous difference
            // stays on screen.
            String sStartMeta = s.toString();
            String sEndMeta = ( (OT00003EBottomFrag) frag).binding.etEndMeta.getText().toString();
            if (!sStartMeta.equals("") && !sEndMeta.equals("")) {
                try {
                    float a = Float.valueOf(sStartMeta);
                    float b = Float.valueOf(sEndMeta);
                    float c = b - a;
                    ( (OT00003EBottomFrag) frag).binding.etMeterVal.setText(String.valueOf(c));
                } catch (NumberFormatException e) {
                    // Partial input such as "." or "-" is not a number yet.
                }
            }
        }

        @Override
        public void onTextChangedE(CharSequence s) {
            // Same calculation as onTextChangedS, except the start value is read from the view and
            // the end value comes from the new text.
            String sStartMeta = ( (OT00003EBottomFrag) frag).binding.etStartMeta.getText().toString();
            String sEndMeta = s.toString();
            if (!sStartMeta.equals("") && !sEndMeta.equals("")) {
                try {
                    float a = Float.valueOf(sStartMeta);
                    float b = Float.valueOf(sEndMeta);
                    float c = b - a;
                    ( (OT00003EBottomFrag) frag).binding.etMeterVal.setText(String.valueOf(c));
                } catch (NumberFormatException e) {
                    // Partial input such as "." or "-" is not a number yet.
                }
            }
        }

        @Override
        public void initData() {

            // Runs from the fragment's onCreateView after both meter watchers are attached, so
            // text set into the meter fields afterwards passes through them.
            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }
        }
    };

    /* ---------------------------------------------------------------------------------------------
     * 사인 버튼 Event
     ---------------------------------------------------------------------------------------------*/
    public int selectedSignView = 0;

    public void sign() {
        // 서명 모드
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        // Request code 2 marks a signature result, while 0 and 1 below mark album and camera
        // results. The result is delivered to the hosting activity's onActivityResult, not to this
        // controller.
        frag.requireActivity().startActivityForResult(intent, 2);
    }

    void setBitmap(Bitmap bitmap, String signPath) {
        // Returns quietly if the fragment was never created. A selectedSignView that matches
        // neither signature view stores nothing.
        if (frag == null) return;
        if (selectedSignView == R.id.signView1) {
            selectedSign1 = signPath;
            selectedSign1Bitmap = bitmap;
            // Glide loads the image file at signPath into the view, center-cropped, and shows the
            // signature drawable until the image is ready.
            Glide.with(frag.requireActivity()).load(signPath).centerCrop().placeholder(R.drawable.signature)
                    .into(( (OT00003EBottomFrag) frag).binding.signView1);
        } else if (selectedSignView == R.id.signView2) {
            selectedSign2 = signPath;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity()).load(signPath).centerCrop().placeholder(R.drawable.signature)
                    .into(( (OT00003EBottomFrag) frag).binding.signView2);
        }
    }

    void setPreData(String sPath1, String sPath2) {
        // Loads two stored signature images by prefixing each relative path with the base returned
        // by APIConstants.server. Unlike setBitmap, it leaves the selectedSign fields unchanged.
        Glide.with(frag.requireActivity()).load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/")+sPath1).centerCrop().placeholder(R.drawable.signature)
                .into(( (OT00003EBottomFrag) frag).binding.signView1);
        Glide.with(frag.requireActivity()).load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/")+sPath2).centerCrop().placeholder(R.drawable.signature)
                .into(( (OT00003EBottomFrag) frag).binding.signView2);
    }

    /* ---------------------------------------------------------------------------------------------
     * 수신 호출
     ---------------------------------------------------------------------------------------------*/
    void setInfo(String etDesc, String etPassenger, String etCustCd, String etStartMeta, String etEndMeta, String etTankPress1, String etTankPress2, String etCustNm) {
        ((OT00003EBottomFrag)frag).binding.etDesc.setText(etDesc);
        ((OT00003EBottomFrag)frag).binding.etPassenger.setText(etPassenger);
        ((OT00003EBottomFrag)frag).binding.etStartMeta.setText(blankIfZero(etStartMeta));
        ((OT00003EBottomFrag)frag).binding.etEndMeta.setText(blankIfZero(etEndMeta));
        ((OT00003EBottomFrag)frag).binding.etTankPress1.setText(blankIfZero(etTankPress1));
        ((OT00003EBottomFrag)frag).binding.etTankPress2.setText(blankIfZero(etTankPress2));
        ((OT00003EBottomFrag)frag).binding.etCustNm.setText(etCustNm);
    }

    void setCostInfo(String etTollCost, String etExpensesCost, String etFoodCost, String etOtherCost, String etWeightCost, String etWeightYn) {
        ((OT00003EBottomFrag)frag).binding.etTollCost.setText(blankIfZero(etTollCost));
        ((OT00003EBottomFrag)frag).binding.etExpensesCost.setText(blankIfZero(etExpensesCost));
        ((OT00003EBottomFrag)frag).binding.etFoodCost.setText(blankIfZero(etFoodCost));
        ((OT00003EBottomFrag)frag).binding.etOtherCost.setText(blankIfZero(etOtherCost));
        ((OT00003EBottomFrag)frag).binding.etWeightCost.setText(blankIfZero(etWeightCost));

        // Any value other than exactly "N", including "n" or an empty string, shows the weight
        // layout. The flag must not be null, since equals is called on it.
        if (etWeightYn.equals("N")) {
            ((OT00003EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.GONE);
        } else {
            ((OT00003EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }
    }

    /* ---------------------------------------------------------------------------------------------
     * 사진 버튼 Event
     ---------------------------------------------------------------------------------------------*/
    public int selectedPhotoView = 0;

    public void photo() {
        // The dialog is not cancelable, so back and touches outside do not close it; the user has
        // to pick camera, album or the cancel button.
        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);
        builder.setCancelable(false)
                .setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 사진촬영 선택");
                        takePhoto();
                    }
                })
                .setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 앨범선택 선택");
                        selectAlbum();
                    }
                })
                .setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 취소 선택");
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    public void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        frag.requireActivity().startActivityForResult(intent, 0);
    }

    Uri fileUri;
    public void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no installed app can handle image capture.
        if (takePictureIntent.resolveActivity(getPCon().getPackageManager()) != null) {
            try {
                // A failure is only logged, and the camera is launched only when imageFile is
                // non-null.
                imageFile = createImageFile();
            } catch (IOException ex) {
                Log.d("Camera", ex.toString());
            }
            if (imageFile != null) {
                // The authority must match a FileProvider declared in the app manifest. The camera
                // app writes the full-size photo to this content URI, and request code 1 marks the
                // result.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                frag.requireActivity().startActivityForResult(takePictureIntent, 1);
            }
        }
    }
    /**
     * Set by createImageFile to the new file's absolute path; each call replaces the previous
     * value.
     */
    String filePath;
    File imageFile = null;
    public File createImageFile() throws IOException {
        // The generated id is used as the temp-file prefix. createTempFile adds its own random
        // digits and the .jpg suffix, and throws IllegalArgumentException if the prefix is shorter
        // than three characters.
        String timeStamp = BaseActivity.getUUID();
        String imageFileName = timeStamp;

        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");
        // mkdir creates only the last directory and its result is not checked. If the folder still
        // does not exist, createTempFile throws IOException.
        if (!storageDir.exists()) storageDir.mkdir();
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        filePath = image.getAbsolutePath();
        return image;
    }

    void setPhotoBitmap(Bitmap bitmap, String photoPath, int selectedPhotoView) {
        // The slot comes from the parameter, which hides the field of the same name. An id
        // matching none of the four photo views stores nothing, and unlike signatures the bitmap
        // is set on the view directly, without Glide.
        if (frag == null) return;
        if (selectedPhotoView == R.id.photoView1) {
            selectedPhoto1 = photoPath;
            selectedPhoto1Bitmap = bitmap;
            ( (OT00003EBottomFrag) frag).binding.photoView1.setImageBitmap(bitmap);
        } else if (selectedPhotoView == R.id.photoView2) {
            selectedPhoto2 = photoPath;
            selectedPhoto2Bitmap = bitmap;
            ( (OT00003EBottomFrag) frag).binding.photoView2.setImageBitmap(bitmap);
        } else if (selectedPhotoView == R.id.photoView3) {
            selectedPhoto3 = photoPath;
            selectedPhoto3Bitmap = bitmap;
            ( (OT00003EBottomFrag) frag).binding.photoView3.setImageBitmap(bitmap);
        } else if (selectedPhotoView == R.id.photoView4) {
            selectedPhoto4 = photoPath;
            selectedPhoto4Bitmap = bitmap;
            ( (OT00003EBottomFrag) frag).binding.photoView4.setImageBitmap(bitmap);
        }
    }
}
