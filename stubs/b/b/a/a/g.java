// Stands in for Play Billing's BillingResult (b.b.a.a.g).
package b.b.a.a;

public class g {
    public final int a;

    public g(int responseCode) {
        this.a = responseCode;
    }
}
