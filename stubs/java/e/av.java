// Replacement for the REST client's response: the converted body of a 2xx answer, or the error body.
package e;

import okhttp3.ResponseBody;

public class av<T> {
    private final T body;
    private final ResponseBody errorBody;

    av(T body, ResponseBody errorBody) {
        this.body = body;
        this.errorBody = errorBody;
    }

    // Whether the status was 2xx.
    public boolean a() {
        return errorBody == null;
    }

    public T b() {
        return body;
    }

    // The body of a non-2xx answer, or null.
    public ResponseBody c() {
        return errorBody;
    }
}
