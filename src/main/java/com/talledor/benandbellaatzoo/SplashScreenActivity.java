/*
 * Runs the launch screen: it seeds three in-app purchase rows, makes sure two zip bundles are
 * downloaded and unpacked into the app's external downloads folder, and then chooses where to go
 * next. The control path is onCreate, then bundleFileDownloadNewVersion, then
 * downloadAndUnzipContentAssets, then ChangeScene. ChangeScene either parses text sent to the app
 * with ACTION_SEND into the static game fields of CommomVariableClasses and opens the play screen,
 * or waits five seconds and opens the home or sign-up screen. Each download step calls the next
 * one only after it succeeds or finds its target path already present. A failed download stops the
 * chain until the user retries. Static fields hold the preferences, the incoming intent and the
 * progress dialog, so the permission callback and other classes can reach them.
 */
package com.talledor.benandbellaatzoo;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melrabex.CommonVariables;
import com.melrabex.PlaySceneGoingPlacesActivityTB;
import com.talledor.CommomVariableClasses;
import com.talledor.CustomProgressDailogBNBAnimation;
import com.talledor.Decompress;
import com.talledor.DownloadFileAsync;
import com.talledor.DownloadFileAsyncNewVersion;
import com.talledor.benandbellaatzoo.ui.SignupActivity;
import com.talledor.benandbellaatzoo.ui.Utils;
import com.talledor.database.InAppDatabase;
import com.talledor.model.InAppModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SplashScreenActivity extends Activity {

    InAppDatabase database;
    private static final String TAG = SplashScreenActivity.class.getSimpleName();
    /**
     * Assigned in onCreate and read later by gotoNormalGames, so onCreate must run before any path
     * reaches that method.
     */
    public static SharedPreferences sharedPreference;
    public static final String PREF_NAME = "Ben and Bella zoo PREFERENCE";
    public static final String PREF_JSON_FILE = "benandbellaatzoo_json";
    public static final String PREF_TESTID_STORE = "testIDTBTOBNB";
    public static final String PREF_REGISTERED = "is_register";
    public static final String JSON_OFFLINE_DATA = "";
    public static final int JSON_OFFLINE_DATA_INDEX = 0;
    public static String DOWNLOAD_FILE_NAME = ".tbbnbandroid";
    public static String DOWNLOAD_ZIP_FILE_NAME = ".tbbnbandroid";
    public static String TB_BNB_DOWNLOAD_FILE_PATH = "";
    public static String TB_BNB_DOWNLOAD_FILE_PATH_NEW = "";
    /**
     * Keeps the launching intent so onRequestPermissionsResult can still parse the shared text
     * after the permission dialog returns.
     */
    public static Intent intentTBToBNB;
    /**
     * Set to true when the shared-text path runs and reset to false by gotoNormalGames, so other
     * screens can tell how the app was entered.
     */
    public static boolean TB_TO_BNB = false;
    /**
     * Set by alertForFileUnZip whenever splashProgressDialog is replaced; nothing in this class
     * clears it.
     */
    public static boolean splashProgressDialogShown = false;
    public static ProgressDialog splashProgressDialog;
    public static String TB_TO_BNB_BEN_OR_BELLA = "";


    /**
     * Preference file name under which the name of the last unpacked bundle is saved after a
     * successful download.
     */
    private final String NEW_ASSET_FILE_NAME_GAMES = "tbbnbandroidgame";


    /**
     * Bundle name used to build both the local zip path and the download URL; onCreate sets it
     * before starting the downloads.
     */
    public String NEW_FILE_FROM_SERVER = "";

    /**
     * Bound to the main looper, so runnables posted through runOnUI run on the UI thread whichever
     * thread posts them.
     */
    public static Handler UIHandler = new Handler(Looper.getMainLooper());
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        // Path of a zip named after DOWNLOAD_ZIP_FILE_NAME in the app-specific downloads
        // directory; the bundle download below builds its own separate path.
        TB_BNB_DOWNLOAD_FILE_PATH = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + DOWNLOAD_ZIP_FILE_NAME + ".zip";

        Log.d(TAG, "onCreate: TB_BNB_DOWNLOAD_FILE_PATH_NEW==" + TB_BNB_DOWNLOAD_FILE_PATH_NEW);

        CommonVariables.hideNavigationKeys(this);

        // Private preferences that hold the registration flag; gotoNormalGames only checks whether
        // the key exists, not what it holds.
        sharedPreference = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SignupActivity.displayedHomeScreen = false;


        // Each seed row is inserted only when its id is missing, so running this on every launch
        // never adds duplicates and never overwrites rows that already exist.
        database = new InAppDatabase(SplashScreenActivity.this);
        if (!database.checkInAppItemExist("2000")) {
            database.InsertInApp(new InAppModel("2000", "goingplaces", "Ben And Bella Going Shoppong", "1.99$", "0"));
        }
        if (!database.checkInAppItemExist("3000")) {
            database.InsertInApp(new InAppModel("3000", "specialday", "Ben And Bella Special Day", "1.99$", "0"));
        }
        if (!database.checkInAppItemExist("4000")) {
            database.InsertInApp(new InAppModel("4000", "all", "Special Say And Going Places", "2.99$", "0"));
        }

        // Fixes which server bundle is fetched; the same name becomes the local zip name, the last
        // part of the URL, and the value stored in preferences after unpacking.
        NEW_FILE_FROM_SERVER = "tbbnbandroid_v4";
        bundleFileDownloadNewVersion(NEW_FILE_FROM_SERVER);



    }

    /**
     * Reached only after both bundles are in place, and decides between the shared-text path and
     * the normal games path.
     */
    private void ChangeScene() {
        intentTBToBNB = getIntent();

        String action = intentTBToBNB.getAction();

        type = intentTBToBNB.getType();
        // Shared text is parsed only when the intent action is ACTION_SEND and it carries a MIME
        // type; any other launch goes to the normal games.
        if (Intent.ACTION_SEND.equals(action) && type != null) {

            // Storage permission must already be granted before parsing starts. Otherwise the
            // request is made, and parsing resumes from onRequestPermissionsResult without the
            // five-second delay.
            if (checkRuntimePermissionTB())
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleSendText(intentTBToBNB);
                    }
                }, 5000);
            else
                requestPermissionTB();

        } else {
            gotoNormalGames();
        }
    }

    /**
     * Clears TB_TO_BNB and, after five seconds, opens the home screen when the registration key
     * exists or the sign-up screen when it does not. It then finishes the splash so Back does not
     * return here.
     */
    private void gotoNormalGames() {
        TB_TO_BNB = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sharedPreference.contains(PREF_REGISTERED)) {
                    Intent intent = new Intent(SplashScreenActivity.this, HomeScreenActivity.class);
                    intent.putExtra("BUY_POS", 5);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashScreenActivity.this, SignupActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        }, 5000);
    }


    /**
     * Downloads and unpacks the named bundle unless the path checked below is already in the
     * downloads folder, then moves on to the content assets. On success it stores the bundle name
     * under "file_name" in the NEW_ASSET_FILE_NAME_GAMES preferences.
     */
    public void bundleFileDownloadNewVersion(String NEW_FILE_FROM_SERVER) {


        // Sets the shared static path, so the download target and the later unzip call use the
        // same file.
        TB_BNB_DOWNLOAD_FILE_PATH_NEW = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + NEW_FILE_FROM_SERVER + ".zip";

        // The check is against a fixed path, not the versioned zip name, so a present path skips
        // the bundle download whatever NEW_FILE_FROM_SERVER holds.
        if (!new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/.tbbnbandroid").exists()) {

            if (Utils.isInternetAvailable(getApplicationContext())) {
                // Builds the loading dialog before the network call; the message argument is only
                // written to the log.
                SplashScreenActivity.alertForFileUnZip(SplashScreenActivity.this, "Please wait...");

                DownloadFileAsyncNewVersion downloadNewVersion;
                downloadNewVersion = new DownloadFileAsyncNewVersion(TB_BNB_DOWNLOAD_FILE_PATH_NEW, this, new DownloadFileAsyncNewVersion.PostDownload() {
                    @Override
                    public void downloadDone(final File file) {


                        (new Decompress(SplashScreenActivity.this, file)).unzip(TB_BNB_DOWNLOAD_FILE_PATH_NEW);

                        SharedPreferences.Editor editor = getSharedPreferences(NEW_ASSET_FILE_NAME_GAMES, Context.MODE_PRIVATE).edit();
                        editor.putString("file_name", NEW_FILE_FROM_SERVER);
                        editor.apply();
                        // Chains to the second download only after the first succeeds, keeping the
                        // two bundles in order.
                        downloadAndUnzipContentAssets();

                    }


                    @Override
                    public void downloadFailed() {

                        Toast.makeText(getApplicationContext(), "Poor internet connection, download will restart automatically", Toast.LENGTH_LONG).show();
                        showMessageOKCancel("Kindly check your internet connection.", "Retry", "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // DialogInterface.BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2.
                                // Retry runs the whole method again with the same bundle name, and
                                // Cancel closes the splash.
                                if (which == -1) {
                                    bundleFileDownloadNewVersion(NEW_FILE_FROM_SERVER);

                                } else if (which == -2) {
                                    finish();
                                }
                            }
                        });

                    }


                });
                // The server base is read from the game.server system property, with a built-in
                // default host when the property is not set.
                downloadNewVersion.execute(System.getProperty("game.server", "https://assets.example") + "/ar_app/asset_bundles/" + NEW_FILE_FROM_SERVER);

            } else {
                Toast.makeText(getApplicationContext(), "Connect to internet and try again", Toast.LENGTH_SHORT).show();
                // With no connection the app cannot continue, so either button closes the
                // activity.
                showMessageOKCancel("Connect to internet and try again", "OK", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        finish();
                    }
                });
            }
        } else {
            downloadAndUnzipContentAssets();
        }
    }


    /**
     * Second stage: fetches the shared game assets zip unless the .assets path already exists,
     * unpacks it, and only then calls ChangeScene.
     */
    public void downloadAndUnzipContentAssets() {

        if (!new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/.assets").exists()) {

            if (Utils.isInternetAvailable(getApplicationContext())) {
                SplashScreenActivity.alertForFileUnZip(SplashScreenActivity.this, "Please wait...");

                DownloadFileAsync downloaded;
                downloaded = new DownloadFileAsync(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/.BNBGAMESAsset.zip", this, new DownloadFileAsync.PostDownload() {
                    @Override
                    public void downloadDone(final File file) {

                        (new Decompress(SplashScreenActivity.this, file)).unzip(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/.BNBGAMESAsset.zip");

                        // Navigation waits until unzip returns, so the next screen starts with the
                        // assets already unpacked.
                        ChangeScene();
                    }


                    @Override
                    public void downloadFailed() {

                        showMessageOKCancel("Kindly check your internet connection.", "Retry", "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button retries. Cancel just dismisses the
                                // dialog and leaves the activity on the splash screen with no
                                // further step.
                                if (which == -1) {
                                    downloadAndUnzipContentAssets();
                                }
                            }
                        });

                    }


                });
                downloaded.execute(System.getProperty("game.server", "https://assets.example") + "/games/assets_bnb_android.zip");


            } else {
                // Without internet this stage shows only a toast and does not call ChangeScene, so
                // the flow stops here.
                Toast.makeText(getApplicationContext(), "Connect to internet and try again", Toast.LENGTH_SHORT).show();
            }
        } else {
            ChangeScene();
        }
    }

    /**
     * The same listener is attached to both buttons, so callers tell them apart by the which
     * argument. The dialog cannot be cancelled, so the user must press a button.
     */
    private void showMessageOKCancel(String message, String btnName, String btnCancel, DialogInterface.OnClickListener okListener) {
        new android.app.AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(btnName, okListener)
                .setNegativeButton(btnCancel, okListener)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Replaces the static splashProgressDialog with a new full-screen, non-cancelable animated
     * dialog and marks it as shown. The alertMessage argument is only logged.
     */
    public static void alertForFileUnZip(Context context, final String alertMessage) {
        splashProgressDialog = new CustomProgressDailogBNBAnimation(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen, "Loading...");
        splashProgressDialog.setCancelable(false);
        Log.d(TAG, "SplashScreen progress bar: " + alertMessage);
        splashProgressDialogShown = true;

    }


    public void handleSendText(Intent intent) {

        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        Log.d("sharedText", "" + sharedText);

        // Set before the null check, so the flag is true even when no text arrives and nothing
        // else happens.
        TB_TO_BNB = true;
        if (sharedText != null) {

            // A default device name is filled in only when none is set, and the parsed third '*'
            // field then overwrites it.
            if (CommomVariableClasses.deviceName == null) {
                CommomVariableClasses.deviceName = "android";
            }
            CommomVariableClasses.intSceneIndex = 0;

            // Shared text is '$'-separated: email, player/device info, then one entry per game
            String[] sharedParts = sharedText.split("\\$");
            if (sharedParts.length < 2) {
                gotoNormalGames();
                return;
            }
            CommomVariableClasses.emailId = sharedParts[0];
            CommomVariableClasses.testIdNew = sharedParts[1];

            // The second '$' part needs at least four '*' fields (test id, device id, device name,
            // user type), otherwise the indexing below throws ArrayIndexOutOfBoundsException.
            String[] newPlayerDeviceSplitArray = CommomVariableClasses.testIdNew.split("\\*");

            System.out.println("handleSendText: " + newPlayerDeviceSplitArray.length);

            CommomVariableClasses.testId = newPlayerDeviceSplitArray[0];
            CommomVariableClasses.deviceId = newPlayerDeviceSplitArray[1];
            CommomVariableClasses.deviceName = newPlayerDeviceSplitArray[2];
            CommomVariableClasses.u_type = newPlayerDeviceSplitArray[3];

            Log.d(TAG, "handleSendText:  CommomVariableClasses.testId = " + CommomVariableClasses.testId);
            Log.d(TAG, "handleSendText:  CommomVariableClasses.testIdNew = " + CommomVariableClasses.testIdNew);
            Log.d(TAG, "handleSendText: CommomVariableClasses.deviceId = " + CommomVariableClasses.deviceId);
            Log.d(TAG, "handleSendText:  CommomVariableClasses.deviceName = " + CommomVariableClasses.deviceName);
            Log.d(TAG, "handleSendText:  CommomVariableClasses.testId = " + CommomVariableClasses.testId);
            Log.d(TAG, "handleSendText:   CommomVariableClasses.u_type= " + CommomVariableClasses.u_type);

            // The last processed test id is kept in its own preference file, so the same test sent
            // twice in a row goes to the normal games.
            SharedPreferences sharedPreferences = getSharedPreferences(PREF_TESTID_STORE, MODE_PRIVATE);
            String testIdFromPref = sharedPreferences.getString("testId", "");

            Log.d(TAG, "handleSendText: testIDFromPref = " + testIdFromPref);

            // Same test already received before: go to the normal games instead
            if (testIdFromPref.length() > 0) {

                if (testIdFromPref.contentEquals(CommomVariableClasses.testId)) {
                    Log.d(TAG, "handleSendText: gotoNormalGames = ");
                    gotoNormalGames();
                    return;
                }

            }

            // The new id is saved before any game entry is parsed, so it counts as seen even if
            // parsing later throws.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("testId", CommomVariableClasses.testId);
            editor.apply();


            String splitObjects[] = sharedText.split("\\$");

            int arlengthAll = sharedText.split("\\$").length;
            // Takes the second '*' field of the last '$' part. In the example "...$3*x*12_lion"
            // that is "x".
            CommomVariableClasses.objectTofindTB = sharedText.split("\\$")[arlengthAll - 1].split("\\*")[1];
            Log.d("objectTofindName", "" + CommomVariableClasses.objectTofindTB);
            // A new list for each call. Game codes are appended in the order their entries appear,
            // and an entry whose code matches none of the branches below is skipped.
            CommomVariableClasses.noOfGamesList = new ArrayList<>();
            // Each game entry is '*'-separated with the game code first
            for (int i = 2; i < splitObjects.length; i++) {
                // The branches below read fields through index 2 or higher, so each entry needs at
                // least three '*' fields. A repeated code overwrites the earlier entry's fields
                // but is added to the list again.
                String currentObjects = splitObjects[i];
                String numberOfGame = currentObjects.split("\\*")[0];
                Log.d("noOfgames", "" + numberOfGame);

                // Code 3 uses field 2 as an id_name pair. "12_lion" gives id "12", image
                // "12_lion.png", sound "12_lion.mp3" and name "LION".
                if (numberOfGame.trim().equalsIgnoreCase("3")) {

                    String[] splitStringOfQuestionGame = currentObjects.split("\\*");
                    CommomVariableClasses.arrAnimalImageName = splitStringOfQuestionGame[2];

                    CommomVariableClasses.arrAnimalImageNameID = CommomVariableClasses.arrAnimalImageName.split("\\_")[0];
                    CommomVariableClasses.arrAnimalImageName = splitStringOfQuestionGame[2] + ".png";
                    CommomVariableClasses.arrAnimalNameSound = splitStringOfQuestionGame[2] + ".mp3";
                    CommomVariableClasses.arrAnimalName = splitStringOfQuestionGame[2].split("\\_")[1].toUpperCase();
                    CommomVariableClasses.noOfGamesList.add("3");
                    Log.d("noOfgamess", "1" + currentObjects);
                    Log.d("CommomVariableClasses", ".arrAnimalImageName " + CommomVariableClasses.arrAnimalImageName);
                    Log.d("CommomVariableClasses", ".arrAnimalImageNameID " + CommomVariableClasses.arrAnimalImageNameID);

                }


                // Code 1 keeps field 2 exactly as sent, with no extension added and no id split.
                if (numberOfGame.trim().equalsIgnoreCase("1")) {

                    String[] splitStringOfQuestionGame1 = currentObjects.split("\\*");
                    CommomVariableClasses.noOfGamesList.add("1");
                    CommomVariableClasses.arrColorImageName = splitStringOfQuestionGame1[2];
                    Log.d("noOfgamess", "2" + currentObjects);

                }


                // Code 9 splits field 2 on '_'. "4_tiger" gives puzzle image "4_tiger" with no
                // extension, id "4" and ImageName "tiger", which is not uppercased.
                if (numberOfGame.trim().equalsIgnoreCase("9")) {

                    String[] splitStringOfQuestionGame = currentObjects.split("\\*");

                    CommomVariableClasses.noOfGamesList.add("9");
                    CommomVariableClasses.puzzleImageName = splitStringOfQuestionGame[2];
                    CommomVariableClasses.puzzleImageNameID = CommomVariableClasses.puzzleImageName.split("\\_")[0];
                    CommomVariableClasses.ImageName = splitStringOfQuestionGame[2].split("\\_")[1];

                    Log.d("noOfgamess", "10" + currentObjects);
                }


                if (numberOfGame.trim().equalsIgnoreCase("10")) {

                    String[] splitStringOfQuestionGame = currentObjects.split("\\*");
                    CommomVariableClasses.noOfGamesList.add("10");
                    // Map the number to the letter or number word to trace
                    String imgName = "Invalid name";
                    switch (Integer.parseInt(splitStringOfQuestionGame[2])) {
                        case 1:
                            imgName = "a";
                            break;
                        case 2:
                            imgName = "b";
                            break;
                        case 3:
                            imgName = "c";
                            break;
                        case 4:
                            imgName = "d";
                            break;
                        case 5:
                            imgName = "e";
                            break;
                        case 6:
                            imgName = "f";
                            break;
                        case 7:
                            imgName = "g";
                            break;
                        case 8:
                            imgName = "h";
                            break;
                        case 9:
                            imgName = "i";
                            break;
                        case 10:
                            imgName = "j";
                            break;
                        case 11:
                            imgName = "k";
                            break;
                        case 12:
                            imgName = "l";
                            break;
                        case 13:
                            imgName = "m";
                            break;
                        case 14:
                            imgName = "n";
                            break;
                        case 15:
                            imgName = "o";
                            break;
                        case 16:
                            imgName = "p";
                            break;
                        case 17:
                            imgName = "q";
                            break;
                        case 18:
                            imgName = "r";
                            break;
                        case 19:
                            imgName = "s";
                            break;
                        case 20:
                            imgName = "t";
                            break;
                        case 21:
                            imgName = "u";
                            break;
                        case 22:
                            imgName = "v";
                            break;
                        case 23:
                            imgName = "w";
                            break;
                        case 24:
                            imgName = "x";
                            break;
                        case 25:
                            imgName = "y";
                            break;
                        case 26:
                            imgName = "z";
                            break;
                        case 27:
                            imgName = "one";
                            break;
                        case 28:
                            imgName = "two";
                            break;
                        case 29:
                            imgName = "three";
                            break;
                        case 30:
                            imgName = "four";
                            break;
                        case 31:
                            imgName = "five";
                            break;
                        case 32:
                            imgName = "six";
                            break;
                        case 33:
                            imgName = "seven";
                            break;
                        case 34:
                            imgName = "eight";
                            break;
                        case 35:
                            imgName = "nine";
                            break;
                        case 36:
                            imgName = "ten";
                            break;
                    }
                    CommomVariableClasses.tracingAlphabet = imgName;
                    Log.d("noOfgamess", "CommomVariableClasses.tracingAlphabet11" + CommomVariableClasses.tracingAlphabet);
                    Log.d("sam", "imgName===" + imgName);
                    Log.d("noOfgamess", "11" + currentObjects);

                }


                // Code 4 accepts any number of items from field 2 onward, and the arrays are sized
                // to that count. For "4*x*5_cup*6_ball" the images are "5_cup.png" and
                // "6_ball.png", the names "CUP" and "BALL", and the ids "5" and "6".
                if (numberOfGame.trim().equalsIgnoreCase("4")) {

                    String[] splitStringOfQuestionGame = currentObjects.split("\\*");
                    CommomVariableClasses.arrObjectImageName = new String[splitStringOfQuestionGame.length - 2];
                    CommomVariableClasses.arrObjectImageAudio = new String[splitStringOfQuestionGame.length - 2];
                    CommomVariableClasses.arrObjectName = new String[splitStringOfQuestionGame.length - 2];
                    CommomVariableClasses.arrObjectNameID = new String[splitStringOfQuestionGame.length - 2];

                    for (int j = 2; j < splitStringOfQuestionGame.length; j++) {
                        CommomVariableClasses.arrObjectImageName[j - 2] = splitStringOfQuestionGame[j] + ".png";
                        CommomVariableClasses.arrObjectImageAudio[j - 2] = splitStringOfQuestionGame[j] + ".mp3";
                        CommomVariableClasses.arrObjectName[j - 2] = splitStringOfQuestionGame[j].split("\\_")[1].toUpperCase();
                        CommomVariableClasses.arrObjectNameID[j - 2] = splitStringOfQuestionGame[j].split("\\_")[0];
                        Log.d(TAG, "handleSendText: " + CommomVariableClasses.arrObjectImageName[j - 2]);
                    }
                    CommomVariableClasses.noOfGamesList.add("4");
                    Log.d("noOfgamess", "3" + currentObjects);

                }


                // Code 2 fills the opposite arrays with the same layout as code 4, one element for
                // each field from index 2 on.
                if (numberOfGame.trim().equalsIgnoreCase("2")) {

                    String[] splitStringOfQuestionGame1 = currentObjects.split("\\*");
                    CommomVariableClasses.arrOppositeImageName = new String[splitStringOfQuestionGame1.length - 2];
                    CommomVariableClasses.arrOppositeNameSound = new String[splitStringOfQuestionGame1.length - 2];
                    CommomVariableClasses.arrOppositeName = new String[splitStringOfQuestionGame1.length - 2];
                    CommomVariableClasses.arrOppositeNameID = new String[splitStringOfQuestionGame1.length - 2];

                    for (int j = 2; j < splitStringOfQuestionGame1.length; j++) {
                        CommomVariableClasses.arrOppositeImageName[j - 2] = splitStringOfQuestionGame1[j] + ".png";
                        CommomVariableClasses.arrOppositeNameSound[j - 2] = splitStringOfQuestionGame1[j] + ".mp3";
                        CommomVariableClasses.arrOppositeName[j - 2] = splitStringOfQuestionGame1[j].split("\\_")[1].toUpperCase();
                        CommomVariableClasses.arrOppositeNameID[j - 2] = splitStringOfQuestionGame1[j].split("\\_")[0];
                    }
                    CommomVariableClasses.noOfGamesList.add("2");
                    Log.d("noOfgamess", "4" + currentObjects);

                }


                // Code 5 keeps only the image and audio file names for each field from index 2,
                // with no name or id split, so items here do not need an underscore.
                if (numberOfGame.trim().equalsIgnoreCase("5")) {

                    String[] splitStringOfQuestionGame1 = currentObjects.split("\\*");
                    CommomVariableClasses.arrPairImageName = new String[splitStringOfQuestionGame1.length - 2];
                    CommomVariableClasses.arrPairImageAudio = new String[splitStringOfQuestionGame1.length - 2];

                    Log.d(TAG, "handleSendText:= arrPairImageName" + Arrays.toString(CommomVariableClasses.arrPairImageName));
                    for (int j = 2; j < splitStringOfQuestionGame1.length; j++) {
                        CommomVariableClasses.arrPairImageName[j - 2] = splitStringOfQuestionGame1[j] + ".png";
                        Log.d(TAG, "handleSendText:= forarrPairImageName" + CommomVariableClasses.arrPairImageName[j - 2]);
                        CommomVariableClasses.arrPairImageAudio[j - 2] = splitStringOfQuestionGame1[j] + ".mp3";
                    }
                    CommomVariableClasses.noOfGamesList.add("5");
                    Log.d("noOfgamess", "5" + currentObjects);

                }


                // Code 6 fills the match game arrays with the same id_name layout as code 4.
                if (numberOfGame.trim().equalsIgnoreCase("6")) {

                    String[] splitStringOfQuestionGame1 = currentObjects.split("\\*");
                    CommomVariableClasses.arrMatchGameImages = new String[splitStringOfQuestionGame1.length - 2];
                    CommomVariableClasses.arrMatchGameAudio = new String[splitStringOfQuestionGame1.length - 2];
                    CommomVariableClasses.arrMatchGameName = new String[splitStringOfQuestionGame1.length - 2];
                    CommomVariableClasses.arrMatchGameNameID = new String[splitStringOfQuestionGame1.length - 2];

                    for (int j = 2; j < splitStringOfQuestionGame1.length; j++) {
                        CommomVariableClasses.arrMatchGameImages[j - 2] = splitStringOfQuestionGame1[j] + ".png";
                        CommomVariableClasses.arrMatchGameAudio[j - 2] = splitStringOfQuestionGame1[j] + ".mp3";
                        CommomVariableClasses.arrMatchGameName[j - 2] = splitStringOfQuestionGame1[j].split("\\_")[1].toUpperCase();
                        CommomVariableClasses.arrMatchGameNameID[j - 2] = splitStringOfQuestionGame1[j].split("\\_")[0];
                        Log.d(TAG, "handleSendText: " + CommomVariableClasses.arrMatchGameImages[j - 2]);
                    }
                    CommomVariableClasses.noOfGamesList.add("6");
                    Log.d("noOfgamess", "6" + currentObjects);

                }


                // Code 8 layout: field 2 is the sentence (uppercased), field 3 the highlighted
                // word count, and fields 4 onward the id_name words, so the word arrays hold
                // length minus 4 items.
                if (numberOfGame.trim().equalsIgnoreCase("8")) {

                    String[] splitStringOfQuestionGame1 = currentObjects.split("\\*");
                    CommomVariableClasses.arrMakeSentance = splitStringOfQuestionGame1[2].toUpperCase();
                    CommomVariableClasses.arrMakeSentanceImages = new String[splitStringOfQuestionGame1.length - 4];
                    CommomVariableClasses.arrMakeSentanceAudio = new String[splitStringOfQuestionGame1.length - 4];
                    CommomVariableClasses.arrMakeSentanceName = new String[splitStringOfQuestionGame1.length - 4];
                    // Highlighted word count cannot exceed the number of words sent
                    int highlightedWordCount = Math.max(0, Math.min(Integer.parseInt(splitStringOfQuestionGame1[3]), CommomVariableClasses.arrMakeSentanceImages.length));
                    CommomVariableClasses.arrMakeSentanceHightligthWord = new String[highlightedWordCount];

                    for (int j = 4, k = 0; j < splitStringOfQuestionGame1.length; j++, k++) {

                        Log.d("makesentance", "" + splitStringOfQuestionGame1[j]);
                        CommomVariableClasses.arrMakeSentanceImages[j - 4] = splitStringOfQuestionGame1[j] + ".png";
                        CommomVariableClasses.arrMakeSentanceAudio[j - 4] = splitStringOfQuestionGame1[j] + ".mp3";
                        CommomVariableClasses.arrMakeSentanceName[j - 4] = splitStringOfQuestionGame1[j].split("\\_")[1].toUpperCase();


                        Log.d("heighlitedwordshow", "" + splitStringOfQuestionGame1[j].split("\\_")[1].toUpperCase());

                        // The first words (count given in field 3) are the highlighted ones
                        if (k < CommomVariableClasses.arrMakeSentanceHightligthWord.length) {

                            Log.d("heighlitedwordshow", "" + splitStringOfQuestionGame1[j].split("\\_")[1].toUpperCase());
                            CommomVariableClasses.arrMakeSentanceHightligthWord[k] = splitStringOfQuestionGame1[j].split("\\_")[1].toUpperCase();
                        }
                    }
                    CommomVariableClasses.noOfGamesList.add("8");
                    Log.d("data1", "CommomVariableClasses.arrMakeSentance = " + CommomVariableClasses.arrMakeSentance + " && " + splitStringOfQuestionGame1[1]);
                    Log.d("data2", "CommomVariableClasses.arrMakeSentanceImages =" + Arrays.toString(CommomVariableClasses.arrMakeSentanceImages) + " && " + Arrays.toString(splitStringOfQuestionGame1[2].split("\\#")));
                    Log.d("data3", "CommomVariableClasses.arrMakeSentanceAudio =" + Arrays.toString(CommomVariableClasses.arrMakeSentanceAudio) + " && " + Arrays.toString(splitStringOfQuestionGame1[3].split("\\#")));
                    Log.d("data1", "CommomVariableClasses.arrMakeSentanceName = " + Arrays.toString(CommomVariableClasses.arrMakeSentanceName) + " && " + Arrays.toString(splitStringOfQuestionGame1[4].split("\\#")));
                    Log.d("data2", "CommomVariableClasses.arrMakeSentanceHightligthWord =" + Arrays.toString(CommomVariableClasses.arrMakeSentanceHightligthWord) + " && " + Arrays.toString(splitStringOfQuestionGame1[5].split("\\#")));
                    Log.d("noOfgamess", "7" + currentObjects);
                }
                // Code 7: "7_dog" gives id "7" and the name split into single letters "d", "o",
                // "g". The split pattern matches before every character except the first, so no
                // empty first element appears. Field 3 is a comma list of correct positions and
                // field 4 a comma list of options.
                if (numberOfGame.trim().equalsIgnoreCase("7")) {

                    String[] splitStringOfQuestionGame1 = currentObjects.split("\\*");
                    CommomVariableClasses.fillInTheBlankImage = splitStringOfQuestionGame1[2] + ".png";
                    CommomVariableClasses.fillIntheBlankAudio = splitStringOfQuestionGame1[2] + ".mp3";
                    CommomVariableClasses.fillintheBlankNameID = splitStringOfQuestionGame1[2].split("\\_")[0];
                    Log.d("writeAnswerID", "" + CommomVariableClasses.fillintheBlankNameID);
                    CommomVariableClasses.fillintheBlankName = splitStringOfQuestionGame1[2].split("\\_")[1].split("(?!^)");
                    CommomVariableClasses.fillintheBlankRightCharPos = splitStringOfQuestionGame1[3].split("\\,");
                    CommomVariableClasses.fillinTheBlankOptions = splitStringOfQuestionGame1[4].split("\\,");
                    Log.d("data", "" + Arrays.toString(splitStringOfQuestionGame1[4].split("(?!^)")));
                    CommomVariableClasses.noOfGamesList.add("7");
                    Log.d("noOfgamess", "8" + currentObjects);

                }
            }
            SharedPreferences newSettingPref = getSharedPreferences(PREF_JSON_FILE, MODE_PRIVATE);
            String json_file_name = newSettingPref.getString(JSON_OFFLINE_DATA, "");
            if (json_file_name.length() > 0) {
                SharedPreferences.Editor shrdPrf2 = newSettingPref.edit();
                shrdPrf2.putString("", "");
                shrdPrf2.apply();
            }


            // Starts the play screen with NEW_TASK and CLEAR_TOP and then finishes the splash, so
            // Back does not come back to it.
            intent = new Intent(this, PlaySceneGoingPlacesActivityTB.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    /////////////Permission//////////////

    public boolean checkRuntimePermissionTB() {
        // Only write storage is checked. The request below asks for both read and write, and the
        // result handler reads only the first grant, which is the write permission.
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public void requestPermissionTB() {
        int PERMISSION_REQUEST_CODE = 101;
        ActivityCompat.requestPermissions(SplashScreenActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Handles request 101. A grant on the first permission goes straight to handleSendText with
     * the saved intent. A denial shows the rationale dialog only when the system says one should
     * be shown, and an empty result array, as from an interrupted request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        handleSendText(intentTBToBNB);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showMessageOKCancelTB("You need to allow access for the app to function properly.", "OK",
                                        "Cancel", new DialogInterface.OnClickListener() {
                                            @TargetApi(Build.VERSION_CODES.M)
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                                                }
                                            }
                                        });
                            }
                        }
                    }
                }
        }
    }

    /**
     * Same non-cancelable two-button dialog as showMessageOKCancel, used by the permission flow.
     */
    private void showMessageOKCancelTB(String message, String positiveText, String negativeText, DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(SplashScreenActivity.this).setMessage(message).setPositiveButton(positiveText, clickListener).setNegativeButton(negativeText, clickListener).setCancelable(false).create().show();
    }


    //For Ui Handler
    public static void runOnUI(Runnable runnable) {
        // Static entry point that lets code without an activity reference run work on the main
        // thread through UIHandler.
        UIHandler.post(runnable);
    }

}
