/*
 * Collects an ID and password, sends them to the login call, and on success opens the menu screen
 * with the user fields from the reply. Two entry points lead to almost identical checks: the login
 * button calls chkLogin, and Enter in the password field calls chkLogin2, which also reads USER_NM
 * and passes it on. Each one requires both fields to be non-empty and shows an alert naming the
 * first empty one. Otherwise it calls NetworkManager and handles the result in a callback that
 * parses resultData as JSON. Unsuccessful results go to Errors.show.
 */
package com.ym.mes.main.adapter.mes.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ym.mes.R;
import com.ym.mes.main.adapter.mes.base.BaseActivity;
import com.ym.mes.main.adapter.mes.remote.APIConstants;
import com.ym.mes.main.adapter.mes.remote.NetworkManager;
import com.ym.mes.main.adapter.mes.remote.model.ResponseData;
import com.ym.mes.main.adapter.mes.utils.Errors;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity{
    EditText user_id, password;
    Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        user_id = findViewById(R.id.userIdInput2);
        password = findViewById(R.id.passwordInput2);
        loginButton = findViewById(R.id.loginButton);

        // 로그인 버튼 클릭 이벤트
        View.OnClickListener binvetlistener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                chkLogin(v);
            }
        };

        // Only the key-down of Enter is consumed, so one press starts one login rather than two.
        // Returning false for every other key lets the field handle normal typing.
        password.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    //Enter
                    chkLogin2();
                    return true;
                }
                return false;
            }
        });

        loginButton.setOnClickListener(binvetlistener);
    }

    private void chkLogin(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The ID is checked before the password, so with both fields empty only the ID prompt
        // appears.
        if(!user_id.getText().toString().equals("")&&user_id.getText().toString()!=null){
            if(!password.getText().toString().equals("")&&password.getText().toString()!=null){

                String id = user_id.getText().toString();
                String pw = password.getText().toString();

                // The outcome comes back through the listener's OnNetworkResult rather than as a
                // return value.
                NetworkManager.getInstance(this).requestLoginCall(id, pw, "", new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL callType, ResponseData model) {
                        // Called before the outcome is checked, so the loading dialog is dismissed
                        // on both the success and the failure path.
                        dismissLoadingDialog();
                        if(model.isSuccess()){
                            try{
                                Log.d("결과", model.resultData);

                                // resultData must be a JSON object holding USER_ID, CERTIFY_DIV
                                // and VENDOR_CD. If parsing fails or a key is missing, the
                                // exception is only logged and the menu screen does not open.
                                JSONObject jData = new JSONObject(model.resultData);

                                String USER_ID = jData.getString("USER_ID");
                                String CERTIFY_DIV = jData.getString("CERTIFY_DIV");
                                String VENDOR_CD = jData.getString("VENDOR_CD");

                                // The values go to the menu screen as string extras under the same
                                // names as their JSON keys.
                                Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                                intent.putExtra("USER_ID", USER_ID);
                                intent.putExtra("CERTIFY_DIV", CERTIFY_DIV);
                                intent.putExtra("VENDOR_CD", VENDOR_CD);
                                startActivity(intent);

                            }catch (Exception e){
                                Log.d("오류", e.getMessage());
                            }
                        }
                        else{
                            dismissLoadingDialog();
                            // The whole response model is handed to Errors.show for display.
                            Errors.show(getContext(), model, false);
                        }
                    }
                });

            }else{
                // The alert's only button has no handler, so it just closes and leaves both fields
                // as they were.
                builder.setMessage("Password를 입력해 주세요.").setPositiveButton("확인", null).create();
                builder.show();
            }

        }else{
            builder.setMessage("ID를 입력해 주세요.").setPositiveButton("확인", null).create();
            builder.show();
        }
    }

    /**
     * Follows the same flow as chkLogin without the view argument, but the success path also
     * requires USER_NM in the reply. A reply lacking that key is caught and logged here, while the
     * button path would still open the menu.
     */
    private void chkLogin2(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if(!user_id.getText().toString().equals("")&&user_id.getText().toString()!=null){
            if(!password.getText().toString().equals("")&&password.getText().toString()!=null){
                String id = user_id.getText().toString();
                String pw = password.getText().toString();

                NetworkManager.getInstance(this).requestLoginCall(id, pw, "", new NetworkManager.OnNetworkListener<ResponseData>() {
                    @Override
                    public void OnNetworkResult(APIConstants.URL callType, ResponseData model) {
                        dismissLoadingDialog();
                        if(model.isSuccess()){
                            try{
                                Log.d("결과", model.resultData);

                                JSONObject jData = new JSONObject(model.resultData);

                                String USER_ID = jData.getString("USER_ID");
                                // A missing USER_NM makes getString throw into the catch below, so
                                // the other extras are not sent either.
                                String USER_NM = jData.getString("USER_NM");
                                String CERTIFY_DIV = jData.getString("CERTIFY_DIV");
                                String VENDOR_CD = jData.getString("VENDOR_CD");

                                Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                                intent.putExtra("USER_ID", USER_ID);
                                intent.putExtra("USER_NM", USER_NM);
                                intent.putExtra("CERTIFY_DIV", CERTIFY_DIV);
                                intent.putExtra("VENDOR_CD", VENDOR_CD);
                                startActivity(intent);

                            }catch (Exception e){
                                Log.d("오류", e.getMessage());
                            }
                        }
                        else{
                            dismissLoadingDialog();
                            Errors.show(getContext(), model, false);
                        }
                    }
                });
            }else{
                builder.setMessage("Password를 입력해 주세요.").setPositiveButton("확인", null).create();
                builder.show();
            }

        }else{
            builder.setMessage("ID를 입력해 주세요.").setPositiveButton("확인", null).create();
            builder.show();
        }
    }
}
