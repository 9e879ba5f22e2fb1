// Replacement for the REST client's call: one request, run on OkHttp, answered on the main thread.
package e;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

public class g<T> {
    private final OkHttpClient client;
    private final Request request;
    private final Type responseType;
    private final Converter converter;

    g(OkHttpClient client, Request request, Type responseType, Converter converter) {
        this.client = client;
        this.request = request;
        this.responseType = responseType;
        this.converter = converter;
    }

    // Enqueues the request; the callback runs on the main thread.
    public void a(final j<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.a(g.this, e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                av<T> result;
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    result = response.isSuccessful()
                            ? new av<>((T) converter.convert(text, responseType), null)
                            : new av<>(null, ResponseBody.create(text, body.contentType()));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.a(g.this, e));
                    return;
                }
                mainHandler.post(() -> callback.a(g.this, result));
            }
        });
    }
}
