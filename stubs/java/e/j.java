// Replacement for the REST client's callback, called on the main thread.
package e;

public interface j<T> {
    // The server answered; response.a() tells whether with a 2xx status.
    void a(g<T> call, av<T> response);

    // No answer, or a body that could not be converted.
    void a(g<T> call, Throwable t);
}
