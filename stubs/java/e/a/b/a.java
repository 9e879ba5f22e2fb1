// Replacement for the REST client's XML converter factory: hands the body on to Simple XML.
package e.a.b;

import e.Converter;

import org.simpleframework.xml.core.Persister;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a implements Converter {
    private final Persister persister = new Persister();

    public static a a() {
        return new a();
    }

    @Override
    public Object convert(String body, Type type) throws Exception {
        Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return persister.read((Class<?>) rawType, body);
    }
}
