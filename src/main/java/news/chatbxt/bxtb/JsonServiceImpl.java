/*
 * Gives ARouter one Gson instance for turning beans into JSON and back. The three conversion
 * methods hand their work straight to it, and init does nothing.
 */
package news.chatbxt.bxtb;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * ARouter's object carrier: withObject and the injectors pass beans as Gson JSON. Dates travel as
 * milliseconds so a session keeps its exact creation time.
 */
@Route(path = "/session/json")
public class JsonServiceImpl implements SerializationService {
    /**
     * Both adapters are needed: the serializer writes getTime() as a JSON number and the
     * deserializer reads it back with getAsLong, so a Date survives a round trip to the
     * millisecond.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, t, c) -> new JsonPrimitive(src.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, t, c) -> new Date(json.getAsLong()))
            .create();

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
