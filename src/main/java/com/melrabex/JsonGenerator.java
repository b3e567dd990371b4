/*
 * Builds one-element Gson arrays that describe a single answered question. Each method stamps the
 * current local date and time, copies the test, email and related identifiers from the shared
 * static fields of CommomVariableClasses, lowercases the answer and wrong-attempt text, and wraps
 * the resulting object in a new JsonArray. The two methods differ in which fields they send and in
 * how they set the attempt count and the maximum score.
 */
package com.melrabex;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.talledor.CommomVariableClasses;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JsonGenerator {



    /**
     * Increments the incoming attempt count before storing it and always reports a maximum score
     * of "10". It also sends device id, device name and u_type from the shared fields. answer and
     * wrongAttemp must be non-null, since toLowerCase is called on each.
     */
    public static JsonArray creatJsonArray(String gameId, String question, String answer,
                                           int attemptCounter, String wrongAttemp, String score, String correctWordId) {


        SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = date_format.format(new Date());

        SimpleDateFormat time_format= new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String currTime = time_format.format(new java.util.Date());

        // Shifts the caller's count up by one before storing it: an attemptCounter of 0 is sent as
        // attemp_cnt 1, and 2 is sent as 3.
        attemptCounter = attemptCounter + 1;
        JsonArray jsonArr = new JsonArray();
        JsonObject jsonObj = new JsonObject();


        try {
            Log.d("JsonGenerator", "creatJsonArray***************************************"+CommomVariableClasses.testId);

            jsonObj.addProperty("test_id", CommomVariableClasses.testId);
            jsonObj.addProperty("email_id", CommomVariableClasses.emailId);
            jsonObj.addProperty("device_id", CommomVariableClasses.deviceId);
            jsonObj.addProperty("device_name", CommomVariableClasses.deviceName);
            jsonObj.addProperty("u_type", CommomVariableClasses.u_type);
            jsonObj.addProperty("game_id",gameId);
            jsonObj.addProperty("ques", question);
            jsonObj.addProperty("ans", answer.toLowerCase());
            jsonObj.addProperty("attemp_cnt", attemptCounter);
            jsonObj.addProperty("wrong_attempt", wrongAttemp.toLowerCase());
            // The date and time are joined with one space into the form yyyy-MM-dd HH:mm:ss, and
            // both parts are formatted in the device's default locale.
            jsonObj.addProperty("test_datetime", ""+date +" "+ currTime);
            jsonObj.addProperty("score", score);
            jsonObj.addProperty("outof_score", "10");
            jsonObj.addProperty("ans_word_id", correctWordId);


        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        jsonArr.add(jsonObj);

        return jsonArr;
    }

    /**
     * Unlike creatJsonArray, this method stores attemptCounter exactly as given, takes the maximum
     * score from outofScore, and leaves out the device and user-type fields. The finished array is
     * logged before it is returned.
     */
    public static JsonArray creatJsonArrayNoGame(String gameId, String question, String answer,
                                                 int attemptCounter, String wrongAttemp, String score, String outofScore, String correctWordId) {


        Log.d("numbergameelse", "insidejson");
        SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = date_format.format(new Date());

        SimpleDateFormat time_format= new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String currTime = time_format.format(new java.util.Date());

        JsonArray jsonArr = new JsonArray();
        JsonObject jsonObj = new JsonObject();

        Log.d("numbergameelse", "inside json 1*****************"+CommomVariableClasses.testId);

        try {

            jsonObj.addProperty("test_id", CommomVariableClasses.testId);
            jsonObj.addProperty("email_id", CommomVariableClasses.emailId);
            jsonObj.addProperty("game_id",  gameId);
            jsonObj.addProperty("ques",  question);
            jsonObj.addProperty("ans", answer.toLowerCase());
            jsonObj.addProperty("attemp_cnt", attemptCounter);
            jsonObj.addProperty("wrong_attempt", wrongAttemp.toLowerCase());
            jsonObj.addProperty("test_datetime", ""+date +" "+ currTime);
            jsonObj.addProperty("score", score);
            jsonObj.addProperty("outof_score",  outofScore);
            jsonObj.addProperty("ans_word_id", correctWordId);

        } catch (JsonIOException e) {
            e.printStackTrace();
            Log.d("numbergameelse", "catch");
        }
        Log.d("numbergameelse", "inside json 2");
        jsonArr.add(jsonObj);
        Log.d("numbergameelse", "inside json 1****************************"+jsonArr.toString());

        return jsonArr;
    }
}
