/*
 * Controller for the bottom form. It computes the meter distance from the start and end meter
 * fields, collects two signatures through SignActivity (request code 2) and four photos from the
 * camera (request code 1) or the album (request code 0), and fills fields from loaded data.
 * Because these activities are started from the hosting activity, results arrive there; the tapped
 * view is recorded in selectedSignView or selectedPhotoView first so that setBitmap can route a
 * signature to its slot. Nearly every method casts frag to OT00009EBottomFrag and uses its
 * binding, so asFragCreate and the fragment's onCreateView must have run.
 */
package com.ym.mes.ot.ot00009e;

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
import com.bumptech.glide.RequestBuilder;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoOT080EParam;

import java.io.File;
import java.io.IOException;

public class OT00009EBottomController  extends BaseController {

    VoOT080EParam intentVo;
    /**
     * Each signature and photo slot keeps the local path and the bitmap last delivered for it;
     * paths start empty and bitmaps null until a result arrives.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null ;

    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null ;

    String selectedPhoto1 = "";
    Bitmap selectedPhoto1Bitmap = null ;

    String selectedPhoto2 = "";
    Bitmap selectedPhoto2Bitmap = null ;

    String selectedPhoto3 = "";
    Bitmap selectedPhoto3Bitmap = null ;

    String selectedPhoto4 = "";
    Bitmap selectedPhoto4Bitmap = null ;


    Uri    fileUri;               // 사진 첨부 file Uri
    /**
     * Absolute path of the last file made by createImageFile; the camera writes into fileUri and
     * returns no path itself, so this is where the captured file can be found.
     */
    String filePath;

    /**
     * Called by the fragment: initData once its view is built, the other two after each edit of
     * the start or end meter field.
     */
    private OT00009EBottomFrag.ICallback callBack = new OT00009EBottomFrag.ICallback() {
        @Override
        public void initData() {
            // The null check lets a controller built without an activity listener still work; the
            // search is then simply not started.
            if(mICallbackToAct != null)
            {
                mICallbackToAct.startSearch();
            }
        }

        @Override
        public void onTextChangedS(CharSequence s) {

            // Recomputes distance as end minus start, e.g. start 120.5 and end 150 give 29.5 in
            // etMeterVal. If either field is empty the previous result is left in place rather
            // than cleared.
            String sVal1 = s.toString();
            String sVal2 =  ((OT00009EBottomFrag) frag).binding. etEndMeta.getText().toString();


            if(!sVal1.equals("") && !sVal2.equals(""))
            {
                // Float.valueOf throws NumberFormatException on text like "." or "-", which
                // leaves the result unchanged.
                float val1, val2;
                try {
                    val1 = Float.valueOf(sVal1);
                    val2 = Float.valueOf(sVal2);
                } catch (NumberFormatException e) {
                    return;
                }


                float resultVal =  val2 - val1;
                String showVal = String.valueOf(resultVal);
                ((OT00009EBottomFrag) frag).binding. etMeterVal.setText(showVal);
            }
        }

        @Override
        public void onTextChangedE(CharSequence s) {
            // Mirror of onTextChangedS with the roles swapped: the new text is the end reading,
            // and the start reading comes from the view.
            String sVal1 =     ((OT00009EBottomFrag) frag).binding. etStartMeta.getText().toString();
            String sVal2 = s.toString();


            if(!sVal1.equals("") && !sVal2.equals(""))
            {
                float val1, val2;
                try {
                    val1 = Float.valueOf(sVal1);
                    val2 = Float.valueOf(sVal2);
                } catch (NumberFormatException e) {
                    return;
                }


                float resultVal =  val2 - val1;
                String showVal = String.valueOf(resultVal);
                ((OT00009EBottomFrag) frag).binding. etMeterVal.setText(showVal);
            }
        }

    };

    public OT00009EBottomController(Context context, ICallbackToAct mICallbackToAct) {
        super(context);
        this.mICallbackToAct = mICallbackToAct;

    }

    /**
     * Id of the last tapped signature or photo view, 0 until one is tapped; setBitmap picks its
     * slot from selectedSignView, so it must be set before SignActivity returns.
     */
    public int selectedSignView = 0;
    public int selectedPhotoView = 0;

    @Override
    public BaseFragment asFragCreate() {
        // Created once and reused; the fragment gets both this controller and callBack, and every
        // later cast of frag to OT00009EBottomFrag depends on this.
        if (frag == null) {
            frag = OT00009EBottomFrag.with(this,callBack);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);


        // Each branch records the tapped view before launching, because the result arrives later
        // in a separate call.
        if(v.getId() == R.id.signView1)
        {
            selectedSignView = v.getId();
            sign();
        }
        else if(v.getId() == R.id.signView2)
        {
            selectedSignView = v.getId();
            sign();
        }
        else if(v.getId() == R.id.photoView1)
        {
            selectedPhotoView = v.getId();
            photo();
        }
        else if(v.getId() == R.id.photoView2)
        {
            selectedPhotoView = v.getId();
            photo();
        }
        else if(v.getId() == R.id.photoView3)
        {
            selectedPhotoView = v.getId();
            photo();
        }
        else if(v.getId() == R.id.photoView4)
        {
            selectedPhotoView = v.getId();
            photo();
        }

    }


    public void sign() {
        // Started from the activity, so the result with request code 2 is delivered to the
        // activity rather than the fragment.
        Intent intent = new Intent(frag.getContext(), SignActivity.class);

        frag.requireActivity().startActivityForResult(intent,2);
    }

    // 선택된 서명 뷰에 서명 이미지 표시
    void setBitmap(Bitmap bitmap, String imgLocPath)
    {

        if (frag == null)
        {
            return;
        }

        // An id matching neither view, such as the initial 0, stores nothing. Glide loads the
        // image from the path; the bitmap is only kept in the field.
        if(selectedSignView == R.id.signView1)
        {
            selectedSign1 = imgLocPath;
            selectedSign1Bitmap = bitmap;

            Glide.with(frag.requireActivity()).load(imgLocPath).centerCrop().placeholder(R.drawable.signature).into(  ((OT00009EBottomFrag)frag).binding.signView1);
        }
        else if(selectedSignView == R.id.signView2)
        {
            selectedSign2 = imgLocPath;
            selectedSign2Bitmap = bitmap;

            Glide.with(frag.requireActivity()).load(imgLocPath).centerCrop().placeholder(R.drawable.signature).into(  ((OT00009EBottomFrag)frag).binding.signView2);
        }

    }


    /**
     * Shows saved signatures by appending each relative path to the server base; requireActivity
     * throws if the fragment is not attached.
     */
    void setPreData(String signPath1, String signPath2)
    {
        Glide.with(frag.requireActivity()).load(com.ym.mes.remote.APIConstants.server("http://files.example:8090/http://files.example:8090/uminDOC/")+signPath1).centerCrop()
                .placeholder(R.drawable.signature).into(  ((OT00009EBottomFrag)frag).binding.signView1);
        Glide.with(frag.requireActivity()).load(com.ym.mes.remote.APIConstants.server("http://files.example:8090/http://files.example:8090/uminDOC/")+signPath2).centerCrop()
                .placeholder(R.drawable.signature).into(  ((OT00009EBottomFrag)frag).binding.signView2);

    }

    void setInfo(String driverNumber,String carType, String COLUMN3 ,String start , String end,  String tank1,String tank2, String custName)
    {

        ((OT00009EBottomFrag)frag).binding.etDesc.setText(driverNumber);
        ((OT00009EBottomFrag)frag).binding.etPassenger.setText(carType);
        ((OT00009EBottomFrag)frag).binding.etStartMeta.setText(blankIfZero(start));
        ((OT00009EBottomFrag)frag).binding.etEndMeta.setText(blankIfZero(end));
        ((OT00009EBottomFrag)frag).binding.etTankPress1.setText(blankIfZero(tank1));
        ((OT00009EBottomFrag)frag).binding.etTankPress2.setText(blankIfZero(tank2));
        ((OT00009EBottomFrag)frag).binding.etCustNm.setText(custName);
    }

    void setCostInfo(String toll,String expenses, String food ,String other ,String weight,String ptnrCodeYn)
    {
        ((OT00009EBottomFrag)frag).binding.etTollCost.setText(blankIfZero(toll));
        ((OT00009EBottomFrag)frag).binding.etExpensesCost.setText(blankIfZero(expenses));
        ((OT00009EBottomFrag)frag).binding.etFoodCost.setText(blankIfZero(food));
        ((OT00009EBottomFrag)frag).binding.etOtherCost.setText(blankIfZero(other));
        ((OT00009EBottomFrag)frag).binding.etWeightCost.setText(blankIfZero(weight));



        // Any value other than "N" shows the weight field; ptnrCodeYn must not be null, since
        // equals is called on it.
        if(ptnrCodeYn.equals("N"))
        {
            ((OT00009EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.GONE);
        }
        else
        {
            ((OT00009EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }

    }

    public void photo() {
        // Not cancelable, so the user must choose camera, album or cancel; cancel only closes the
        // dialog and leaves every slot unchanged.
        AlertDialog.Builder alert_ex= new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);
        alert_ex.setCancelable(false)
                .setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Log.v("알림","다이얼로그 > 사진촬영 선택");

                        takePhoto();
                    }
                })
                .setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Log.v("알림","다이얼로그 > 앨범선택 선택");

                        selectAlbum();
                    }
                })
                .setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Log.v("알림","다이얼로그 > 취소 선택");

                        dialog.cancel();
                    }
                });

        AlertDialog alert = alert_ex.create();
        alert.show();
    }

    public void selectAlbum(){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        // Request code 0 marks an album pick for the hosting activity.
        frag.requireActivity().startActivityForResult(intent, 0);
    }

    File imageFile = null;

    public void takePhoto(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app can handle the camera intent, nothing happens and no file is created.
        if (intent.resolveActivity( getPCon().getPackageManager()) != null) {

            try {
                imageFile = createImageFile();
            } catch (IOException ex) {
                // On IOException the error is only logged.
                Log.d("Camera", ex.toString());
            }
            if (imageFile != null) {
                // The authority string must match the FileProvider declared for the app; the
                // camera writes the full image to this URI, and request code 1 marks the result.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                frag.requireActivity().startActivityForResult(intent, 1);

            }
        }
    }

    public File createImageFile() throws IOException {
        String imageFileName = BaseActivity.getUUID();  // File명을 GUID로 사용하기 위해서

        // mkdir creates only the last directory, so it succeeds only when the storage root already
        // exists.
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");

        if( !storageDir.exists() ) {
            storageDir.mkdir();
        }

        // createTempFile inserts random characters between the UUID prefix and ".jpg", so each
        // call yields a new file.
        File image = File.createTempFile( imageFileName, ".jpg", storageDir );

        filePath = image.getAbsolutePath();

        return image;
    }

    /**
     * Unlike setBitmap, the slot comes from viewId and the bitmap is set on the view directly; an
     * id matching no photo view is ignored.
     */
    void setPhotoBitmap(Bitmap bitmap, String imgLocPath,int viewId)
    {
        if (frag == null)
        {
            return;
        }

        if(viewId == R.id.photoView1)
        {
            selectedPhoto1 = imgLocPath;
            selectedPhoto1Bitmap = bitmap;

            ((OT00009EBottomFrag)frag).binding. photoView1.setImageBitmap(bitmap);
        }
        else  if(viewId == R.id.photoView2)
        {
            selectedPhoto2 = imgLocPath;
            selectedPhoto2Bitmap = bitmap;

            ((OT00009EBottomFrag)frag).binding. photoView2.setImageBitmap(bitmap);
        }
        else  if(viewId == R.id.photoView3)
        {
            selectedPhoto3 = imgLocPath;
            selectedPhoto3Bitmap = bitmap;

            ((OT00009EBottomFrag)frag).binding. photoView3.setImageBitmap(bitmap);
        }
        else  if(viewId == R.id.photoView4)
        {
            selectedPhoto4 = imgLocPath;
            selectedPhoto4Bitmap = bitmap;

            ((OT00009EBottomFrag)frag).binding. photoView4.setImageBitmap(bitmap);
        }

    }


    private ICallbackToAct mICallbackToAct;

    /**
     * Implemented by the host activity to run its search once the fragment's view is ready.
     */
    public interface ICallbackToAct
    {
        void startSearch();

    }



}
