// Stand-in for the AdMob ad service's AdRequest, which is not rebuilt here: an empty request.
package com.google.ads;

public class AdRequest {
}
