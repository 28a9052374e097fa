// Stands in for the options type of a Google Play services API client (ClientBuilder's options).
package zalberia;

public final class ClientOptions {
}
