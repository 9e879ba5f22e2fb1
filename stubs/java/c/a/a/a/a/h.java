// Replacement for the floating view library's options.
package c.a.a.a.a;

public class h {
    // Shape of the view (1 circle, 1.4142 rectangle); kept, not drawn.
    public float a = 1f;
    // Offsets of the first position: x (c) and y (d); a negative offset counts from the right or bottom edge.
    public int c;
    public int d;
    // Where a released view goes: 0, the nearest side edge, the only one this app sets and this
    // replacement moves to.
    public int e;
    // Whether the view slides in from the side edge to its first position.
    public boolean f;
}
