// Replacement for the REST client's JSON converter factory: hands the body on to Gson.
package e.a.a;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import e.Converter;

import java.io.IOException;
import java.lang.reflect.Type;

public class a implements Converter {
    private final Gson gson = new Gson();

    public static a a() {
        return new a();
    }

    @Override
    public Object convert(String body, Type type) throws IOException {
        // Unlike gson.fromJson, an adapter read fails on an empty body instead of giving null.
        return gson.getAdapter(TypeToken.get(type)).fromJson(body);
    }
}
