/*
 * Empty Activity subclass, started when MainMenu's btnMasuk is clicked.
 */
package com.caltetix.bbtransparanpro;

import android.app.Activity;

public class MainActivity extends Activity {
}
