// Stands in for Google Play services' com.google.android.gms.common.api.internal.BaseImplementation (its ApiMethodImpl type).
package com.google.android.gms.common.api.internal;

public class BaseImplementation {
    public abstract static class ApiMethodImpl<R, A> {
    }
}
