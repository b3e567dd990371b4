/*
 * Moves recorded game data to the server by two routes: rows held by the JsonOfflineData table are
 * sent one at a time as a JSON file in a multipart upload, and a JsonArray can be posted directly
 * through a Retrofit/RxJava service. The upload route runs getStringFromDB, then
 * writeJsonDataToFile on an AsyncTask background thread, then uploadFile. A counter kept in
 * SharedPreferences under key "0" picks which row is sent, and it moves forward only after an HTTP
 * 200. Once the counter passes the last row, it resets to 0 and the table is cleared. The
 * SharedPreferences handle is static, so all instances share it and each constructor call replaces
 * it.
 */
package com.melrabex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talledor.CommomVariableClasses;
import com.talledor.Tls12SocketFactory;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.database.JsonOfflineData;
import com.talledor.model.JsonDataModel;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiInteraction {

    /**
     * Used to open preferences and the database helper and to show toasts.
     */
    Context mContext;
    private static final String TAG = "ApiInteraction";

    String jsonFileName = "Android.json";

    /**
     * Root of external storage joined with jsonFileName; uploadFile gets this path and splits it
     * on "/" for the bare name.
     */
    String filePath = Environment.getExternalStorageDirectory()+"/"+jsonFileName;

    /**
     * The same path as filePath; it is written, uploaded and then deleted on each round.
     */
    File file = new File(filePath);

    /**
     * Row position read by the last getStringFromDB call; the upload success callback stores index
     * + 1 as the next position.
     */
    int index;

    JsonOfflineData jsonOfflineData;



    /**
     * Static, so an instance built later swaps the handle for every instance, including callbacks
     * still pending from older ones.
     */
    static SharedPreferences sharedPreference;

    public ApiInteraction() {
        sharedPreference = mContext.getSharedPreferences("benandbellaatzoo_json", Context.MODE_PRIVATE);
    }

    /**
     * The database helper is created only in this constructor, so storeOfflineJSONData and
     * getStringFromDB rely on it.
     */
    public ApiInteraction(Context context) {
        this.mContext = context;
        sharedPreference = mContext.getSharedPreferences("benandbellaatzoo_json", Context.MODE_PRIVATE);

        jsonOfflineData = new JsonOfflineData(mContext);
    }


    /**
     * Strips every '[' and ']' character, including any inside nested values, then appends the
     * result to the stored string with a comma separator; stored "{a}" plus input "[{b}]" becomes
     * "{a},{b}", so the saved value is a comma-joined list with no outer brackets.
     */
    public void storeDataToSharedPref(String jsonData) {
        Log.d("storeDataToSharedPref", "Entered");
        String removeBrackets;
        String finalData = "";
        removeBrackets = jsonData.replace("[", "").replace("]", "");
        String existingSharedPrefData = sharedPreference.getString("", "");
        StringBuilder existingSrdPre = new StringBuilder();
        existingSrdPre.append(existingSharedPrefData);
        if (existingSrdPre.toString().length() > 0) {
            Log.d("storeDataToSharedPref", "Inside if");
            existingSrdPre.append(",").append(removeBrackets);
        } else {
            Log.d("storeDataToSharedPref", "Inside else");
            existingSrdPre.append(removeBrackets);
        }
        finalData = existingSrdPre.toString();
        Log.d("storeDataToSharedPref", "existingSharedPrefData = " + finalData);

        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("", finalData);
        editor.apply();
    }


    /**
     * Saves one upload unit as a database row with all square brackets removed, so input "[{x:1}]"
     * is stored as "{x:1}"; writeShardPrefDataToFile puts the brackets back. The insert result is
     * only logged.
     */
    public void storeOfflineJSONData(String offlineData) {
        Log.d("storeOfflineJSONData", "Entered");
        String removeBrackets;
        removeBrackets = offlineData.replace("[", "").replace("]", "");
        String existingOfflineData = "";
        existingOfflineData += removeBrackets;
        Log.d("storeOfflineJSONData", "existingOfflineData = " + existingOfflineData);
        long insertResult = jsonOfflineData.addDataToTable(existingOfflineData);
        Log.d(TAG, "storeOfflineJSONData: insertResult = " + insertResult);
        Log.d("storeOfflineJSONData", "End");
    }


    /**
     * Returns the row at the stored counter as text, or "" when the counter is past the end. For
     * example, with 3 rows and counter 3, the counter is reset to 0, the table is cleared and ""
     * comes back, so nothing is uploaded on that call.
     */
    public String getStringFromDB() {
        String total_data = "";
        ArrayList<JsonDataModel> offlinedata = jsonOfflineData.getDataForGame();
        Log.d(TAG, "getStringFromDB: offlinedata = " + offlinedata.toString());

        // Kept in the field, not a local, so uploadFile's success callback can work out the next
        // position.
        index = sharedPreference.getInt(String.valueOf(0), 0);

        if (index < offlinedata.size()) {
            total_data = offlinedata.get(index).toString();
            Log.d(TAG, "getStringFromDB: cursor data for index = [" + index + "] = " + total_data);
        } else {
            Log.d(TAG, "getStringFromDB: offlinedata.size() = " + offlinedata.size() + " and data = ");

            SharedPreferences.Editor editor = sharedPreference.edit();
            editor.putInt(String.valueOf(0), 0);
            editor.apply();

            // Clearing only runs when there are rows; the reset above runs in both cases.
            if (offlinedata.size() > 0)
                jsonOfflineData.deleteAllData();
            Log.d(TAG, "getStringFromDB : SQlite table cleared");
        }
        Log.d(TAG, "getStringFromDB: total data = " + total_data);

        return total_data;
    }


    /**
     * Starts one upload round for the current row; an empty result from getStringFromDB ends the
     * round with no file and no request.
     */
    public void writeShardPrefDataToFile() {

        String SQLliteString = getStringFromDB();
        Log.d(TAG, "writeShardPrefDataToFile: SQLliteString data = " + SQLliteString);

        if (SQLliteString.length() > 0) {


            // Puts back the array brackets that storeOfflineJSONData stripped, e.g. "{x:1}"
            // becomes "[{x:1}]".
            final String jsonFormatData = "[" + SQLliteString + "]";
            Log.d(TAG, "writeShardPrefDataToFile jsonFormatData = " + jsonFormatData);

            // File writing and the HTTPS request run off the calling thread, so the method returns
            // at once.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    writeJsonDataToFile(jsonFormatData);
                }
            });
        }
    }

    public void writeJsonDataToFile(String sharedPrefTotalData) {

        // A failed create is only logged; the stream opened below then reports the problem through
        // its own catch.
        if (!file.exists()) {
            try {
                Log.d("writeJsonDataToFile", "try file.exists() = " + file.exists());
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("writeJsonDataToFile", "catch file.exists() = " + e.getMessage());
            }
        }

        try {
            Log.d("writeJsonDataToFile", " try ");
            // Opens in overwrite mode, so the file holds only the current batch even when an
            // earlier upload attempt left it behind.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            Log.d("writeJsonDataToFile", " fileOutputStream = " + fileOutputStream.toString());
            OutputStreamWriter writer = new OutputStreamWriter(fileOutputStream);
            writer.append(sharedPrefTotalData);
            writer.close();
            fileOutputStream.close();
            // The upload runs only after both streams are closed, so the request reads the
            // complete file.
            if (file.exists()) uploadFile(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.d("writeJsonDataToFile", " catch FileNotFoundException =" + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("writeJsonDataToFile", " catch IOException =" + e.getMessage());
        }


    }

    /**
     * Sends the file as a multipart POST to ApiServices.SERVER_URL and returns the HTTP status, or
     * 0 when the path is not a regular file or an exception is thrown before a status is read.
     */
    private int uploadFile(String selectedFilePath) {
        Log.d("selected file path", "" + selectedFilePath);

        String simpleDataFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String simpleCrntTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

        String replacestr = simpleDataFormat.replace("-", "_");
        String replacestr1 = simpleCrntTime.replace(":", "_");

        // The server-side name is the part of testId before the first underscore plus date and
        // time, with separators swapped for underscores, e.g. "T7_yyyy_MM_dd_HH_mm_ss.json".
        final String jfilename = CommomVariableClasses.testId.split("\\_")[0] +"_"+replacestr+"_"+replacestr1+".json";
        Log.d("uploadFile", "uploadJsonFileName = " + jfilename);

        int serverResponseCode = 0;

        HttpsURLConnection connection;
        DataOutputStream dataOutputStream;

        String lineEnd = "\r\n";
        String twoHyphens = "--";
        // The boundary must match the one declared in the Content-Type header; each part opens
        // with "--*****" and the body closes with "--*****--".
        String boundary = "*****";

        int buffersize;
        byte[] buffer;
        // Caps each read at 1 MiB (1,048,576 bytes), so a large file is copied in chunks and not
        // loaded whole.
        int maxBufferSize = 1 * 1024 * 1024;

        String uploadUrl = ApiServices.SERVER_URL;
        File sourceFile = new File(selectedFilePath);
        String[] parts = selectedFilePath.split("/");
        final String fileName = parts[parts.length - 1];
        if (!sourceFile.isFile()) {
            Log.d("response", "selectedFile.isFile() = " + sourceFile.isFile() + " and filename = " + fileName);
            return 0;
        } else {
            try {
                FileInputStream fileInputStream = new FileInputStream(sourceFile);
                URL url = new URL(uploadUrl);
                connection = (HttpsURLConnection) url.openConnection();
                connection.setSSLSocketFactory(enableTLSV1V2());
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("ENCTYPE", "multipart/form-data");
                connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                connection.setRequestProperty("uploaded_file", selectedFilePath);

                dataOutputStream = new DataOutputStream(connection.getOutputStream());

                dataOutputStream.writeBytes(twoHyphens + boundary + lineEnd);
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + jfilename + "\"" + lineEnd);
                Log.i("writeBytes", "Content-Disposition: form-data; name=\"uploaded_file\";filename=\"" + jfilename + "\"" + lineEnd);
                dataOutputStream.writeBytes(lineEnd);

                buffersize = Math.min(fileInputStream.available(), maxBufferSize);
                buffer = new byte[buffersize];

                int byteRead = fileInputStream.read(buffer, 0, buffersize);

                while (byteRead > 0) {
                    dataOutputStream.write(buffer, 0, buffersize);
                    buffersize = Math.min(fileInputStream.available(), maxBufferSize);
                    byteRead = fileInputStream.read(buffer, 0, buffersize);
                }

                dataOutputStream.writeBytes(lineEnd);
                dataOutputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                // Reading the status completes the request and blocks this background thread until
                // the server answers.
                serverResponseCode = connection.getResponseCode();
                // Only a 200 moves the counter forward; on any other status the same row is sent
                // again on the next round.
                if (serverResponseCode == 200) {
                    // The counter update is posted through SplashScreenActivity.runOnUI, not
                    // applied on this upload thread.
                    SplashScreenActivity.runOnUI(new Runnable() {
                        @Override
                        public void run() {

                            SharedPreferences.Editor editor = sharedPreference.edit();
                            editor.putInt(String.valueOf(0), index + 1);
                            editor.apply();
                            Log.d("upload", "File uploaded name" + jfilename);

                        }
                    });
                }

                fileInputStream.close();
                dataOutputStream.flush();
                dataOutputStream.close();

                // The local file is removed once a status was read, whatever the status; on an
                // exception it stays until the next write overwrites it.
                boolean filedeleted = false;
                if (file.exists()) {
                    filedeleted = file.delete();
                }
                Log.d("uploadFile", "filedeleted = " + filedeleted);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Toasts must be shown from the UI thread, and this code runs on the background
                // thread.
                SplashScreenActivity.runOnUI(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "File Not Found", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "URL error!", Toast.LENGTH_SHORT).show();

            } catch (IOException e) {
                // Network errors are only printed; the counter is unchanged, so the row is retried
                // next round.
                e.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();

            }

            return serverResponseCode;
        }
    }

    /**
     * Picks the socket factory for the upload connection: Tls12SocketFactory on API level 21 and
     * below, and the default SSLContext's factory on newer devices.
     */
    public static SSLSocketFactory enableTLSV1V2() throws NoSuchAlgorithmException, KeyManagementException {
        javax.net.ssl.SSLContext sslContext= SSLContext.getInstance("TLS");
        sslContext.init(null,null,null);
        SSLSocketFactory socketFactory= null;

        if(Build.VERSION.SDK_INT<=21){
            socketFactory = new Tls12SocketFactory();
        }
        else {
            socketFactory=javax.net.ssl.SSLContext.getDefault().getSocketFactory();
        }

        return socketFactory;
    }


    /**
     * Set by each sendGameDetailToServerJsonArr call; the subscriber reads this field when a
     * result arrives, so it reaches the callback from the latest call.
     */
    DoOnResponse doOnResponse;

    /**
     * Posts the array to SERVICE_RETROFITPOST on SERVICE_ENDPOINT, subscribing on a new thread and
     * delivering on the Android main thread. A response goes to doGetResponse as JSON text, and a
     * failure calls doErrorResponse.
     */
    public void sendGameDetailToServerJsonArr(DoOnResponse doOnResponse, JsonArray jsonArray) {
        Log.d("jsonArray", "" + jsonArray.toString());
        String URL = ApiServices.SERVICE_ENDPOINT;
        Log.d(TAG, "sendGameDetailToServerJsonArr: url = " + URL);
        this.doOnResponse = doOnResponse;
        ServiceFactory.createRetrofitService(ApiServices.class, URL)
                .doGetListResourcesJsonArr(jsonArray)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("response", "doOnResponse onError = " + e.getMessage());
                        ApiInteraction.this.doOnResponse.doErrorResponse();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        ApiInteraction.this.doOnResponse.doGetResponse(result.toString());
                        Log.d("response", "onNext " + result);
                    }
                });
    }

    /**
     * Both callbacks run on the main thread because of observeOn(AndroidSchedulers.mainThread()).
     */
    public interface DoOnResponse{
        void doErrorResponse();

        void doGetResponse(String result);
    }

}
