// Stand-in for the ad SDK's ad request, which no registry here serves: an empty request.
package com.google.ads;

/**
 * Empty, unlike the SDK's request, which carries options such as test devices.
 */
public class AdRequest {
}
