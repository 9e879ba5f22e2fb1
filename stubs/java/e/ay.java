// Replacement for the REST client's builder: base URL, HTTP client and converter, then a(Class)
// makes the API interface, whose methods build their URL from @f and @t and return an e.g call.
package e;

import e.b.f;
import e.b.t;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.at;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ay {
    private String baseUrl;
    private static final OkHttpClient DEFAULT_CLIENT = new at();
    private OkHttpClient client;
    private Converter converter;

    public ay a(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ay a(at client) {
        this.client = client;
        return this;
    }

    public ay a(Converter converter) {
        this.converter = converter;
        return this;
    }

    // Builds: without a client of its own it takes the shared default one.
    public ay a() {
        if (client == null) {
            client = DEFAULT_CLIENT;
        }
        return this;
    }

    public <T> T a(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> newCall(method, args)));
    }

    private g<?> newCall(Method method, Object[] args) {
        StringBuilder url = new StringBuilder(baseUrl).append(method.getAnnotation(f.class).a());
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof t && args[i] != null) {
                    char last = url.charAt(url.length() - 1);
                    url.append(url.indexOf("?") < 0 ? "?" : last == '?' || last == '&' ? "" : "&")
                            .append(((t) annotation).a()).append('=')
                            .append(URLEncoder.encode(args[i].toString(), StandardCharsets.UTF_8).replace("+", "%20"));
                }
            }
        }
        Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new g<>(client, new Request.Builder().url(url.toString()).build(), responseType, converter);
    }
}
