/* Stand-in for AndroidX appcompat: AppCompatActivity, here a FragmentActivity and so an android.app.Activity with a support FragmentManager. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
