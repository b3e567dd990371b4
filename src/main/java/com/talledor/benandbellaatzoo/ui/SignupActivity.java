/*
 * Shows a name and email form and posts it to a registration endpoint with Volley, or lets the
 * user skip it. The register click checks the trimmed fields in a fixed order, and only when all
 * checks pass does it show the progress dialog and queue a POST whose form fields come from
 * getParams. The response listener and the skip button both read the "is_register" preference and
 * the static displayedHomeScreen flag. Together these decide whether HomeScreenActivity is opened
 * before the activity finishes.
 */
package com.talledor.benandbellaatzoo.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melrabex.CommonVariables;
import com.talledor.CustomProgressDailogBNBAnimation;
import com.talledor.benandbellaatzoo.HomeScreenActivity;
import com.talledor.benandbellaatzoo.R;

import java.util.HashMap;
import java.util.Map;

public class SignupActivity extends Activity {
    public static final String TAG = SignupActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every SignupActivity instance for the life of the process. Once
     * either handler sets it to true, neither handler launches HomeScreenActivity again while it
     * stays true.
     */
    public static boolean displayedHomeScreen = false;
    /**
     * The base address comes from the game.server system property, with a built-in default when
     * that property is unset. "/register.php?" is appended in both cases, once per instance as a
     * field initializer.
     */
    final String REGISTER_URL = System.getProperty("game.server", "https://signup.example") + "/register.php?";
    final String KEY_USERNAME = "name";
    final String KEY_EMAIL_ID = "email";
    final String KEY_APP_ID = "app_id";
    EditText etEmail, etName;
    Button btnRegister;
    TextView btnSkip;
    /**
     * Filled at click time and read later by getParams, so the POST carries the trimmed values as
     * they were when Register was pressed.
     */
    String strName, strEmail;
    ProgressDialog progressDialog;
    TextView textviewTitle;
    SharedPreferences sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        CommonVariables.hideNavigationKeys(this);
        // Mode 0 is MODE_PRIVATE. Both click handlers read the "is_register" key from this same
        // preference file.
        sharedPreference = getSharedPreferences("Ben and Bella zoo PREFERENCE", 0);
        // Built with the text "Registering..", but the register handler replaces the message with
        // "Please Wait..." before each show.
        progressDialog = new CustomProgressDailogBNBAnimation(SignupActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen, "Registering..");
        textviewTitle = (TextView) findViewById(R.id.textviewTitle);
        etName = (EditText) findViewById(R.id.editTextName);
        etEmail = (EditText) findViewById(R.id.editTextEmail);
        btnRegister = (Button) findViewById(R.id.buttonRegister);
        btnSkip = (TextView) findViewById(R.id.buttonSkip);
        // createFromAsset throws a RuntimeException if the asset is missing, which would stop
        // onCreate at this point.
        Typeface font = Typeface.createFromAsset(getAssets(), "font/vagbndb.ttf");
        textviewTitle.setTypeface(font);
        textviewTitle.setTypeface(font, Typeface.BOLD);
        btnRegister.setTypeface(font);
        btnRegister.setTypeface(font, Typeface.BOLD);
        btnSkip.setTypeface(font);
        btnSkip.setTypeface(font, Typeface.BOLD);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input made only of spaces counts as empty. For example, "
                // " gives length 0 and falls into the empty-name branch.
                strName = etName.getText().toString().trim();
                strEmail = etEmail.getText().toString().trim();
                // The checks run in order and only the first failing one shows a toast: both
                // empty, then name empty, then email empty, then email format, then connectivity.
                // Nothing is sent unless every check passes.
                if (strName.length() == 0 && strEmail.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter name and email", Toast.LENGTH_SHORT).show();
                } else if (strName.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Name cannot be empty", Toast.LENGTH_SHORT).show();
                } else if (strEmail.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Email cannot be empty", Toast.LENGTH_SHORT).show();
                } else if (!Utils.isEmailValid(strEmail)) {
                    Toast.makeText(getApplicationContext(), "Enter valid email-id", Toast.LENGTH_SHORT).show();
                } else if (!Utils.isInternetAvailable(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), "Connect to internet and try again", Toast.LENGTH_SHORT).show();
                } else {
                    progressDialog.setMessage("Please Wait...");
                    // Not cancelable, so the user cannot dismiss it while the request is in
                    // flight. Each listener dismisses it if it is still showing.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, REGISTER_URL,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    // The reply is a plain word compared case-insensitively
                                    // against success, Fail, Exist or error. Any other text leaves
                                    // msg empty, and the toast below then shows an empty message.
                                    Log.i(TAG, " " + response);
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    String msg = "";
                                    if (response.equalsIgnoreCase("success")) {
                                        msg = "Registered Successfully!";
                                    } else if (response.equalsIgnoreCase("Fail")) {
                                        msg = "Failed to register";
                                    } else if (response.equalsIgnoreCase("Exist")) {
                                        msg = "Existing user/details updated";
                                    } else if (response.equalsIgnoreCase("error")) {
                                        msg = "Error occurred, while registering. Please try again";
                                    }
                                    // Any delivered response marks the user as registered,
                                    // whatever word it contains. The toast, field clearing and
                                    // home-screen launch happen only when the key is first
                                    // written; if the key already exists, the activity just
                                    // finishes.
                                    if (!sharedPreference.contains("is_register")) {
                                        SharedPreferences.Editor editor = sharedPreference.edit();
                                        editor.putBoolean("is_register", true);
                                        editor.apply();
                                        Toast.makeText(SignupActivity.this, msg, Toast.LENGTH_LONG).show();
                                        etName.setText("");
                                        etEmail.setText("");
                                        // Skips the launch if the skip path or an earlier instance
                                        // already opened HomeScreenActivity. The flag is set
                                        // before startActivity.
                                        if (!displayedHomeScreen) {
                                            displayedHomeScreen = true;
                                            Intent intent = new Intent(SignupActivity.this, HomeScreenActivity.class);
                                            // BUY_POS is fixed at 5 on both launch paths.
                                            intent.putExtra("BUY_POS", 5);
                                            startActivity(intent);
                                        }
                                    }
                                    // Runs for every delivered response, including Fail and error
                                    // replies, so the form closes instead of staying open for
                                    // another try.
                                    finish();
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // Network failures, timeouts and HTTP error statuses arrive
                                    // here instead of in onResponse. The activity stays open and
                                    // "is_register" is not touched, so Register can be pressed
                                    // again.
                                    Log.i(TAG, "Error " + error.toString());
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(SignupActivity.this, "Error occurred, while registering. Please try again", Toast.LENGTH_LONG).show();
                                }
                            }) {

                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            params.put(KEY_USERNAME, strName);
                            params.put(KEY_EMAIL_ID, strEmail);
                            params.put(KEY_APP_ID, "1");
                            return params;
                        }
                    };
                    // A new queue is built on each valid Register click. The request runs off the
                    // main thread, and both listeners are called back on the main thread.
                    RequestQueue requestQueue = Volley.newRequestQueue(SignupActivity.this);
                    requestQueue.add(stringRequest);
                }
            }
        });
        // If is_register is already set, the form just closes. Otherwise HomeScreenActivity opens
        // only while displayedHomeScreen is still false, with the same BUY_POS extra as the
        // register path. The activity finishes in every branch.
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("Skip button clicked.... 1");
                if (!sharedPreference.contains("is_register")) {
                    System.out.println("Skip button clicked.... 2 " + displayedHomeScreen);
                    if (!displayedHomeScreen) {
                        System.out.println("Skip button clicked.... 3");
                        displayedHomeScreen = true;
                        Intent intentObj = new Intent(SignupActivity.this, HomeScreenActivity.class);
                        intentObj.putExtra("BUY_POS", 5);
                        startActivity(intentObj);
                        System.out.println("Skip button clicked.... 4");
                        finish();
                        System.out.println("Skip button clicked.... 5");
                    } else {
                        finish();
                        System.out.println("Skip button clicked.... 6");
                    }
                } else {
                    finish();
                    System.out.println("Skip button clicked.... 7");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onCreate call so it runs again each time the activity returns to the
        // foreground.
        CommonVariables.hideNavigationKeys(this);
    }
}
