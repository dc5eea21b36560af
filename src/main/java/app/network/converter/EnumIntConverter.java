/*
 * Converts RefreshPeriod to and from a JSON number of minutes for Gson, matching the incoming
 * value against the minutes field of each constant in declaration order.
 */
package app.network.converter;

import app.model.enums.RefreshPeriod;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class EnumIntConverter implements JsonSerializer , JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsInt throws when the JSON element is not a number that Gson can read as an int.
        int value = json.getAsInt();
        RefreshPeriod[] refreshPeriods = RefreshPeriod.values();
        for (RefreshPeriod refreshPeriod : refreshPeriods) {
            // The first constant whose minutes equals the value wins.
            if (value == refreshPeriod.minutes) {
                return refreshPeriod;
            }
        }
        // A number that matches no constant gives null rather than an exception.
        return null;
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // src must be a RefreshPeriod; any other type fails the cast with ClassCastException.
        return new JsonPrimitive(((RefreshPeriod) src).minutes);
    }
}
