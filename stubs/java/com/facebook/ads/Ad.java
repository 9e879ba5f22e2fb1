// Stand-in for the Facebook Audience Network ad library: the ad type its listeners receive.
package com.facebook.ads;

/**
 * Declares no methods, unlike the library's Ad, which declares destroy().
 */
public interface Ad {
}
