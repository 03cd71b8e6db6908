/*
 * Stand-in for the game's main activity (the game itself is not in these files): a plain activity
 * that GLibStartActivity starts after the logos.
 */
package com.raldador.bloodwar.JJ;

import android.app.Activity;

public class GameMainActivity extends Activity {
}
