/*
 * Declares the server addresses and the Retrofit endpoints, which return RxJava Observables and
 * take Gson JSON bodies. The base address comes from the system property "game.server" with a
 * built-in default, and SERVER_URL is built from it when the interface is first loaded.
 */
package com.melrabex;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface ApiServices {

    String SERVICE_ENDPOINT = System.getProperty("game.server", "https://api.zoo-games.example");

    String SERVICE_RETROFITPOST = "/zoo/games_transaction_v2.php";
    String SERVICE_RETROFIT_GET_ASSET_BUNDLE_TBCYCLE = "/ar_app/asset_bundles/get_bundle.php";

    String GETFUTUREDATE = "https://api.zoo-games.example/ar_app/log_fdate.php";

    String DOWNLOADE_ASSET_BUNDLE_FILE = "https://api.zoo-games.example/ar_app/asset_bundles/";

    /**
     * Multipart upload target used by ApiInteraction.uploadFile.
     */
    String SERVER_URL=SERVICE_ENDPOINT + "/zoo/upload_file.php?type=android";

    @POST(SERVICE_RETROFITPOST)
    Observable<JsonObject> doGetListResourcesJsonArr(@Body JsonArray jsonArray);


    @POST(SERVICE_RETROFIT_GET_ASSET_BUNDLE_TBCYCLE)
    Observable<String> getLatestBundleForTBCycle(@Body JsonArray jsonArray);


    /**
     * Same path as doGetListResourcesJsonArr, but it posts a single object in place of an array.
     */
    @POST(SERVICE_RETROFITPOST)
    Observable<JsonObject> doGetListResources(@Body JsonObject jsonObject);
}
