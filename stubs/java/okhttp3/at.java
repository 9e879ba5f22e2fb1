// Replacement for OkHttp's client under its shrunk name: an OkHttpClient with default settings.
package okhttp3;

public class at extends OkHttpClient {
}
