// Stands in for Google Play services' com.google.android.gms.signin.SignInOptions.
package zalberia;

public final class DevelopedByZalbeRia_666 {
}
