// Stand-in for AutoLayout's activity base (not served). Screen scaling is left out; the app's
// screens are plain AppCompat activities.
package com.zhy.autolayout;

import androidx.appcompat.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
