// Replacement for the image loader's target type, which the app's listeners receive.
package com.a.a.h.b;

public class l<R> {
}
