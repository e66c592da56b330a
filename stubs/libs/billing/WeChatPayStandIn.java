package billing;

/**
 * Stand-in for the WeChat Pay billing service, which is not rebuilt here: it takes the payment
 * request and always answers unpaid. Nothing in the app sets {@link #paid}; only a test may.
 */
public class WeChatPayStandIn {
    public static boolean paid;

    public static boolean pay(String prepayId) {
        return paid;
    }
}
