// Stands in for Google Play services' Handler base (com.google.android.gms.internal.base.zau).
package zalberia;

import android.os.Handler;
import android.os.Looper;

public class Rs_Captain_837 extends Handler {
    public Rs_Captain_837(Looper looper) {
        super(looper);
    }
}
