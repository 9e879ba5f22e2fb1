/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.calroto.videomusic.freemusic.views;

class EmptyViewsHolder {
}
