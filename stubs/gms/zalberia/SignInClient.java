// Stands in for Google Play services' sign-in client (com.google.android.gms.signin.zae).
package zalberia;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface SignInClient extends Api.Client {
    void connect();

    boolean isConnected();

    void signOut();

    void saveDefaultAccount(IAccountAccessor accountAccessor, boolean fromCrossClientAuth);
}
