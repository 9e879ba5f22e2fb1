/*
 * One mutable static switch, shared by all callers and false until set.
 */
package com.calroto.videomusic.freemusic.d;

class DeviceFlags {

    // true: banners go in an application panel window instead of an attached dialog window
    static boolean usePanelWindow = false;
}
