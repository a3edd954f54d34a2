// Stand-in for Google Mobile Ads' AdActivity (the SDK's API is not served): the activity a full-screen ad opens in; the stand-in opens none.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {}
