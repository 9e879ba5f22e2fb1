// Replacement for the floating view library's listener.
package jp.co.recruit_mp.android.floatingview;

public interface FloatingViewListener {
    void onFloatingViewClicked();

    void onFloatingViewFullScreen();

    void onFinishFloatingView();
}
