// Stands in for Google Play services' com.google.android.gms.common.internal.IAccountAccessor.
package com.google.android.gms.common.internal;

public interface DevelopedByZalbeRia_1 {
}
