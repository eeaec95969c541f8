/*
 * Deserializes VerifyResponse after reshaping "register_step", which can arrive either as an
 * object or as an array of {step, data} entries. Array entries are routed by their step name into
 * six slots. The result is rebuilt as an object keyed by those names, matching
 * VerifyResponse.Register_step. The reshaped tree is then handed to the shared Gson from
 * Globals.getGson(). In the object form all six slots stay empty, so each section keeps its Java
 * defaults.
 */
package co.garvelor.business.dataModel;

import android.util.Log;

import co.garvelor.business.helper.Globals;
import co.garvelor.common.logging.GLog;
import co.garvelor.common.logging.LogLevel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyResponseDeserialize implements JsonDeserializer<VerifyResponse> {

    private static final String TAG = "ResponseDeserialize";

    @Override
    public VerifyResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Throws IllegalStateException when the top-level JSON is not an object. Nothing here
        // catches it.
        JsonObject jo = json.getAsJsonObject();
        Log.v(TAG, "object : " + jo.toString());

        // register_step:{} or register_step:[]
        JsonElement registerStep = jo.get("register_step");
        // Each slot starts as an empty object. A step missing from the array therefore becomes a
        // section built only from its field defaults.
        JsonObject owner_info = new JsonObject();
        JsonObject chalets = new JsonObject();
        JsonObject units = new JsonObject();
        JsonObject pricing = new JsonObject();
        JsonObject setting = new JsonObject();
        JsonObject agreement = new JsonObject();
        JsonArray registerStepArray = new JsonArray();
        // A missing key or a JSON null matches neither branch, so the array stays empty and all
        // six slots stay empty.
        if (registerStep instanceof JsonObject) {
            // the object form is discarded; only the array form is read
            jo.remove("register_step");
        } else if (registerStep instanceof JsonArray) {
            // list of register_step objects
            registerStepArray = registerStep.getAsJsonArray();
        }
        try {
            String stepString;
            // A later entry with the same step name replaces an earlier one.
            for (JsonElement jsonElement : registerStepArray) {
                // An entry without "step", or one that is not an object, throws here. The catch
                // below logs it and ends the loop, so slots filled by earlier entries are kept and
                // later entries are skipped.
                stepString = jsonElement.getAsJsonObject().get("step").getAsString();

                // an empty array as "data" would not map to the step's data object
                if (jsonElement.getAsJsonObject().has("data")) {
                    // Any array is removed, not only an empty one. For example,
                    // {"step":"pricing","data":[]} becomes {"step":"pricing"}, so Pricing.data
                    // keeps its pre-built Data.
                    if (jsonElement.getAsJsonObject().get("data") instanceof JsonArray) {
                        jsonElement.getAsJsonObject().remove("data");
                    }
                }

                // A step name outside these six cases matches nothing and is ignored.
                switch (stepString) {
                    case "owner_info":
                        owner_info = jsonElement.getAsJsonObject();
                        break;
                    case "chalets":
                        chalets = jsonElement.getAsJsonObject();
                        break;
                    case "units":
                        units = jsonElement.getAsJsonObject();
                        break;
                    case "pricing":
                        pricing = jsonElement.getAsJsonObject();
                        break;
                    case "setting":
                        setting = jsonElement.getAsJsonObject();
                        break;
                    case "agreement":
                        agreement = jsonElement.getAsJsonObject();
                        break;
                }
            }
        } catch (Exception e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

        // remove step objects
        jo.remove("register_step");
        // Each key matches a Register_step field name exactly, so Gson maps every slot onto its
        // section.
        JsonObject registerStepObject = new JsonObject();
        registerStepObject.add("owner_info", owner_info);
        registerStepObject.add("chalets", chalets);
        registerStepObject.add("units", units);
        registerStepObject.add("pricing", pricing);
        registerStepObject.add("setting", setting);
        registerStepObject.add("agreement", agreement);

        jo.add("register_step", registerStepObject);

        Gson gson = Globals.getGson();
        try {
            // Round-trips through org.json only to pretty-print with indent 1 for the verbose log.
            // A JSONException is logged and does not stop deserialization.
            Log.v(TAG, "final object : " + new JSONObject(jo.toString()).toString(1));
        } catch (JSONException e) {
            GLog.INSTANCE.log(LogLevel.ERROR, e);
        }

        // Passes typeOfT through unchanged, so Gson reads the reshaped tree as the requested
        // VerifyResponse type.
        VerifyResponse verifyResponse = gson.fromJson(jo, typeOfT);
        Log.v(TAG, "verifyResponse : " + verifyResponse);
        return verifyResponse;
    }
}
