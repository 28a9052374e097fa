// Stands in for Google Play services' BaseImplementation.ApiMethodImpl (com.google.android.gms.common.api.internal).
package com.google.android.gms.common.api.internal;

public abstract class Rs_Captain_1<R, A> {
}
