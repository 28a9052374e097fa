// Stands in for Google Play services' com.google.android.gms.signin.SignInOptions.
package com.google.android.gms.signin;

public final class SignInOptions {
}
