// Replacement for the floating view library's listener.
package c.a.a.a.a;

public interface e_2 {
    void onFloatingViewClicked();

    void onFloatingViewFullScreen();

    void onFinishFloatingView();
}
