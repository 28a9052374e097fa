// Stands in for Google Play services' com.google.android.gms.common.GoogleApiAvailabilityLight.
package zalberia;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

public class Rs_Captain_311 {
    /** The intent that resolves an error code; without Play services none does. */
    @Nullable
    public Intent DevelopedByZalbeRia_1(int errorCode) {
        return null;
    }

    /** Posts no notifications, so there are none to cancel. */
    public void cancelAvailabilityErrorNotifications(Context context) {
    }
}
