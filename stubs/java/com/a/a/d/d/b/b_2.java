// Replacement for the image loader's loaded drawable type, which the app's listeners receive.
package com.a.a.d.d.b;

public class b_2 {
}
