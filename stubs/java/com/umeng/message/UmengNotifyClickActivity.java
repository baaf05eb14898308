// Stand-in for the Umeng push SDK (not served by any registry): only the members this app calls.
package com.umeng.message;

import android.app.Activity;

/** Landing activity for vendor-channel notification clicks; subclasses set their own layout. */
public class UmengNotifyClickActivity extends Activity {
}
