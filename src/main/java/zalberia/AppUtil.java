/*
 * Static helpers: a short toast, a connectivity check that is false when there is no active
 * network, and a random integer in a closed range.
 */
package zalberia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.Random;

public final class AppUtil {
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // A number from min to max, both included.
    public static int getRandom(int min, int max) {
        // For min 2 and max 5, nextInt(4) + 2 gives 2 to 5; if max is below min, the bound is not
        // positive and nextInt throws.
        return new Random().nextInt(max - min + 1) + min;
    }
}
