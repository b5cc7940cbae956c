/*
 * Captures a handwritten signature and returns the path of the saved image to the calling screen.
 * The pad's callbacks enable the save and clear buttons only while something is drawn. Saving
 * writes the drawing as a JPG in a public Pictures subfolder and falls back to an SVG file if that
 * fails. It then asks the media scanner to index the file and finishes with the path as the
 * result. filePath is the state passed from the writers to save(String).
 */
package com.ym.mes.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class SignActivity extends BaseActivity {
    String filePath;
    SignaturePad mSignaturePad;
    Button mSaveButton;
    Button mClearButton;
    Button mCancleButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);

        mSignaturePad = findViewById(R.id.signature_pad);
        // The callbacks use buttons assigned a few lines below; that works because they fire only
        // when the user draws, after onCreate has returned.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);
                mClearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);
                mClearButton.setEnabled(false);
            }
        });

        mClearButton = findViewById(R.id.clear_button);
        mSaveButton = findViewById(R.id.save_button);

        mCancleButton = findViewById(R.id.cancle_button);
        mCancleButton.setEnabled(true);
        // Cancelling finishes without setResult, so the caller receives RESULT_CANCELED.
        mCancleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSignaturePad.clear();
            }
        });

        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
                // Fall back to SVG only when the JPG could not be written
                if (!addJpgSignatureToGallery(signatureBitmap)) {
                    addSvgSignatureToGallery(mSignaturePad.getSignatureSvg());
                }
                // filePath holds whichever file was last attempted, since each writer sets it
                // before writing.
                save(filePath);
            }
        });
    }

    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs() also returns false when the folder already exists, so this logs on every save
        // after the first; the File is returned either way.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            File photo = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            // Recorded before writing so save() can return it; it is assigned even if the write
            // below throws.
            filePath = photo.getPath();
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the signature is drawn over an opaque white copy, which is
        // then compressed at quality 80.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    private void scanMediaFile(File photo) {
        // Asks the media scanner to index the new file so it appears in gallery apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    public boolean addSvgSignatureToGallery(String signatureSvg) {
        boolean result = false;
        try {
            File svgFile = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.svg", System.currentTimeMillis()));
            filePath = svgFile.getPath();
            OutputStream stream = new FileOutputStream(svgFile);
            OutputStreamWriter writer = new OutputStreamWriter(stream);
            // Closing the writer also closes stream, so the flush and close after it act on an
            // already closed stream.
            writer.write(signatureSvg);
            writer.close();
            stream.flush();
            stream.close();
            scanMediaFile(svgFile);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The "signPad" extra marks which popup answered; resultPATH carries the saved file's path.
     */
    public void save(String pPATH){
        Intent intent = new Intent();
        intent.putExtra("signPad","signPad");
        intent.putExtra("resultPATH", pPATH);

        setResult(RESULT_OK, intent);
        finish();
    }
}
