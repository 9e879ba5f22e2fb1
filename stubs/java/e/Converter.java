// The REST client's body converter (made by e.a.a.a.a() for JSON and e.a.b.a.a() for XML).
package e;

import java.lang.reflect.Type;

public interface Converter {
    // Turns a response body into the type the API method's call carries.
    Object convert(String body, Type type) throws Exception;
}
