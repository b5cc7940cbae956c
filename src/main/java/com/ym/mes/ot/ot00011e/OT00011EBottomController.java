/*
 * Controller for the lower part of an entry form: trip details, start and end readings and their
 * difference, cost fields, two signatures and four photos. asFragCreate creates the fragment once.
 * The fragment's initData callback asks the activity to start a search, and edits to either
 * reading recompute etMeterVal. A click on a signature or photo view records that view's id, then
 * opens the signing screen, camera or gallery through the activity's startActivityForResult.
 * setBitmap and setPhotoBitmap store a returned path and bitmap in the matching fields and show
 * the image.
 */
package com.ym.mes.ot.ot00011e;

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

public class OT00011EBottomController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    VoOT080EParam intentVo;

    public interface ICallbackToAct {
        void startSearch();
    }

    public OT00011EBottomController(Context context, ICallbackToAct iCallback) {
        super(context);
        this.mICallbackToAct = iCallback;
    }

    @Override
    public BaseFragment asFragCreate() {
        if(frag==null){
            frag = OT00011EBottomFrag.with(this, callBack);
        }
        return  frag;
    }

    private OT00011EBottomFrag.ICallback callBack =new  OT00011EBottomFrag.ICallback(){

        @Override
        public void initData() {
            // The null check lets the controller be built without an activity callback.
            if(mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }
        }

        @Override
        public void onTextChangedS(CharSequence s) {

            // s is the start reading's new text and the end reading comes from its field;
            // onTextChangedE mirrors this, so whichever side changes, the same difference results.
            String s1 = s.toString();
            String s2 = ((OT00011EBottomFrag)OT00011EBottomController.this.frag).binding.etEndMeta.getText().toString();

            if (s1.equals("") || s2.equals("")) {

            }else {
                float s1f;
                float s2f;
                try {
                    s1f = Float.valueOf(s1);
                    s2f = Float.valueOf(s2);
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as a lone "-", leaves etMeterVal as it was.
                    return;
                }

                // Float subtraction: start 100.5 and end 130 give 29.5, and whole results print in
                // float form, so 10 and 30 show as 20.0.
                float meterVal= s2f-s1f;



                ((OT00011EBottomFrag)OT00011EBottomController.this.frag).binding.etMeterVal.setText(String.valueOf(meterVal));


            }

        }

        @Override
        public void onTextChangedE(CharSequence s) {

            String s1 = ((OT00011EBottomFrag)OT00011EBottomController.this.frag).binding.etStartMeta.getText().toString();
            String s2 = s.toString();

            if (s1.equals("") || s2.equals("")) {

            }else {
                float s1f;
                float s2f;
                try {
                    s1f = Float.valueOf(s1);
                    s2f = Float.valueOf(s2);
                } catch (NumberFormatException e) {
                    return;
                }

                float meterVal= s2f-s1f;

                ((OT00011EBottomFrag)OT00011EBottomController.this.frag).binding.etMeterVal.setText(String.valueOf(meterVal));

            }

        }

    };

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        // The clicked id is kept so that setBitmap, called later without an id, knows which
        // signature slot the result fills.
        if(v.getId()==R.id.signView1) {
            selectedSignView=v.getId();
            sign();
        } else if(v.getId()==R.id.signView2) {
            selectedSignView=v.getId();
            sign();
        }


        // selectedPhotoView is recorded here, but setPhotoBitmap takes the target id as a
        // parameter, so whoever calls it must pass the id back.
        if(v.getId()==R.id.photoView1) {
            selectedPhotoView=v.getId();
            photo();
        } else if(v.getId()==R.id.photoView2) {
            selectedPhotoView=v.getId();
            photo();
        }else if(v.getId()==R.id.photoView3) {
            selectedPhotoView=v.getId();
            photo();
        }else if(v.getId()==R.id.photoView4) {
            selectedPhotoView=v.getId();
            photo();
        }


    }

    /**
     * Each slot pairs a file path with its bitmap, starting as an empty string and null.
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
     * Both stay 0 until a matching view is clicked. No R.id equals 0, so setBitmap ignores a
     * result that arrives before any signature view is chosen.
     */
    public int selectedSignView = 0;
    public int selectedPhotoView = 0;

    public void sign() {

        // Request codes are local constants: 0 for the gallery pick, 1 for the camera, 2 for
        // signing. Whatever handles the results must use the same numbers.
        int CODE_REQUEST_SIGN_ACTIVITY  = 2;

        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        // Started on the activity, not the fragment, so the result goes to the activity's
        // onActivityResult.
        frag.requireActivity().startActivityForResult(intent,CODE_REQUEST_SIGN_ACTIVITY);

    }

    void setBitmap(Bitmap signBitmap, String path) {

        // Returns early if the fragment was never created.
        if(frag == null){
            return;
        }

        if(selectedSignView == R.id.signView1){
            // Glide loads the image from path; signBitmap is only stored in the field.
            selectedSign1 = path;
            selectedSign1Bitmap = signBitmap;
            ((RequestBuilder) ((RequestBuilder) Glide.with(frag.requireActivity())
                .load(path)
                .centerCrop())
                .placeholder(R.drawable.signature))
                .into(((OT00011EBottomFrag)frag).binding.signView1)
                    ;
        } else if(selectedSignView == R.id.signView2){
            selectedSign2 = path;
            selectedSign2Bitmap = signBitmap;
            ((RequestBuilder) ((RequestBuilder) Glide.with(frag.requireActivity())
                    .load(path)
                    .centerCrop())
                    .placeholder(R.drawable.signature))
                    .into(((OT00011EBottomFrag)frag).binding.signView2)
            ;
        }

    }

    /**
     * Loads both signatures from a server folder by file name. The signature drawable shows as a
     * placeholder while each image loads.
     */
    void setPreData(String sign1Name, String sign2Name ){

        ((RequestBuilder) ((RequestBuilder) Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/uminDOC/")+sign1Name)
                .centerCrop())
                .placeholder(R.drawable.signature))
                .into(((OT00011EBottomFrag)frag).binding.signView1)
        ;

        ((RequestBuilder) ((RequestBuilder) Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/uminDOC/")+sign2Name)
                .centerCrop())
                .placeholder(R.drawable.signature))
                .into(((OT00011EBottomFrag)frag).binding.signView2)
        ;

    }

    /**
     * Sets description, passenger, start and end readings, the two tank fields and customer name
     * from the 1st, 2nd, 4th through 7th, and 8th arguments. Setting the start reading and then
     * the end reading fires both watchers, so the final etMeterVal reflects both values.
     */
    void setInfo(String valStr , String valStr2 , String valStr3 ,String valStr4,String valStr5,String valStr6,String valStr7,String valStr8 ) {

        ((OT00011EBottomFrag)frag).binding.etDesc.setText(valStr);
        ((OT00011EBottomFrag)frag).binding.etPassenger.setText(valStr2);
        ((OT00011EBottomFrag)frag).binding.etStartMeta.setText(blankIfZero(valStr4));
        ((OT00011EBottomFrag)frag).binding.etEndMeta.setText(blankIfZero(valStr5));
        ((OT00011EBottomFrag)frag).binding.etTankPress1.setText(blankIfZero(valStr6));
        ((OT00011EBottomFrag)frag).binding.etTankPress2.setText(blankIfZero(valStr7));
        ((OT00011EBottomFrag)frag).binding.etCustNm.setText(valStr8);

    }

    void setCostInfo( String valStr5,
                      String valStr6,
                      String valStr7,
                      String valStr8, String valStr9,String valStr10 ) {

        ((OT00011EBottomFrag)frag).binding.etTollCost.setText(blankIfZero(valStr5));
        ((OT00011EBottomFrag)frag).binding.etExpensesCost.setText(blankIfZero(valStr6));
        ((OT00011EBottomFrag)frag).binding.etFoodCost.setText(blankIfZero(valStr7));
        ((OT00011EBottomFrag)frag).binding.etOtherCost.setText(blankIfZero(valStr8));
        ((OT00011EBottomFrag)frag).binding.etWeightCost.setText(blankIfZero(valStr9));
        // Only "N" hides the weight layout and any other value shows it; valStr10 must not be
        // null.
        if(valStr10.equals("N")) {
            ((OT00011EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.GONE);
        }else {
            ((OT00011EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Each of the three buttons calls takePhoto, calls selectAlbum or closes the dialog.
     */
    public void photo() {

        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(),R.style.MyTheme_noTitle_Dialog);

        builder.setCancelable(false) //다이얼로그 바깥영역 터치로 dismiss하지 않음
               .setPositiveButton("사진촬영", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Log.v("알림", "다이얼로그 > 사진촬영 선택");
                        takePhoto();

                    }
                })
                .setNeutralButton("앨범선택", new DialogInterface.OnClickListener(){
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
                       // 취소 버튼 클릭시 설정
                       dialog.cancel();
                   }
               });

        AlertDialog dialog = builder.create(); // 알림창 객체 생성
        dialog.show(); // 알림창 띄우기

    }

    public void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");

        int CODE_REQUEST_PICK         = 0;

        frag.requireActivity().startActivityForResult(intent, CODE_REQUEST_PICK);
    }


    File imageFile = null;
    public void takePhoto() {

        int CODE_REQUEST_CAMERA       = 1;

        //카메라 띄우는 코드
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can take the capture intent, nothing happens and no message is shown.
        if(intent.resolveActivity(getPCon().getPackageManager())!=null){
            //이미지 파일을 만들기위해 아래의 메소드 호출
            try{
                // An IOException is only logged.
                imageFile = createImageFile();
            } catch (IOException ex){
                Log.d("Camera", ex.toString());
            }

            //이미지 파일이 만들어졌다면 인텐트로 카메라로 전달
            if(imageFile != null){
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,fileUri);
                // The camera writes the full image to fileUri. filePath, set in createImageFile,
                // names the same file so it can be read back.
                frag.requireActivity().startActivityForResult(intent, CODE_REQUEST_CAMERA);
            }
        }
    }

    // 카메라로 촬영한 이미지 파일 생성 메소드
    public File createImageFile() throws IOException {
        //UUID로 파일 이름 생성
        String time = BaseActivity.getUUID();
        // The folder is Pictures under the external storage root; mkdir creates only this last
        // level.
        File photoDir = new File(Environment.getExternalStorageDirectory()+"/Pictures");
        //해당카메라로 찍은 사진을 담을 임시파일 생성
        if(!photoDir.exists()){
            photoDir.mkdir();
        }
        // createTempFile adds a generated part between the UUID prefix and ".jpg", so two captures
        // get different names.
        File file = File.createTempFile(time, ".jpg", photoDir);

        filePath =  file.getAbsolutePath();
        return file;
    }

    /**
     * takePhoto and createImageFile set these, and they hold until the next capture.
     */
    Uri fileUri;
    String filePath;

    /**
     * Unlike setBitmap, the target slot comes from id. An id that matches none of the four views
     * changes nothing.
     */
    void setPhotoBitmap(Bitmap photoBitmap, String path, int id) {

        if(frag == null){
            return;
        }

        if(id == R.id.photoView1){
            selectedPhoto1 = path;
            selectedPhoto1Bitmap = photoBitmap;
            ((OT00011EBottomFrag)frag).binding.photoView1
                    .setImageBitmap(photoBitmap
                            );
        } else if(id == R.id.photoView2){
            selectedPhoto2 = path;
            selectedPhoto2Bitmap = photoBitmap;
            ((OT00011EBottomFrag)frag).binding.photoView2.setImageBitmap(photoBitmap
                            );
        }else if(id == R.id.photoView3){
            selectedPhoto3 = path;
            selectedPhoto3Bitmap = photoBitmap;
            ((OT00011EBottomFrag)frag).binding.photoView3.setImageBitmap(photoBitmap

                            );
        }else if(id == R.id.photoView4){
            selectedPhoto4 = path;
            selectedPhoto4Bitmap = photoBitmap;
            ((OT00011EBottomFrag)frag).binding.photoView4.setImageBitmap(photoBitmap
                            );
        }

    }

}
